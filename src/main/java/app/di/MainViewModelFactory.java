/*
 * Builds a MainViewModel for ViewModelModule's factory definition, so every lookup yields a new
 * view model. The RecipeRepository it receives comes from RepositoryModule's singleton. Two view
 * models resolved this way therefore share one repository instance.
 */
package app.di;

import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;

import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved by class alone, with no qualifier or parameters. This chain
        // also creates LocalDataSource and needs a Context if neither exists yet.
        return new MainViewModel((RecipeRepository) scope.get(Reflection.getOrCreateKotlinClass(RecipeRepository.class), null, null));
    }
}
