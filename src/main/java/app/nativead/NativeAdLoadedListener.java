package app.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHolder ads;

    public NativeAdLoadedListener(NativeAdHolder nativeAdHolder) {
        this.ads = nativeAdHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Each loaded ad replaces any earlier one on the holder.
        this.ads.admobNativeAd = nativeAd;
    }
}
