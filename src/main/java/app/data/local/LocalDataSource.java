/*
 * Builds a Recipe from one entry of a bundled JSON asset. Each call opens and parses the whole
 * file again, so nothing is cached between calls.
 */
package app.data.local;

import android.content.Context;

import com.jalnevia.cook.yummyfoodss.model.entity.Ingredient;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.model.entity.Step;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

// Reads recipes from assets/recipes.json, keyed by id; an unknown id throws JSONException
public final class LocalDataSource {
    private final Context context;

    public LocalDataSource(Context context) {
        this.context = context;
    }

    public Recipe getRecipe(int id) throws IOException, JSONException {
        JSONObject json;
        try (InputStream in = context.getAssets().open("recipes.json")) {
            // The \\A delimiter makes next() return the whole stream as one token. An empty file
            // makes next() throw NoSuchElementException instead.
            json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(String.valueOf(id));
        }
        Recipe recipe = new Recipe();
        // getString throws JSONException when a key is missing, so every field read here is
        // required.
        recipe.headerImage = json.getString("headerImage");
        recipe.title = json.getString("title");
        recipe.time = json.getString("time");
        recipe.serving = json.getString("serving");
        recipe.ingredients = new ArrayList<>();
        JSONArray array = json.getJSONArray("ingredients");
        for (int i = 0; i < array.length(); i++) {
            Ingredient ingredient = new Ingredient();
            // Each ingredient is a two-element array, name first and quantity second. For example,
            // ["Flour", "200 g"] gives name Flour and quantity 200 g.
            ingredient.name = array.getJSONArray(i).getString(0);
            ingredient.quantity = array.getJSONArray(i).getString(1);
            recipe.ingredients.add(ingredient);
        }
        recipe.steps = new ArrayList<>();
        array = json.getJSONArray("steps");
        for (int i = 0; i < array.length(); i++) {
            Step step = new Step();
            // Steps are plain strings, kept in file order.
            step.description = array.getString(i);
            recipe.steps.add(step);
        }
        return recipe;
    }
}
