package com.jalnevia.cook.yummyfoodss.ui.main;

import app.nativead.AppContextHolder;

import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListActivity;

import h.m;
import h.r.b.a;
import h.r.c.k;

public final class OpenRecipeListAction extends k implements a<m> {
    public static final OpenRecipeListAction INSTANCE = new OpenRecipeListAction();

    public OpenRecipeListAction() {
        super(0);
    }

    @Override
    public final m invoke() {
        AppContextHolder.startActivity(RecipeListActivity.class);
        return m.a;
    }
}
