/*
 * Shows one recipe passed in through the launching Intent, and requests a native ad above it. init
 * reads the recipe first, then initEven starts the ad load and fills the header image, title, time
 * and serving fields, and initRvIn and initRvSt fill the ingredient and step lists. The ad goes
 * through the shared NativeAdManager, which keeps one holder per placement key in loaderCache and
 * loads them from its pendingLoaders queue. The header picture is read from the app's assets,
 * decoded to a Bitmap and handed to Glide.
 */
package com.jalnevia.cook.yummyfoodss.ui.recipe

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.nativead.NativeAdHolder
import app.nativead.NativeAdManager
import com.bumptech.glide.Glide
import com.jalnevia.cook.yummyfoodss.R
import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity
import com.jalnevia.cook.yummyfoodss.databinding.ActivityRecipeBinding
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe
import com.jalnevia.cook.yummyfoodss.ad.NativeAdViewListener

import org.koin.android.ext.android.inject

import java.io.IOException

class RecipeDetailActivity : BaseActivity<ActivityRecipeBinding>() {
    private val ingredientAdapter by inject<IngredientAdapter>()
    private val stepAdapter by inject<StepAdapter>()
    /**
     * Starts as an empty Recipe and is replaced in init from the Intent extra; initEven, initRvIn
     * and initRvSt all read it, so they must run after that assignment.
     */
    private var recipe = Recipe()

    override fun getViewBinding(): ActivityRecipeBinding {
        return ActivityRecipeBinding.inflate(layoutInflater)
    }

    private fun initEven() {
        val binding = vb ?: return
        val flNative: FrameLayout = binding.flNative
        val llAdBg: LinearLayout = binding.llAdBg

        // Uses the process-wide NativeAdManager.instance, creating and storing one on first use so
        // that every screen shares the same cache and queue.
        val mNativeAdManager = NativeAdManager.instance ?: NativeAdManager().also { NativeAdManager.instance = it }
        val adCallback = NativeAdViewListener(flNative, llAdBg)

        // Any exception from the ad setup is printed and swallowed, so the recipe content below is
        // still bound.
        try {
            val idAd = "YOUR_PLACEMENT_ID"
            // Reuse the cached holder for this placement, or create and cache a new one
            var mNativeAdHolder = mNativeAdManager.loaderCache[idAd]
            if (mNativeAdHolder == null) {
                mNativeAdHolder = NativeAdHolder(
                    this,
                    idAd,
                    R.layout.shimmer_ad_unified_2,
                    "YOUR_SCENARIO_ID",
                    flNative,
                    adCallback
                )
                mNativeAdManager.loaderCache[idAd] = mNativeAdHolder
            } else {
                // An existing holder is not rebuilt; enqueue hands it this activity, layout,
                // container and callback instead.
                mNativeAdHolder.enqueue(
                    this, R.layout.shimmer_ad_unified_2, "YOUR_SCENARIO_ID", flNative, adCallback
                )
            }
            // In both branches the holder is queued, and processNext asks the manager to start the
            // next pending load.
            mNativeAdManager.pendingLoaders.add(mNativeAdHolder)
            mNativeAdManager.processNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.apply {
            val headerImage = recipe.headerImage
            var bitmap: Bitmap? = null
            try {
                // The asset name is headerImage plus ".jpg", so a headerImage of "pie" opens
                // "pie.jpg" from assets.
                val inputStream = assets.open("$headerImage.jpg")
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Glide.with(this@RecipeDetailActivity)
                .load(bitmap)
                .into(ivHead)
            tvTitle.text = recipe.title
            tvTime.text = recipe.time
            tvServing.text = recipe.serving
        }

    }

    private fun initRvIn() {
        vb!!.rvIngredients.layoutManager = LinearLayoutManager(this@RecipeDetailActivity)
        vb!!.rvIngredients.adapter = ingredientAdapter
        // The recipe's ingredients are handed to the adapter only after the layout manager and
        // adapter are attached.
        recipe.apply { ingredientAdapter.setNewInstance(ingredients) }

    }

    private fun initRvSt() {
        vb!!.rvSteps.layoutManager = LinearLayoutManager(this@RecipeDetailActivity)
        vb!!.rvSteps.adapter = stepAdapter
        recipe.apply { stepAdapter.setNewInstance(steps) }

    }


    companion object {
    }

    override fun init() {
        // The extra under "recipe" must be a Recipe; the cast throws if it is missing or of
        // another type.
        recipe = intent.getSerializableExtra("recipe") as Recipe
        initEven()
        initRvIn()
        initRvSt()
    }

}
