/*
 * Builds a fresh StepAdapter on every call, acting as a two-argument Koin factory function; one
 * shared instance serves all callers since it holds no state.
 */
package app.di;

import com.jalnevia.cook.yummyfoodss.ui.recipe.StepAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepAdapterFactory extends Lambda implements Function2 {
    public static final StepAdapterFactory INSTANCE = new StepAdapterFactory();

    public StepAdapterFactory() {
        // Passes the arity, 2, for the scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // Fails fast on null arguments, though neither is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StepAdapter();
    }
}
