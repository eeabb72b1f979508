/*
 * Listens to AdMob events for a native ad owned by a NativeAdHolder. A successful load runs the
 * given load callback and reports it; an impression runs the owner's completion listener, raises
 * AdFrequencyLimiter.showCount and reports it; clicks are reported. A failed load asks the owner
 * to request again with the same callback.
 */
package app.nativead;

import app.ads.AdManager;
import app.remoteconfig.AdFrequencyLimiter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {
    public final NativeAdHolder owner;
    public final NativeAdHolder.LoadCallback callback;
    public NativeAdListener(NativeAdHolder owner, NativeAdHolder.LoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (this.callback != null) {
            this.callback.onLoaded();
        }
        AdManager.trackEvent("adNativeLoad_admob");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // The owner's listener is read twice, so it must not change to null between the check and
        // the call.
        if (this.owner.getListener() != null) {
            this.owner.getListener().onComplete();
        }
        AdFrequencyLimiter.showCount++;
        AdManager.trackEvent("adNativeShow_admob");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.requestAd(this.callback);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdManager.trackEvent("adNativeClick_admob");
    }
}
