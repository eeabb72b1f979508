/*
 * Creates the LocalDataSource for RepositoryModule's singleton definition, so Koin runs it at most
 * once and caches the result. It takes its only dependency, an Android Context, from the resolving
 * scope.
 */
package app.di;

import android.content.Context;

import app.data.local.LocalDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters. A Context must therefore already be
        // registered in the scope, or resolution fails before the constructor runs.
        return new LocalDataSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
