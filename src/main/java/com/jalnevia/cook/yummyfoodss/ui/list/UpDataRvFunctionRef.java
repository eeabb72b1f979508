/*
 * Bound function reference to RecipeListActivity.upDataRv, used as the recipe-list observer
 * callback. The untyped invoke casts its argument to a Result of recipe lists, forwards it to the
 * activity held as receiver and returns Unit.
 */
package com.jalnevia.cook.yummyfoodss.ui.list;

import app.data.result.Result;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class UpDataRvFunctionRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        invoke((Result<List<Recipe>>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<List<Recipe>> result) {
        ((RecipeListActivity) this.receiver).upDataRv(result);
    }

    public UpDataRvFunctionRef(Object o) {
        super(1, o, RecipeListActivity.class, "upDataRv", "upDataRv(Lapp/data/result/Result;)V", 0);
    }
}
