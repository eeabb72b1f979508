/*
 * Koin lookup for RecipeListAdapter, used as the initializer of MainActivity's lazy adapter field.
 * invoke resolves the adapter from the default Koin scope reached through the stored
 * ComponentCallbacks, passing no qualifier and no parameters. The constructor's qualifier and
 * parameters are accepted but not stored.
 */
package com.jalnevia.cook.yummyfoodss.ui.main;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainRecipeListAdapterProvider extends Lambda<RecipeListAdapter>
        implements Function0<RecipeListAdapter> {
    public final ComponentCallbacks componentCallbacks;

    public MainRecipeListAdapterProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final RecipeListAdapter invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        return (RecipeListAdapter) ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(RecipeListAdapter.class), null, null);
    }
}
