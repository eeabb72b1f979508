// Stand-in for the AnyThink SDK's native ad loader, not the real SDK: a request always fills, on
// the main looper, and the filled ad is handed out once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean ready;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd(String scenario) {
        if (!ready) return null;
        ready = false;
        return new NativeAd(new CustomNativeAd(placementId, scenario));
    }
}
