/*
 * Registers RecipeViewModel and MainViewModel in the Koin module passed to invoke, as plain
 * Factory definitions. Every lookup therefore runs the matching factory lambda and returns a new
 * view model. Both lambdas resolve RecipeRepository from the scope, so this module depends on
 * RepositoryModule being loaded too.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;

import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;
import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RecipeViewModelFactory recipeViewModelFactory = RecipeViewModelFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier qualifier = scopeRegistry.getRootScopeQualifier();
        // Factory kind, not Singleton: view models are never cached here, so retaining one across
        // lookups is up to the caller.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecipeViewModel.class), null, recipeViewModelFactory, kind, emptyList);
        // The key is derived from RecipeViewModel's class with a null qualifier under the root
        // scope.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory<>(definition), false);
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        // A separate variable is used, but it is built with the same qualifier, kind and empty
        // secondary-type list as the first definition.
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, kind, emptyList);
        // Each class gets its own key, so the two view model registrations do not collide.
        module.saveMapping(BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory<>(definition2), false);
        return Unit.INSTANCE;
    }
}
