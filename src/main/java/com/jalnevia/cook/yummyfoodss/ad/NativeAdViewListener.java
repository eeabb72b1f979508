package com.jalnevia.cook.yummyfoodss.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.callback.VoidCallback;

/**
 * Shows the native ad slot and hides its loading background once the ad is shown
 */
public final class NativeAdViewListener implements VoidCallback {
    public final FrameLayout view;
    public final LinearLayout bg;

    public NativeAdViewListener(FrameLayout view, LinearLayout bg) {
        this.view = view;
        this.bg = bg;
    }

    @Override
    public final void onComplete() {
        this.view.setVisibility(View.VISIBLE);
        this.bg.setVisibility(View.GONE);
    }
}
