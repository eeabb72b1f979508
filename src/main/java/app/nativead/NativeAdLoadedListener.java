/*
 * Stores each native ad that AdMob delivers on the owning NativeAdHolder, replacing any ad held
 * before.
 */
package app.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHolder holder;

    public NativeAdLoadedListener(NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.holder.admobNativeAd = nativeAd;
    }
}
