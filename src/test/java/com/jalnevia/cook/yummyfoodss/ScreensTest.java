/*
 * Drives the screens under Robolectric: the guide's choice, share and skip buttons, the main
 * screen's two recipes and its More link, the full list and the detail screen. Expected recipes
 * come straight from the JSON asset through LocalDataSource. Background loads are awaited by
 * polling the main looper, and timed work by advancing its clock.
 */
package com.jalnevia.cook.yummyfoodss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.local.LocalDataSource;
import com.jalnevia.cook.yummyfoodss.databinding.ActivityGuideBinding;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.guide.GuideActivity;
import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListActivity;
import com.jalnevia.cook.yummyfoodss.ui.main.MainActivity;
import com.jalnevia.cook.yummyfoodss.ui.recipe.RecipeDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class ScreensTest extends AppTestBase {
    private static void idleFor(int seconds) {
        // Advances the main looper's clock by the given seconds, running every task due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Idles until the list holds n items: the view models load on the IO dispatcher. */
    private static RecyclerView awaitItems(RecyclerView rv, int n) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, stopping once the adapter holds at least n
        // items.
        for (int i = 0; i < 500 && rv.getAdapter().getItemCount() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more second of main-looper time runs whatever was queued while the items arrived.
        idleFor(1);
        assertEquals(n, rv.getAdapter().getItemCount());
        return rv;
    }

    private static Recipe recipe(int id) throws Exception {
        // The recipe is read from the asset directly, independent of the view models under test.
        return new LocalDataSource(RuntimeEnvironment.getApplication()).getRecipe(id);
    }

    private static Recipe detailRecipe(Intent intent) {
        // Fails unless the intent targets RecipeDetailActivity; the recipe is then read back from
        // the "recipe" extra.
        assertEquals(RecipeDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (Recipe) intent.getSerializableExtra("recipe");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ActivityGuideBinding guideOnPageTwo(GuideActivity activity) {
        ActivityGuideBinding vb = activity.getVb();
        // Next is hidden until a choice is made.
        assertEquals(View.GONE, vb.btnNext.getVisibility());
        // Clicks the group's second child to make a choice.
        vb.rgChoose.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, vb.btnNext.getVisibility());
        vb.btnNext.performClick();
        // The page switch is observed only after three seconds of main-looper time.
        idleFor(3);
        assertEquals(View.GONE, vb.llPage1.getVisibility());
        assertEquals(View.VISIBLE, vb.llPage2.getVisibility());
        return vb;
    }

    @Test
    public void guideChoiceShowsNextAndNextLeadsToPageTwo() {
        guideOnPageTwo(Robolectric.buildActivity(GuideActivity.class).setup().get());
    }

    @Test
    public void guideShareFiresChooserWithSubjectAndStoreLink() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guideOnPageTwo(activity).btnShare.performClick();
        // The share button is expected to start a chooser wrapping the send intent, found under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the app's store page for its own package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.jalnevia.cook.yummyfoodss",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void guideSkipOpensMainAndFinishes() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guideOnPageTwo(activity).btnSkip.performClick();
        // Skip's navigation also needs three seconds of looper time before it shows.
        idleFor(3);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The guide must finish itself, so it does not stay under MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainShowsTwoRecipesAndTapOpensDetail() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen shows exactly two recipes, the two ids checked below, in that order.
        RecyclerView rv = awaitItems(activity.getVb().rvRecipe, 2);
        assertEquals(recipe(13752951).title, text(rv.getChildAt(0), R.id.tvName));
        assertEquals(recipe(15057510).title, text(rv.getChildAt(1), R.id.tvName));
        // Tapping the second row must open the detail screen with that row's recipe.
        rv.getChildAt(1).performClick();
        assertEquals(recipe(15057510).title, detailRecipe(shadowOf(activity).getNextStartedActivity()).title);
    }

    @Test
    public void mainMoreOpensListOfFifteenInNewTask() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getVb().tvMore.performClick();
        idleFor(3);
        // The intent is looked up on the application's shadow, since this launch is expected from
        // the application context rather than the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecipeListActivity.class.getName(), intent.getComponent().getClassName());
        // This is a bit test, so other flags may be set alongside FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The list is built from the very intent that was fired and must then load all 15 recipes.
        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, intent).setup().get();
        awaitItems(list.getVb().rvRecipe, 15);
    }

    @Test
    public void listTapOpensDetail() throws Exception {
        RecipeListActivity activity = Robolectric.buildActivity(RecipeListActivity.class).setup().get();
        RecyclerView rv = awaitItems(activity.getVb().rvRecipe, 15);
        // Third row, index 2; its recipe is compared by title with the asset entry.
        rv.getChildAt(2).performClick();
        idleFor(3);
        assertEquals(recipe(13767269).title, detailRecipe(shadowOf(activity).getNextStartedActivity()).title);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailShowsRecipeWithAllIngredientsAndSteps() throws Exception {
        Recipe recipe = recipe(13752951);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class).putExtra("recipe", recipe);
        Activity activity = Robolectric.buildActivity(RecipeDetailActivity.class, intent).setup().get();
        idleFor(1);
        assertEquals(recipe.title, text(activity.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(recipe.time, text(activity.getWindow().getDecorView(), R.id.tvTime));
        assertEquals(recipe.serving, text(activity.getWindow().getDecorView(), R.id.tvServing));
        RecyclerView ingredients = activity.findViewById(R.id.rvIngredients);
        assertEquals(recipe.ingredients.size(), ingredients.getChildCount());
        for (int i = 0; i < recipe.ingredients.size(); i++) {
            assertEquals(recipe.ingredients.get(i).name, text(ingredients.getChildAt(i), R.id.tvName));
            assertEquals(recipe.ingredients.get(i).quantity, text(ingredients.getChildAt(i), R.id.tvQuantity));
        }
        RecyclerView steps = activity.findViewById(R.id.rvSteps);
        assertEquals(recipe.steps.size(), steps.getChildCount());
        for (int i = 0; i < recipe.steps.size(); i++) {
            // Step numbers start at 1, matching StepAdapter's index plus one.
            assertEquals(String.valueOf(i + 1), text(steps.getChildAt(i), R.id.tvOrder));
            assertEquals(recipe.steps.get(i).description, text(steps.getChildAt(i), R.id.tvDescription));
        }
    }
}
