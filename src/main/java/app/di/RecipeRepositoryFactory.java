/*
 * Creates the single RecipeRepository for RepositoryModule's singleton definition. It combines the
 * LocalDataSource resolved from the scope with the IO coroutine dispatcher. Because Koin caches
 * the result, the repository and its data source are shared by every view model that requests
 * them.
 */
package app.di;

import app.data.local.LocalDataSource;
import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class RecipeRepositoryFactory extends Lambda implements Function2 {
    public static final RecipeRepositoryFactory INSTANCE = new RecipeRepositoryFactory();

    public RecipeRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The LocalDataSource lookup is resolved first, which may build it and require a Context.
        // Dispatchers.getIO() supplies the shared pool that kotlinx.coroutines provides for
        // blocking work.
        return new RecipeRepository((LocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null), Dispatchers.getIO());
    }
}
