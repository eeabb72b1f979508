/*
 * Singleton Function0 used as the close callback for MainActivity's interstitial. Invoking it
 * starts RecipeListActivity through AppContextHolder, passing only the target class, and then
 * returns Unit.
 */
package com.jalnevia.cook.yummyfoodss.ui.main;

import app.nativead.AppContextHolder;

import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRecipeListAction extends Lambda<Unit> implements Function0<Unit> {
    public static final OpenRecipeListAction INSTANCE = new OpenRecipeListAction();

    public OpenRecipeListAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        AppContextHolder.startActivity(RecipeListActivity.class);
        return Unit.INSTANCE;
    }
}
