package com.jalnevia.cook.yummyfoodss.ui.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adsdk.mediation.common.ads.impl.InterstitialAdImpl;
import adsdk.mediation.common.api.InterstitialAd;

import b.g.b.b.f.z.i.c0;

import com.jalnevia.cook.yummyfoodss.ad.InterstitialAdHelper;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialLoadListener;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialShowListener;
import com.jalnevia.cook.yummyfoodss.ad.OnInterstitialLoaded;
import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity;
import com.jalnevia.cook.yummyfoodss.common.ext.ActionObserver;
import com.jalnevia.cook.yummyfoodss.databinding.ActivityListBinding;
import com.jalnevia.cook.yummyfoodss.model.dto.Resource;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;
import com.jalnevia.cook.yummyfoodss.ui.launch.RecipeDetailLauncher;
import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import h.d;
import h.e_2;
import h.m;
import h.r.b.l;
import h.r.c.k;

import java.util.List;

public final class RecipeListActivity extends BaseActivity<ActivityListBinding> {
    private final d recipeListAdapterLazy;
    private final d recipeViewModelLazy;

    final void upDataRv(Resource<List<Recipe>> result) {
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
        getRecipeViewModel().getRecipeList().observe(this, new ActionObserver(new UpDataRvFunctionRef(this)));
        initRv();
    }

    public RecipeListActivity() {
        e_2 mode = e_2.SYNCHRONIZED;
        this.recipeListAdapterLazy = c0.E0(mode, new RecipeListAdapterProvider(this, null, null));
        this.recipeViewModelLazy = c0.E0(mode, new RecipeViewModelProvider(this, null, null));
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
        RecyclerView recyclerView = ((ActivityListBinding) getVb()).rvRecipe;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView = ((ActivityListBinding) getVb()).rvRecipe;
        recyclerView.setAdapter(getRecipeListAdapter());
        getRecipeListAdapter().setOnItemClickListener(new RecipeListActivity.RecipeItemClickAction());
    }

    @Override
    public ActivityListBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityListBinding instance = ActivityListBinding.inflate(layoutInflater);
        return instance;
    }

    // Shows the interstitial first and opens the recipe once it is closed.
    private final class RecipeItemClickAction extends k implements l {
        RecipeItemClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Recipe recipe = (Recipe) o;
            RecipeListActivity activity = RecipeListActivity.this;
            RecipeDetailLauncher onClose = new RecipeDetailLauncher(activity, recipe);
            // Create and start loading the shared interstitial on first use
            if (InterstitialAdHelper.interstitialAd == null) {
                OnInterstitialLoaded onLoaded = OnInterstitialLoaded.INSTANCE;
                if (InterstitialAdHelper.interstitialAd == null) {
                    InterstitialAdHelper.interstitialAd = new InterstitialAdImpl(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID",
                            com.mbridge.msdk.banner.R.layout.loading_alert);
                }
                InterstitialAd ad = InterstitialAdHelper.interstitialAd;
                if (ad != null) {
                    ((InterstitialAdImpl) ad).load(new InterstitialLoadListener(onLoaded));
                }
            }
            InterstitialAd ad = InterstitialAdHelper.interstitialAd;
            if (ad != null) {
                ((InterstitialAdImpl) ad).show(activity, "YOUR_RECIPE_DETAIL_SCENARIO_ID", new InterstitialShowListener(onClose));
            }
            return m.a;
        }
    }
}
