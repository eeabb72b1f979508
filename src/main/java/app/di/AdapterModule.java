/*
 * Registers three UI adapters, RecipeListAdapter, IngredientAdapter and StepAdapter, into the Koin
 * module passed to invoke. Each one is tied to the singleton factory lambda that builds it.
 * AppModules hands INSTANCE to ModuleKt.module, which runs invoke once while the module is being
 * built. Each registration follows the same steps: build a BeanDefinition, derive its index key,
 * then save a FactoryInstanceFactory under that key.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;

import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListAdapter;
import com.jalnevia.cook.yummyfoodss.ui.recipe.IngredientAdapter;
import com.jalnevia.cook.yummyfoodss.ui.recipe.StepAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterModule extends Lambda implements Function1 {
    public static final AdapterModule INSTANCE = new AdapterModule();

    public AdapterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        // The module being built arrives as the receiver argument. A null module fails here before
        // any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RecipeListAdapterFactory recipeListAdapterFactory = RecipeListAdapterFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        // All three definitions share the root scope qualifier, the Factory kind and an empty list
        // of secondary types. Each adapter is therefore found only by its own class.
        org.koin.core.qualifier.StringQualifier qualifier = scopeRegistry.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // The null argument means no extra qualifier. Lookups by RecipeListAdapter's class alone
        // resolve to this definition.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecipeListAdapter.class), null, recipeListAdapterFactory, kind, emptyList);
        // FactoryInstanceFactory calls the lambda on every lookup, so each request gets a fresh
        // adapter. The key combines the class, the null qualifier and the scope qualifier.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory<>(definition), false);
        IngredientAdapterFactory ingredientAdapterFactory = IngredientAdapterFactory.INSTANCE;
        // The definition variable is reused. This is sound only because the previous definition is
        // already saved.
        definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(IngredientAdapter.class), null, ingredientAdapterFactory, kind, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory<>(definition), false);
        StepAdapterFactory stepAdapterFactory = StepAdapterFactory.INSTANCE;
        definition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StepAdapter.class), null, stepAdapterFactory, kind, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory<>(definition), false);
        // The module is changed in place, so the return value only meets the Function1 contract.
        return Unit.INSTANCE;
    }
}
