/*
 * Adapter base whose rows come from view bindings instead of a layout resource, hence layout id 0.
 * onCreateDefViewHolder wraps whatever createVB returns in a VBViewHolder.
 */
package com.jalnevia.cook.yummyfoodss.common.base;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, VBViewHolder<VB>> {
    public BaseAdapter() {
        super(0, null);
    }

    public abstract VB createVB(ViewGroup parent, int viewType);

    @Override
    protected VBViewHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new VBViewHolder<>(createVB(parent, viewType));
    }
}
