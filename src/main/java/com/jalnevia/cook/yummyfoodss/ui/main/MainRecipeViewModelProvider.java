/*
 * Koin view-model lookup for MainViewModel, used as the initializer of MainActivity's lazy
 * view-model field. invoke requests the view model bound to the stored ViewModelStoreOwner, so it
 * lives in that owner's ViewModelStore. Null is passed for qualifier and parameters, and the
 * constructor's qualifier and parameters are dropped.
 */
package com.jalnevia.cook.yummyfoodss.ui.main;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainRecipeViewModelProvider extends Lambda<MainViewModel>
        implements Function0<MainViewModel> {
    public final ViewModelStoreOwner owner;

    public MainRecipeViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final MainViewModel invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        return (MainViewModel) ViewModelStoreOwnerExtKt.getViewModel(viewModelStoreOwner, null, Reflection.getOrCreateKotlinClass(MainViewModel.class), null);
    }
}
