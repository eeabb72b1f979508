/*
 * Koin lookup for RecipeListAdapter, used as the initializer of RecipeListActivity's lazy adapter
 * field. invoke resolves the adapter from the default Koin scope reached through the stored
 * ComponentCallbacks, with no qualifier and no parameters. The qualifier and parameters passed to
 * the constructor are not kept.
 */
package com.jalnevia.cook.yummyfoodss.ui.list;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecipeListAdapterProvider extends Lambda<RecipeListAdapter>
        implements Function0<RecipeListAdapter> {
    public final ComponentCallbacks componentCallbacks;

    public RecipeListAdapterProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final RecipeListAdapter invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        return (RecipeListAdapter) ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(RecipeListAdapter.class), null, null);
    }
}
