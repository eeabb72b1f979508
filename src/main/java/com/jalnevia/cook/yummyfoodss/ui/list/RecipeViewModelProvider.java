/*
 * Koin view-model lookup for RecipeViewModel, used as the initializer of RecipeListActivity's lazy
 * view-model field. invoke asks Koin for the view model tied to the stored ViewModelStoreOwner, so
 * the instance lives in that owner's ViewModelStore. Null is passed for qualifier and parameters,
 * and the constructor's qualifier and parameters are discarded.
 */
package com.jalnevia.cook.yummyfoodss.ui.list;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecipeViewModelProvider extends Lambda<RecipeViewModel>
        implements Function0<RecipeViewModel> {
    public final ViewModelStoreOwner owner;

    public RecipeViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final RecipeViewModel invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        return (RecipeViewModel) ViewModelStoreOwnerExtKt.getViewModel(viewModelStoreOwner, null, Reflection.getOrCreateKotlinClass(RecipeViewModel.class), null);
    }
}
