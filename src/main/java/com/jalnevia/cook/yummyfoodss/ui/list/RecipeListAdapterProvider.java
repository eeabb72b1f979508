package com.jalnevia.cook.yummyfoodss.ui.list;

import android.content.ComponentCallbacks;

import b.g.b.b.f.z.i.c0;

import h.r.b.a;
import h.r.c.k;
import h.r.c.t;

public final class RecipeListAdapterProvider extends k
        implements a<RecipeListAdapter> {
    public final ComponentCallbacks componentCallbacks;

    public RecipeListAdapterProvider(ComponentCallbacks componentCallbacks, j.a.c.n.a qualifier, a parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final RecipeListAdapter invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        return (RecipeListAdapter) c0.X(componentCallbacks).b(t.a(RecipeListAdapter.class), null, null);
    }
}
