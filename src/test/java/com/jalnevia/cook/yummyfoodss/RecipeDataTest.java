/*
 * Checks the recipe data path: a view model loading all recipes through Koin, failures from an
 * unknown id or unreadable assets, and how Result renders its three states.
 */
package com.jalnevia.cook.yummyfoodss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.data.local.LocalDataSource;
import app.data.result.Result;
import com.jalnevia.cook.yummyfoodss.data.exception.DataException;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;
import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;
import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

public class RecipeDataTest extends AppTestBase {
    private static Result<?> await(LiveData<? extends Result<?>> live) throws InterruptedException {
        // Polls at most 500 times, idling the main looper and then sleeping 10 ms, so about 5
        // seconds, until a value other than null or Loading arrives.
        for (int i = 0; i < 500 && (live.getValue() == null || live.getValue() instanceof Result.Loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // After the limit this may still be null or Loading, and callers then fail on their casts
        // or asserts.
        return live.getValue();
    }

    @Test
    public void loadRecipeListGivesFifteenRecipesWithTitlesAndImages() throws Exception {
        // The view model comes from the global Koin context, which AppTestBase stops after each
        // test.
        RecipeViewModel viewModel = (RecipeViewModel) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(RecipeViewModel.class), null, null);
        viewModel.loadRecipeList();
        List<Recipe> recipes = (List<Recipe>) ((Result.Success<?>) await(viewModel.getRecipeList())).data;
        Set<String> titles = new HashSet<>();
        for (Recipe recipe : recipes) {
            titles.add(recipe.title);
            // Every recipe needs a non-empty title, at least three ingredients and at least three
            // steps; the title is the failure message.
            assertTrue(recipe.title, !recipe.title.isEmpty() && recipe.ingredients.size() >= 3 && recipe.steps.size() >= 3);
            // open throws IOException when the header image asset is missing, which fails the
            // test.
            RuntimeEnvironment.getApplication().getAssets().open(recipe.headerImage + ".jpg").close();
        }
        // This counts distinct titles, so a duplicate title would leave fewer than 15.
        assertEquals(15, titles.size());
    }

    @Test
    public void unknownRecipeIdGivesFailure() throws Exception {
        LocalDataSource source = new LocalDataSource(RuntimeEnvironment.getApplication());
        assertThrows(JSONException.class, () -> source.getRecipe(1));
        MainViewModel viewModel = new MainViewModel(
                new RecipeRepository(new LocalDataSource(new ContextWrapper(null)), Dispatchers.getIO()));
        viewModel.getRecipeExampleList();
        Result<?> result = await(viewModel.getRecipeList());
        assertTrue(result instanceof Result.Failure);
        // The failure must carry a DataException.ErrorInfo.
        assertTrue(result.exception instanceof DataException.ErrorInfo);
    }

    @Test
    public void resultToStringNamesEachState() {
        DataException error = new DataException.ErrorInfo("no recipe");
        assertEquals("Loading", new Result.Loading<String>(null, 1).toString());
        assertEquals("Success[data=[a]]", new Result.Success<>(List.of("a")).toString());
        Result<String> failure = new Result.Failure<>(error);
        assertSame(error, failure.exception);
        // Failure's text embeds the exception's own toString, that is, its class name and message.
        assertEquals("Failure[exception=" + error + "]", failure.toString());
    }
}
