/*
 * Lists a recipe's ingredients, one row per Ingredient, showing its name and quantity through
 * ItemIngredientBinding.
 */
package com.jalnevia.cook.yummyfoodss.ui.recipe;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalnevia.cook.yummyfoodss.common.base.BaseAdapter;
import com.jalnevia.cook.yummyfoodss.common.base.VBViewHolder;
import com.jalnevia.cook.yummyfoodss.databinding.ItemIngredientBinding;
import com.jalnevia.cook.yummyfoodss.model.entity.Ingredient;

public final class IngredientAdapter extends BaseAdapter<Ingredient, ItemIngredientBinding> {
    @Override
    public ItemIngredientBinding createVB(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached;
        // RecyclerView attaches the row itself.
        return ItemIngredientBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(VBViewHolder<ItemIngredientBinding> holder, Ingredient ingredient) {
        // Both fields go straight to the text views, with no formatting.
        holder.getVb().tvName.setText(ingredient.name);
        holder.getVb().tvQuantity.setText(ingredient.quantity);
    }
}
