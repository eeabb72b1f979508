/*
 * Bound function reference to MainActivity.upDataRv, used as the observer callback for the example
 * recipe list. The untyped invoke casts its argument to a Result of recipe lists, forwards it to
 * the activity stored as receiver and returns Unit.
 */
package com.jalnevia.cook.yummyfoodss.ui.main;

import app.data.result.Result;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class MainUpDataRvFunctionRef extends FunctionReferenceImpl implements Function1 {

    public MainUpDataRvFunctionRef(Object o) {
        super(1, o, MainActivity.class, "upDataRv", "upDataRv(Lapp/data/result/Result;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Result<List<Recipe>>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<List<Recipe>> result) {
        ((MainActivity) this.receiver).upDataRv(result);
    }
}
