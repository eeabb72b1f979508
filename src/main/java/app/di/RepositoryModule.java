/*
 * Registers LocalDataSource and RecipeRepository in the Koin module passed to invoke, both as
 * singletons. RecipeRepositoryFactory resolves LocalDataSource, which in turn resolves a Context,
 * so the two definitions form one dependency chain. Each registration saves a
 * SingleInstanceFactory under its index key. It also adds that factory to the eager list when the
 * module is flagged createdAtStart.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;

import app.data.local.LocalDataSource;
import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
        // Singleton kind means one cached instance per definition, unlike the Factory kind used
        // for adapters and view models.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier qualifier = scopeRegistry.getRootScopeQualifier();
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, localDataSourceFactory, kind, emptyList);
        String key = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier);
        // SingleInstanceFactory builds on the first lookup and returns that same object on every
        // later lookup.
        org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        module.saveMapping(key, instanceFactory, false);
        // AppModules builds this module with createdAtStart=false, so this branch is skipped and
        // both singletons are created lazily on first request.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }
        RecipeRepositoryFactory recipeRepositoryFactory = RecipeRepositoryFactory.INSTANCE;
        // The kind, qualifier and empty secondary-type list are reused from the first definition,
        // so RecipeRepository is keyed the same way.
        definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecipeRepository.class), null, recipeRepositoryFactory, kind, emptyList);
        key = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier);
        instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        module.saveMapping(key, instanceFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }
        // The module is changed in place, so the return value only meets the Function1 contract.
        return Unit.INSTANCE;
    }
}
