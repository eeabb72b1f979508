/*
 * Receives the result of an AdMob interstitial load started by InterstitialAdController.loadAd. On
 * success it stores the ad on the controller, reports the load and runs the controller's load
 * callback if one is set. On failure it switches to the third-party interstitial and clears the
 * stored AdMob ad.
 */
package app.nativead;

import androidx.annotation.NonNull;

import app.ads.AdManager;
import app.callback.Callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdController controller;

    public AdMobLoadCallback(InterstitialAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.controller.adMobAd = interstitialAd;
        // The ad is stored before the event is tracked, so it is kept even when trackEvent throws
        // because AdManager is not yet initialized.
        AdManager.trackEvent("adInterLoad_admob");
        Callbacks.CompletionCallback callback = this.controller.loadCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.controller.loadThirdPartyAd();
        this.controller.adMobAd = null;
    }
}
