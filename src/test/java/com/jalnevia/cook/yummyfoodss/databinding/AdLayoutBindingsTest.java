/*
 * Inflates each generated view binding for the native-ad, loading-alert and splash layouts and
 * checks that every bound field is a view inside that binding's root. A layout edit that drops or
 * moves an id would fail here. inRoot performs the check for each binding.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdLayoutBindingsTest extends AppTestBase {
    @Test
    public void adLayoutBindingsInflateAndBindTheirViews() {
        // Bindings are inflated without a parent, so each binding's root is the top of its own
        // tree.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ToponNativeLBinding l = ToponNativeLBinding.inflate(inflater);
        inRoot(l, l.nativeAdContentImageArea, l.nativeAdDesc, l.nativeAdFrom, l.nativeAdImage,
                l.nativeAdInstallBtn, l.nativeAdLogo, l.nativeAdTitle, l.nativeSelfAdlogo);
        ToponNativeMBinding m = ToponNativeMBinding.inflate(inflater);
        inRoot(m, m.nativeAdDesc, m.nativeAdImage, m.nativeAdInstallBtn, m.nativeAdTitle);
        ToponNativeSBinding s = ToponNativeSBinding.inflate(inflater);
        inRoot(s, s.nativeAdContentImageArea, s.nativeAdDesc, s.nativeAdFrom, s.nativeAdImage,
                s.nativeAdInstallBtn, s.nativeAdLogo, s.nativeAdTitle, s.nativeSelfAdlogo);
        LoadingAlertBinding alert = LoadingAlertBinding.inflate(inflater);
        inRoot(alert, alert.progressBar);
        ActivitySplashBinding splash = ActivitySplashBinding.inflate(inflater);
        inRoot(splash, splash.btnStart, splash.icon, splash.progressBar);
    }

    private static void inRoot(ViewBinding binding, View... views) {
        for (View view : views) {
            // getRootView climbs the parent chain, so it equals the binding root only when the
            // view sits inside that inflated tree.
            assertSame(binding.getRoot(), view.getRootView());
        }
    }
}
