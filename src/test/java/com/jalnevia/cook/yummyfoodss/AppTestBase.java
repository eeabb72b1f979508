package com.jalnevia.cook.yummyfoodss;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.nativead.NativeAdManager;
import app.remoteconfig.AdFrequencyLimiter;
import com.jalnevia.cook.yummyfoodss.ad.InterstitialAdHelper;

/** Robolectric starts App for every test; the app's statics outlive it, so each test clears them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void resetStatics() {
        GlobalContext.INSTANCE.stopKoin();
        AdManager.initialized.set(false);
        InterstitialAdHelper.interstitialAd = null;
        NativeAdManager.instance = null;
        AdFrequencyLimiter.showCount = 0;
        AdFrequencyLimiter.fbAdShown = false;
    }
}
