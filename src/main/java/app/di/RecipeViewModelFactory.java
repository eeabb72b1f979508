/*
 * Builds a RecipeViewModel for ViewModelModule's factory definition, so each lookup creates a new
 * view model. The RecipeRepository comes from RepositoryModule's singleton and is the same
 * instance that MainViewModel receives.
 */
package app.di;

import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;

import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecipeViewModelFactory extends Lambda implements Function2 {
    public static final RecipeViewModelFactory INSTANCE = new RecipeViewModelFactory();

    public RecipeViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This lookup resolves by class only. It succeeds only when the repository module is
        // loaded alongside the view model module, as AppModules' list ensures.
        return new RecipeViewModel((RecipeRepository) scope.get(Reflection.getOrCreateKotlinClass(RecipeRepository.class), null, null));
    }
}
