/*
 * Home screen: it fills a native ad slot and shows example recipes in a two-column grid. A tap on
 * a recipe opens its detail screen directly, while the "more" button goes through the shared
 * interstitial before opening the full recipe list. init wires the observer first, then asks
 * MainViewModel for example recipes, then sets up the ad and button in initEven and the grid in
 * initRv. The adapter and view model come from lazy Koin providers. The interstitial controller is
 * the same static InterstitialAdHelper field that RecipeListActivity uses.
 */
package com.jalnevia.cook.yummyfoodss.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nativead.InterstitialAdController;
import app.nativead.NativeAdHolder;
import app.nativead.NativeAdManager;
import app.callback.Callbacks;

import kotlin.LazyKt;

import com.jalnevia.cook.yummyfoodss.R;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialAdHelper;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialLoadListener;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialCloseListener;
import com.jalnevia.cook.yummyfoodss.ad.NativeAdViewListener;
import com.jalnevia.cook.yummyfoodss.ad.OnInterstitialLoaded;
import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity;
import com.jalnevia.cook.yummyfoodss.common.ext.ActionObserver;
import com.jalnevia.cook.yummyfoodss.databinding.ActivityMainBinding;
import app.data.result.Result;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListAdapter;
import com.jalnevia.cook.yummyfoodss.ui.recipe.RecipeDetailActivity;
import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    private final Lazy recipeListAdapterLazy;
    private final Lazy mainViewModelLazy;

    private final void initEven() {
        FrameLayout flNative = getVb().flNative;
        LinearLayout llAdBg = getVb().llAdBg;
        String scenario = "YOUR_NATIVE_SCENARIO_ID";
        // NativeAdManager.instance is a static singleton created here on first use; later calls
        // reuse it along with its cache and queue.
        if (NativeAdManager.instance == null) {
            NativeAdManager.instance = new NativeAdManager();
        }
        NativeAdManager manager = NativeAdManager.instance;
        NativeAdViewListener listener = new NativeAdViewListener(flNative, llAdBg);
        // Reuse the cached native ad for this placement, or create it, then queue it for loading
        try {
            // One holder is cached per placement id. A first visit builds it with the shimmer
            // layout, scenario, container and listener, and a later visit re-enqueues the same
            // holder with this activity's views.
            NativeAdHolder holder = manager.loaderCache.get("YOUR_NATIVE_PLACEMENT_ID");
            if (holder == null) {
                holder = new NativeAdHolder(this, "YOUR_NATIVE_PLACEMENT_ID", R.layout.shimmer_ad_unified_2, scenario, flNative, listener);
                manager.loaderCache.put("YOUR_NATIVE_PLACEMENT_ID", holder);
            } else {
                holder.enqueue(this, R.layout.shimmer_ad_unified_2, scenario, flNative, listener);
            }
            // In both branches the holder joins the manager's pending queue and processNext is
            // called. Any exception is only printed, so the button and grid setup that follows
            // still runs.
            manager.pendingLoaders.add(holder);
            manager.processNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getVb().tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainActivity activity = MainActivity.this;
                // OpenRecipeListAction is not run here; it becomes the interstitial's close
                // callback, which starts RecipeListActivity.
                OpenRecipeListAction onClose = OpenRecipeListAction.INSTANCE;
                // Create and start loading the shared interstitial on first use
                if (InterstitialAdHelper.interstitialAd == null) {
                    OnInterstitialLoaded onLoaded = OnInterstitialLoaded.INSTANCE;
                    if (InterstitialAdHelper.interstitialAd == null) {
                        InterstitialAdHelper.interstitialAd = new InterstitialAdController(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                com.mbridge.msdk.banner.R.layout.loading_alert);
                    }
                    Callbacks ad = InterstitialAdHelper.interstitialAd;
                    if (ad != null) {
                        ((InterstitialAdController) ad).loadAd(new InterstitialLoadListener(onLoaded));
                    }
                }
                // This uses the recipe-list scenario id, not the detail scenario used in
                // RecipeListActivity.
                Callbacks ad = InterstitialAdHelper.interstitialAd;
                if (ad != null) {
                    ((InterstitialAdController) ad).showAd(activity, "YOUR_RECIPE_LIST_SCENARIO_ID", new InterstitialCloseListener(onClose));
                }
            }
        });
    }

    final void upDataRv(Result<List<Recipe>> result) {
        // Unlike RecipeListActivity.upDataRv, a null result or null data is passed straight to
        // setNewInstance instead of being skipped.
        List<Recipe> list = result == null ? null : result.data;
        getRecipeListAdapter().setNewInstance(list);
    }

    @Override
    public void init() {
        // The observer is registered before the request on the next line so the example list
        // reaches upDataRv; initRv requests the example list again.
        getMainViewModel().getRecipeList().observe(this, new ActionObserver(new MainUpDataRvFunctionRef(this)));
        getMainViewModel().getRecipeExampleList();
        initEven();
        initRv();
    }

    public MainActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both are SYNCHRONIZED lazies, each resolved once, on the first getter call.
        this.recipeListAdapterLazy = LazyKt.lazy(mode, new MainRecipeListAdapterProvider(this, null, null));
        this.mainViewModelLazy = LazyKt.lazy(mode, new MainRecipeViewModelProvider(this, null, null));
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy.getValue();
    }

    private final RecipeListAdapter getRecipeListAdapter() {
        return (RecipeListAdapter) this.recipeListAdapterLazy.getValue();
    }

    private final void initRv() {
        getMainViewModel().getRecipeExampleList();
        RecyclerView recyclerView = getVb().rvRecipe;
        // A span count of 2 gives two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(getRecipeListAdapter());
        // Taps on grid items skip the interstitial and go straight to the detail screen.
        getRecipeListAdapter().setOnItemClickListener(new MainActivity.OpenRecipeDetailAction());
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityMainBinding instance = ActivityMainBinding.inflate(layoutInflater);
        return instance;
    }

    private final class OpenRecipeDetailAction extends Lambda implements Function1 {
        OpenRecipeDetailAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Recipe recipe = (Recipe) o;
            Context context = MainActivity.this;
            Intent intent = new Intent(context, RecipeDetailActivity.class);
            // The recipe travels under the key "recipe", which the receiving screen must use to
            // read it back.
            intent.putExtra("recipe", recipe);
            // It is started from the activity context, so no new-task flag is needed.
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
