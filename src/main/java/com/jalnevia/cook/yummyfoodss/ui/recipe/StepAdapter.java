/*
 * Lists a recipe's steps, numbering each row from 1 beside its description.
 */
package com.jalnevia.cook.yummyfoodss.ui.recipe;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalnevia.cook.yummyfoodss.common.base.BaseAdapter;
import com.jalnevia.cook.yummyfoodss.common.base.VBViewHolder;
import com.jalnevia.cook.yummyfoodss.databinding.ItemStepBinding;
import com.jalnevia.cook.yummyfoodss.model.entity.Step;

public final class StepAdapter extends BaseAdapter<Step, ItemStepBinding> {
    @Override
    public ItemStepBinding createVB(ViewGroup parent, int viewType) {
        return ItemStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(VBViewHolder<ItemStepBinding> holder, Step step) {
        // The number is the Step's index in the adapter's data plus one: the third step, at index
        // 2, shows "3". It follows the data list, not the holder.
        holder.getVb().tvOrder.setText(String.valueOf(getItemPosition(step) + 1));
        holder.getVb().tvDescription.setText(step.description);
    }
}
