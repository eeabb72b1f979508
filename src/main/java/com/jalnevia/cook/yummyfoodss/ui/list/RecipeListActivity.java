/*
 * Shows recipes in a two-column grid and sends each tap through a shared interstitial ad before
 * opening that recipe's detail screen. The adapter and view model are resolved lazily through Koin
 * providers. init registers upDataRv as the observer of the view model's recipe list. initRv then
 * requests the load, binds the grid and installs the click action, and each delivered Result hands
 * its data list to the adapter. The interstitial controller lives in a static field of
 * InterstitialAdHelper, so MainActivity, which uses the same field, shares it.
 */
package com.jalnevia.cook.yummyfoodss.ui.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nativead.InterstitialAdController;
import app.callback.Callbacks;

import kotlin.LazyKt;

import com.jalnevia.cook.yummyfoodss.ad.InterstitialAdHelper;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialLoadListener;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialCloseListener;
import com.jalnevia.cook.yummyfoodss.ad.OnInterstitialLoaded;
import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity;
import com.jalnevia.cook.yummyfoodss.common.ext.ActionObserver;
import com.jalnevia.cook.yummyfoodss.databinding.ActivityListBinding;
import app.data.result.Result;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.launch.RecipeDetailLauncher;
import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RecipeListActivity extends BaseActivity<ActivityListBinding> {
    /**
     * Both lazies use SYNCHRONIZED mode, so each value is built once, on the first getValue, even
     * if threads race; nothing is resolved until init or a click needs it.
     */
    private final Lazy recipeListAdapterLazy;
    private final Lazy recipeViewModelLazy;

    /**
     * A null result, or a result whose data is null, leaves the adapter's current items untouched;
     * only a non-null list replaces them. For example, a Result carrying three recipes makes the
     * grid show exactly those three.
     */
    final void upDataRv(Result<List<Recipe>> result) {
        List<Recipe> list;
        if (result == null) {
            list = null;
        } else {
            list = result.data;
        }
        if (list != null) {
            getRecipeListAdapter().setNewInstance(list);
        }
    }

    @Override
    public void init() {
        // The observer is attached before initRv calls loadRecipeList, so the outcome of the load
        // has a receiver; the function reference forwards each value to upDataRv.
        getRecipeViewModel().getRecipeList().observe(this, new ActionObserver(new UpDataRvFunctionRef(this)));
        initRv();
    }

    public RecipeListActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The null qualifier and parameters make the providers ask Koin for the default unnamed
        // definition.
        this.recipeListAdapterLazy = LazyKt.lazy(mode, new RecipeListAdapterProvider(this, null, null));
        this.recipeViewModelLazy = LazyKt.lazy(mode, new RecipeViewModelProvider(this, null, null));
    }

    private final RecipeListAdapter getRecipeListAdapter() {
        return (RecipeListAdapter) this.recipeListAdapterLazy.getValue();
    }

    private final RecipeViewModel getRecipeViewModel() {
        return (RecipeViewModel) this.recipeViewModelLazy.getValue();
    }

    private final void initEven() {
    }

    private final void initRv() {
        getRecipeViewModel().loadRecipeList();
        RecyclerView recyclerView = getVb().rvRecipe;
        // A span count of 2 lays the items out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(getRecipeListAdapter());
        // The adapter reads this listener when a tap happens, not when a row is bound, so setting
        // it after setAdapter still covers rows bound earlier.
        getRecipeListAdapter().setOnItemClickListener(new RecipeListActivity.RecipeItemClickAction());
    }

    @Override
    public ActivityListBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityListBinding instance = ActivityListBinding.inflate(layoutInflater);
        return instance;
    }

    // Shows the interstitial first and opens the recipe once it is closed.
    private final class RecipeItemClickAction extends Lambda implements Function1 {
        RecipeItemClickAction() {
            // Arity 1: the adapter invokes it with the tapped Recipe.
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Recipe recipe = (Recipe) o;
            RecipeListActivity activity = RecipeListActivity.this;
            // The launcher captures this activity and the tapped recipe. It is not run here; it is
            // handed to the interstitial's close listener.
            RecipeDetailLauncher onClose = new RecipeDetailLauncher(activity, recipe);
            // Create and start loading the shared interstitial on first use
            if (InterstitialAdHelper.interstitialAd == null) {
                OnInterstitialLoaded onLoaded = OnInterstitialLoaded.INSTANCE;
                if (InterstitialAdHelper.interstitialAd == null) {
                    // The controller is built with the activity whose tap came first, the
                    // interstitial placement id and the loading alert layout.
                    InterstitialAdHelper.interstitialAd = new InterstitialAdController(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID",
                            com.mbridge.msdk.banner.R.layout.loading_alert);
                }
                Callbacks ad = InterstitialAdHelper.interstitialAd;
                if (ad != null) {
                    ((InterstitialAdController) ad).loadAd(new InterstitialLoadListener(onLoaded));
                }
            }
            // This is re-read after the block above. The show call uses the recipe-detail scenario
            // id and wraps the launcher as the close callback.
            Callbacks ad = InterstitialAdHelper.interstitialAd;
            if (ad != null) {
                ((InterstitialAdController) ad).showAd(activity, "YOUR_RECIPE_DETAIL_SCENARIO_ID", new InterstitialCloseListener(onClose));
            }
            return Unit.INSTANCE;
        }
    }
}
