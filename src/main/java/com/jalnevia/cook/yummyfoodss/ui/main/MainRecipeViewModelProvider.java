package com.jalnevia.cook.yummyfoodss.ui.main;

import androidx.lifecycle.ViewModelStoreOwner;

import b.g.b.b.f.z.i.c0;

import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;

import h.r.b.a;
import h.r.c.k;
import h.r.c.t;

public final class MainRecipeViewModelProvider extends k
        implements a<MainViewModel> {
    public final ViewModelStoreOwner owner;

    public MainRecipeViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, j.a.c.n.a qualifier, a parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final MainViewModel invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        return (MainViewModel) c0.i0(viewModelStoreOwner, null, t.a(MainViewModel.class), null);
    }
}
