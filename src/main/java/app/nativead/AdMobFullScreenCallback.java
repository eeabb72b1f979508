/*
 * Reacts to the lifecycle of a shown AdMob interstitial for its InterstitialAdController.
 * Impressions and clicks are reported through AdManager.trackEvent, and an impression also raises
 * the shared AdFrequencyLimiter.showCount. Dismissal clears the controller's held ad, starts a
 * fresh load and then calls the controller's close listener, and a failed show takes the same
 * path. trackEvent throws IllegalArgumentException until AdManager.initialized is set, which would
 * end these handlers early.
 */
package app.nativead;

import androidx.annotation.NonNull;

import app.ads.AdManager;
import app.callback.Callbacks;
import app.remoteconfig.AdFrequencyLimiter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdController controller;

    public AdMobFullScreenCallback(InterstitialAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdManager.trackEvent("adInterShow_admob");
        AdFrequencyLimiter.showCount++;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdManager.trackEvent("adInterClick_admob");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared before the reload so showAd cannot show the spent ad again; a later successful
        // load sets it once more through AdMobLoadCallback.
        this.controller.adMobAd = null;
        // Passing null replaces the controller's load callback, so no earlier caller is told about
        // this reload.
        this.controller.loadAd(null);
        Callbacks.CloseListener listener = this.controller.closeCallback;
        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No ad is on screen: reload and release the caller as a dismissal does.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
