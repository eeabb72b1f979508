/*
 * Runs a two-page guide screen. init shows page one, which requests a native ad into flNative and
 * reveals Next after any radio choice. Next shows an interstitial whose close action runs pageTwo
 * and then hides page one. pageTwo requests a native ad into flNative2 and wires Share and Skip;
 * Skip shows an interstitial whose close action opens MainActivity and finishes this activity. The
 * interstitial controller lives in the static InterstitialAdHelper.interstitialAd, is created on
 * first use and is reused by both clicks. Native requests go through the NativeAdManager
 * singleton, which caches one holder per unit key.
 */
package com.jalnevia.cook.yummyfoodss.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalnevia.cook.yummyfoodss.ad.InterstitialCloseListener;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialAdHelper;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialLoadListener;
import com.jalnevia.cook.yummyfoodss.ad.OnInterstitialLoaded;
import com.jalnevia.cook.yummyfoodss.ad.NativeAdViewListener;
import app.callback.Callbacks;
import app.nativead.AppContextHolder;
import app.nativead.InterstitialAdController;
import app.nativead.NativeAdHolder;
import app.nativead.NativeAdManager;

import com.jalnevia.cook.yummyfoodss.R;
import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity;
import com.jalnevia.cook.yummyfoodss.databinding.ActivityGuideBinding;
import com.jalnevia.cook.yummyfoodss.ui.main.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    /**
     * The group and checked id are ignored; any change in the selection only reveals Next.
     */
    public static void onChooseChanged(ActivityGuideBinding binding, MyRadioGroup group, int i) {
        showNextButton(binding, group, i);
    }

    /**
     * Changes visibility only from GONE, so later selections leave a VISIBLE or INVISIBLE button
     * as it is.
     */
    private static final void showNextButton(ActivityGuideBinding activityGuideBinding, MyRadioGroup myRadioGroup, int i) {
        Intrinsics.checkNotNullParameter(activityGuideBinding, "$this_run");
        if (activityGuideBinding.btnNext.getVisibility() == View.GONE) {
            activityGuideBinding.btnNext.setVisibility(View.VISIBLE);
        }
    }

    private static final void onNextClick(GuideActivity activity, ActivityGuideBinding vb, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(vb, "$this_run");
        // Calls pageTwo before hiding page one, so the second ad request and the Share and Skip
        // listeners are set up before page one disappears.
        final class ShowPageTwoAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                activity.pageTwo();
                vb.llPage1.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            public ShowPageTwoAction() {
                super(0);
            }
        }
        ShowPageTwoAction onClose = new ShowPageTwoAction();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter("f627340ebba5a4", "placeName");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // A load starts here only when no controller exists yet; once one has been created, later
        // clicks skip loading and go straight to showAd.
        if (InterstitialAdHelper.interstitialAd == null) {
            OnInterstitialLoaded onLoaded = OnInterstitialLoaded.INSTANCE;
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
            if (InterstitialAdHelper.interstitialAd == null) {
                InterstitialAdHelper.interstitialAd = new InterstitialAdController(activity, "b62733a1dd7d7c", com.mbridge.msdk.banner.R.layout.loading_alert);
            }
            Callbacks callbacks = InterstitialAdHelper.interstitialAd;
            if (callbacks != null) {
                InterstitialLoadListener loadedWrapper = new InterstitialLoadListener(onLoaded);
                ((InterstitialAdController) callbacks).loadAd(loadedWrapper);
            }
        }
        // showAd follows loadAd immediately on the same path, without waiting for the load
        // callback; the outcome at that point rests with the controller.
        Callbacks callbacks = InterstitialAdHelper.interstitialAd;
        if (callbacks != null) {
            InterstitialCloseListener closeWrapper = new InterstitialCloseListener(onClose);
            ((InterstitialAdController) callbacks).showAd(activity, "f627340ebba5a4", closeWrapper);
        }
    }

    private static final void onSkipClick(GuideActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Passed to showAd as the close action; it opens MainActivity and then finishes this
        // activity.
        final class OpenMainAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Activity hostActivity = activity;
                Objects.requireNonNull(hostActivity, "Argument 'activity' of type Activity (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
                // The target is named by package and class-name strings rather than by a class
                // reference.
                AppContextHolder.navigate(hostActivity, null, hostActivity.getPackageName(), MainActivity.class.getName(), null);
                // Finishing here means Back from MainActivity does not return to the guide.
                activity.finish();
                return Unit.INSTANCE;
            }

            public OpenMainAction() {
                super(0);
            }
        }
        OpenMainAction onClose = new OpenMainAction();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter("f6273410e5c77a", "placeName");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Same create-load-show sequence as Next, with a different place name; it reuses the
        // controller that Next may already have created.
        if (InterstitialAdHelper.interstitialAd == null) {
            OnInterstitialLoaded onLoaded = OnInterstitialLoaded.INSTANCE;
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
            if (InterstitialAdHelper.interstitialAd == null) {
                InterstitialAdHelper.interstitialAd = new InterstitialAdController(activity, "b62733a1dd7d7c", com.mbridge.msdk.banner.R.layout.loading_alert);
            }
            Callbacks callbacks = InterstitialAdHelper.interstitialAd;
            if (callbacks != null) {
                InterstitialLoadListener loadedWrapper = new InterstitialLoadListener(onLoaded);
                ((InterstitialAdController) callbacks).loadAd(loadedWrapper);
            }
        }
        Callbacks callbacks = InterstitialAdHelper.interstitialAd;
        if (callbacks != null) {
            InterstitialCloseListener closeWrapper = new InterstitialCloseListener(onClose);
            ((InterstitialAdController) callbacks).showAd(activity, "f6273410e5c77a", closeWrapper);
        }
    }

    private static final void onShareClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "this$0");
        guideActivity.sharedApp(guideActivity);
    }

    /**
     * Requests a native ad for flNative with llAdBg passed to the listener, then shows page one
     * and wires the radio group and Next. The layout is set up even if the ad request throws.
     */
    private final void pageOne() {
        ActivityGuideBinding vb = getVb();
        if (vb != null) {
            FrameLayout flNative = vb.flNative;
            Intrinsics.checkNotNullExpressionValue(flNative, "flNative");
            LinearLayout llAdBg = vb.llAdBg;
            Intrinsics.checkNotNullExpressionValue(llAdBg, "llAdBg");
            Intrinsics.checkNotNullParameter(flNative, "view");
            Intrinsics.checkNotNullParameter(llAdBg, "bg");
            Intrinsics.checkNotNullParameter("f627342275cc66", "id");
            Intrinsics.checkNotNullParameter(this, "activity");
            // The manager is created once and kept in a static field; each later call to pageOne
            // or pageTwo reuses it.
            if (NativeAdManager.instance == null) {
                NativeAdManager.instance = new NativeAdManager();
            }
            NativeAdManager nativeAdManager = NativeAdManager.instance;
            NativeAdViewListener listener = new NativeAdViewListener(flNative, llAdBg);
            Objects.requireNonNull(nativeAdManager);
            try {
                // The cache is keyed by unit string, and pageTwo uses the same key. The second
                // request therefore finds the holder from page one and enqueues flNative2 on it
                // instead of constructing a new holder.
                NativeAdHolder holder = nativeAdManager.loaderCache.get("b62733a1faea6d");
                if (holder == null) {
                    holder = new NativeAdHolder(this, "b62733a1faea6d", R.layout.shimmer_ad_unified_2, "f627342275cc66", flNative, listener);
                    nativeAdManager.loaderCache.put("b62733a1faea6d", holder);
                } else {
                    holder.enqueue(this, R.layout.shimmer_ad_unified_2, "f627342275cc66", flNative, listener);
                }
                // The holder is queued on every call, whether it is new or cached. processNext
                // then moves the queue along.
                nativeAdManager.pendingLoaders.add(holder);
                nativeAdManager.processNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            vb.llPage1.setVisibility(View.VISIBLE);
            // The binding is captured by the lambda, so the handler acts on this activity's views.
            vb.rgChoose.setOnCheckedChangeListener((group, i) -> onChooseChanged(vb, group, i));
            vb.btnNext.setOnClickListener(new View.OnClickListener(){
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GuideActivity.onNextClick(GuideActivity.this, vb, view);
                }
            });
        }
    }

    /**
     * Mirrors pageOne for the second page: same unit key and shimmer layout, but a different place
     * id and target flNative2/llAdBg2. It then shows page two and wires Share and Skip.
     */
    private final void pageTwo() {
        ActivityGuideBinding vb = getVb();
        if (vb != null) {
            FrameLayout flNative2 = vb.flNative2;
            Intrinsics.checkNotNullExpressionValue(flNative2, "flNative2");
            LinearLayout llAdBg2 = vb.llAdBg2;
            Intrinsics.checkNotNullExpressionValue(llAdBg2, "llAdBg2");
            Intrinsics.checkNotNullParameter(flNative2, "view");
            Intrinsics.checkNotNullParameter(llAdBg2, "bg");
            Intrinsics.checkNotNullParameter("f6273422e2de8f", "id");
            Intrinsics.checkNotNullParameter(this, "activity");
            if (NativeAdManager.instance == null) {
                NativeAdManager.instance = new NativeAdManager();
            }
            NativeAdManager nativeAdManager = NativeAdManager.instance;
            NativeAdViewListener listener = new NativeAdViewListener(flNative2, llAdBg2);
            Objects.requireNonNull(nativeAdManager);
            try {
                NativeAdHolder holder = nativeAdManager.loaderCache.get("b62733a1faea6d");
                if (holder == null) {
                    holder = new NativeAdHolder(this, "b62733a1faea6d", R.layout.shimmer_ad_unified_2, "f6273422e2de8f", flNative2, listener);
                    nativeAdManager.loaderCache.put("b62733a1faea6d", holder);
                } else {
                    holder.enqueue(this, R.layout.shimmer_ad_unified_2, "f6273422e2de8f", flNative2, listener);
                }
                nativeAdManager.pendingLoaders.add(holder);
                nativeAdManager.processNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Page one is still visible at this point; the close action in onNextClick hides it
            // after this method returns.
            vb.llPage2.setVisibility(View.VISIBLE);
            vb.btnShare.setOnClickListener(new View.OnClickListener(){
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GuideActivity.onShareClick(GuideActivity.this, view);
                }
            });
            vb.btnSkip.setOnClickListener(new View.OnClickListener(){
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GuideActivity.onSkipClick(GuideActivity.this, view);
                }
            });
        }
    }

    @Override // com.jalnevia.cook.yummyfoodss.common.base.BaseActivity
    public ActivityGuideBinding getViewBinding() {
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override // com.jalnevia.cook.yummyfoodss.common.base.BaseActivity
    public void init() {
        pageOne();
    }

    /**
     * Sends plain text: the subject comes from share_subject, and the body is a store details
     * address ending in the package name. For example, for package com.jalnevia.cook.yummyfoodss
     * the body ends in "?id=com.jalnevia.cook.yummyfoodss". The intent is wrapped in a chooser
     * titled "Choose". onShareClick passes the activity itself, so starting the chooser needs no
     * new-task flag.
     */
    public final void sharedApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.share_subject));
        intent.putExtra("android.intent.extra.TEXT", Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", context.getPackageName()));
        context.startActivity(Intent.createChooser(intent, "Choose"));
    }
}
