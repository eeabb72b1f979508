/*
 * Holds one placement's queue of native-ad requests, then loads and renders them through either
 * AdMob or ATNative. Each request is one entry appended by enqueue to five parallel lists, and the
 * getters read entry 0, the request being served. loadAd checks limits and switches, then starts
 * an AdMob load or calls requestAd, and reports through LoadCallback. The caller then renders with
 * renderAdmobAd, which reads admobNativeAd, or with renderAtNativeAd, which mounts the ATNative
 * view in the head container and hooks impression, click and close events.
 */
package app.nativead;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.R;
import app.ads.AdManager;
import app.callback.VoidCallback;
import app.remoteconfig.AdFrequencyLimiter;
import app.remoteconfig.RemoteConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdHolder {
   
   /**
    * Result hook for one load attempt: onLoaded comes from the ATNative network listener in
    * requestAd, and onFailed from the skip check in loadAd or from an ATNative load failure.
    */
   public interface LoadCallback {
      void onLoaded();

      // Called when the request is skipped or fails; the manager drops the head entry.
      void onFailed();
   }

   /**
    * Used both as the ATNative placement and as the key for frequency checks, impressions and
    * clicks.
    */
   public String placementKey;
   /**
    * Reset by each loadAd from findAdmobUnitKey; an empty value keeps that request on the ATNative
    * path.
    */
   public String adUnitId;
   public List<Activity> activities;
   /**
    * Read by renderAdmobAd and not assigned in this file; the manager picks the AdMob render only
    * when it is non-null.
    */
   public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
   /**
    * Per-request value passed to NativeAdViewRenderer as its index.
    */
   public List<Integer> indexes;
   public List<VoidCallback> listeners;
   public NativeAd nativeAd;
   public List<FrameLayout> containers;
   public List<String> adIds;
   /**
    * Created on the first requestAd and reused afterwards, so its network listener keeps the
    * callback passed on that first call.
    */
   public ATNative nativeLoader;
   /**
    * Replaced by a new view on every renderAtNativeAd.
    */
   public ATNativeAdView nativeAdView;

   /**
    * A holder starts with exactly one queued request; more are added with enqueue.
    */
   public NativeAdHolder(Activity activity, String placementKey, int index, String adId, FrameLayout container, VoidCallback listener) {
      this.placementKey = placementKey;
      indexes = new ArrayList<>();
      containers = new ArrayList<>();
      adIds = new ArrayList<>();
      listeners = new ArrayList<>();
      activities = new ArrayList<>();
      enqueue(activity, index, adId, container, listener);
   }

   
   /**
    * Returns the head request's activity, or null when the queue is empty; getListener and
    * getContainer follow the same rule, while getAdId returns an empty string instead.
    */
   public Activity getActivity() {
      if (activities.size() == 0) {
         return null;
      }
      return activities.get(0);
   }

   public VoidCallback getListener() {
      if (listeners.size() == 0) {
         return null;
      }
      return listeners.get(0);
   }

   public FrameLayout getContainer() {
      if (containers.size() == 0) {
         return null;
      }
      return containers.get(0);
   }

   public String getAdId() {
      if (adIds.size() == 0) {
         return "";
      }
      return adIds.get(0);
   }

   public void loadAd(LoadCallback callback) {
      // A disallowed placement or a switched-off head ad id ends the attempt with onFailed before
      // any event is tracked or request sent.
      if (!AdFrequencyLimiter.canShowAd(placementKey) || !RemoteConfig.isSwitchOn(getAdId())) {
         callback.onFailed();
         return;
      }

      AdManager.trackEvent("adNativeRequest");

      adUnitId = AdFrequencyLimiter.findAdmobUnitKey("admob_native");
      // AdMob is used only if all of these hold: fbAdShown is set, AdMob limits allow it, the
      // "admob_show" switch is on, AdMob is not blocked for the activity, and a unit key was
      // found. Otherwise the request goes through ATNative.
      if (AdFrequencyLimiter.fbAdShown && AdFrequencyLimiter.canShowAdmob() && RemoteConfig.getSwitchOrDefault("admob_show", false) && !AppContextHolder.isActivityInvalid(getActivity()) && !adUnitId.isEmpty()) {
         // The callback is handed to NativeAdListener rather than called here; loading runs
         // asynchronously in the AdMob SDK.
         new AdLoader.Builder(getActivity(), adUnitId)
              .forNativeAd(new NativeAdLoadedListener(this))
              .withAdListener(new NativeAdListener(this, callback))
              .withNativeAdOptions(new NativeAdOptions.Builder().build())
              .build()
              .loadAd(new AdRequest.Builder().build());
      } else {
         requestAd(callback);
      }

      // Tracked as soon as a request has been started on either path, not when it completes.
      AdManager.trackEvent("adNativeLoad");
   }

   public final void requestAd(final LoadCallback callback) {
      // Only the first call builds the loader, so the callback captured by its listener is the
      // first one passed in.
      if (nativeLoader == null) {
         nativeLoader = new ATNative(getActivity(), placementKey,
               new ATNativeNetworkListener() {
                  @Override
                  public void onNativeAdLoaded() {
                     AdManager.trackEvent("adNativeFill");
                     if (callback != null) {
                        callback.onLoaded();
                     }
                  }

                  @Override
                  public void onNativeAdLoadFail(AdError adError) {
                     if (callback != null) {
                        callback.onFailed();
                     }
                  }
               });
      }
      // Each call issues a new request on the shared loader.
      nativeLoader.makeAdRequest();
   }

   /**
    * Inflates the AdMob layout, binds each asset of admobNativeAd to its view and replaces the
    * head container's content; admobNativeAd and the head container must be non-null.
    */
   public void renderAdmobAd() {
      final NativeAdView adView = (NativeAdView) View.inflate(getActivity(), R.layout.admob_native_ad, null);
      com.google.android.gms.ads.nativead.NativeAd nativeAd = admobNativeAd;
      adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setPriceView(adView.findViewById(R.id.ad_price));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setStoreView(adView.findViewById(R.id.ad_store));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

      ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
      adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

      // A missing optional asset hides its view: INVISIBLE keeps the layout space for body, call
      // to action, price, store, rating and advertiser, while a missing icon uses GONE so it takes
      // no space.
      if (nativeAd.getBody() == null) {
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
         adView.getBodyView().setVisibility(View.VISIBLE);
         ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
      }

      if (nativeAd.getCallToAction() == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         adView.getCallToActionView().setVisibility(View.VISIBLE);
         ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
      }

      if (nativeAd.getIcon() == null) {
         adView.getIconView().setVisibility(View.GONE);
      } else {
         ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
         adView.getIconView().setVisibility(View.VISIBLE);
      }

      if (nativeAd.getPrice() == null) {
         adView.getPriceView().setVisibility(View.INVISIBLE);
      } else {
         adView.getPriceView().setVisibility(View.VISIBLE);
         ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
      }

      if (nativeAd.getStore() == null) {
         adView.getStoreView().setVisibility(View.INVISIBLE);
      } else {
         adView.getStoreView().setVisibility(View.VISIBLE);
         ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
      }

      if (nativeAd.getStarRating() == null) {
         adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
         ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
         adView.getStarRatingView().setVisibility(View.VISIBLE);
      }

      if (nativeAd.getAdvertiser() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
         adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }

      // setNativeAd comes after every asset view is assigned and filled, as the AdMob native API
      // expects.
      adView.setNativeAd(nativeAd);

      // A hidden container is made visible, then emptied so the new ad view is its only child.
      if (getContainer().getVisibility() == View.GONE || getContainer().getVisibility() == View.INVISIBLE) {
         getContainer().setVisibility(View.VISIBLE);
      }
      getContainer().removeAllViews();
      getContainer().addView(adView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL));
   }

   /**
    * Appends to all five lists together so they keep the same length, and index i in each belongs
    * to the same request. After any load, failed or not, the manager drops index 0 from each list.
    */
   public void enqueue(Activity activity, int index, String adId, FrameLayout container, VoidCallback listener) {
      activities.add(activity);
      indexes.add(index);
      adIds.add(adId);
      containers.add(container);
      listeners.add(listener);
   }

   /**
    * Returns without rendering when no ATNative loader exists or it holds no ad for adId;
    * otherwise mounts a fresh ATNativeAdView in container, keeps the ad in nativeAd, wires its
    * listeners and renders it.
    */
   public final void renderAtNativeAd(String adId, FrameLayout container) throws Exception {

      if (nativeLoader == null) {
         return;
      }
      nativeAdView = new ATNativeAdView(getActivity());
      final NativeAd ad = nativeLoader.getNativeAd(adId);

      if (ad == null) {
         return;
      }

      if (nativeAdView != null) {
         nativeAdView.removeAllViews();

         // The view was just created and has no parent, so it is mounted into the container, which
         // is shown and cleared first.
         if (nativeAdView.getParent() == null) {
            if (container.getVisibility() == View.GONE || container.getVisibility() == View.INVISIBLE) {
               container.setVisibility(View.VISIBLE);
            }
            container.removeAllViews();
            container.addView(nativeAdView, new FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL));
         }
      }

      this.nativeAd = ad;

      // Impressions and clicks are tracked and recorded against placementKey; the video callbacks
      // do nothing.
      ad.setNativeEventListener(new ATNativeEventListener() {
         @Override
         public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
            // An impression from network firm 1 sets fbAdShown, which later lets loadAd and the
            // manager take the AdMob path.
            if (adInfo != null && adInfo.getNetworkFirmId() == 1) {
               AdManager.trackEvent("adNativeShow_fb");
               AdFrequencyLimiter.fbAdShown = true;
            }
            AdManager.trackEvent("adNativeShow");

            // The head request's listener is told of completion on impression, not on load.
            if (getListener() != null) {
               getListener().onComplete();
            }

            AdFrequencyLimiter.recordImpression(placementKey);
         }

         @Override
         public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
            if (adInfo != null && adInfo.getNetworkFirmId() == 1) {
               AdManager.trackEvent("adNativeClick_fb");
            }
            AdManager.trackEvent("adNativeClick");
            AdFrequencyLimiter.recordClick(placementKey);
         }

         @Override
         public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
         }

         @Override
         public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
         }

         @Override
         public void onAdVideoStart(ATNativeAdView atNativeAdView) {
         }
      });

      // Closing the ad removes only the ad view from its parent; the container itself stays
      // visible.
      ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
         @Override
         public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
            if (atNativeAdView.getParent() != null) {
               ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
            }
         }
      });

      // Passes -1 as the index when no request is queued.
      NativeAdViewRenderer renderer = new NativeAdViewRenderer(getActivity(), indexes.size() != 0 ? indexes.get(0) : -1);
      ad.renderAdView(nativeAdView, renderer);
      // prepare receives the views the renderer created during renderAdView, so it must run after
      // that call.
      ad.prepare(nativeAdView, renderer.createdViews, null);
   }


}
