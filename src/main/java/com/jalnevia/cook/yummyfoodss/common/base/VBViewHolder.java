/*
 * Row holder that uses the binding's root as its item view and keeps the binding so convert can
 * reach views directly.
 */
package com.jalnevia.cook.yummyfoodss.common.base;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VBViewHolder<VB extends ViewBinding> extends BaseViewHolder {
    private final VB vb;

    public VBViewHolder(VB vb) {
        super(vb.getRoot());
        this.vb = vb;
    }

    public final VB getVb() {
        return vb;
    }
}
