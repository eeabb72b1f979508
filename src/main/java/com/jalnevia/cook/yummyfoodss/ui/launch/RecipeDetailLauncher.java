/*
 * Kotlin no-argument function that opens RecipeDetailActivity for one recipe from the given
 * activity. The Recipe rides as a Serializable extra under "recipe", the key ScreensTest reads
 * back.
 */
package com.jalnevia.cook.yummyfoodss.ui.launch;

import android.app.Activity;
import android.content.Intent;

import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.recipe.RecipeDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecipeDetailLauncher extends Lambda<Unit> implements Function0<Unit> {
    private final Activity activity;
    private final Recipe recipe;

    public RecipeDetailLauncher(Activity activity, Recipe recipe) {
        super(0);
        this.activity = activity;
        this.recipe = recipe;
    }

    @Override
    public Unit invoke() {
        // A new intent is built on each invoke, so calling it twice starts two activities.
        Intent intent = new Intent(activity, RecipeDetailActivity.class);
        intent.putExtra("recipe", recipe);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
