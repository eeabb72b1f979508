package com.jalnevia.cook.yummyfoodss.ui.list;

import androidx.lifecycle.ViewModelStoreOwner;

import b.g.b.b.f.z.i.c0;

import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import h.r.b.a;
import h.r.c.k;
import h.r.c.t;

public final class RecipeViewModelProvider extends k
        implements a<RecipeViewModel> {
    public final ViewModelStoreOwner owner;

    public RecipeViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, j.a.c.n.a qualifier, a parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final RecipeViewModel invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        return (RecipeViewModel) c0.i0(viewModelStoreOwner, null, t.a(RecipeViewModel.class), null);
    }
}
