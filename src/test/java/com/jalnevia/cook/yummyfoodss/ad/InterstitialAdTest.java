/*
 * Runs InterstitialAdController through load and show on a started SplashActivity, recording
 * listener callbacks in events so their order can be asserted. The cases cover a third-party ad
 * shown with or without the two-second wait dialog, an ad that is not yet ready, placements
 * refused by a switch or by a display flag, and the admob path taken when every gate passes. The
 * controller is stored in InterstitialAdHelper.interstitialAd, and show() calls through that
 * static field.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import static com.jalnevia.cook.yummyfoodss.ad.AdFrequencyLimiterTest.putConfig;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import app.nativead.AdMobFullScreenCallback;
import app.nativead.InterstitialAdController;
import app.remoteconfig.AdFrequencyLimiter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalnevia.cook.yummyfoodss.AppTestBase;
import com.jalnevia.cook.yummyfoodss.ui.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialAdTest extends AppTestBase {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private InterstitialAdController ad;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "p1" is the unit whose show times AdFrequencyLimiter records, and loading_alert is the
        // layout used for the wait dialog.
        ad = new InterstitialAdController(activity, "p1", com.mbridge.msdk.banner.R.layout.loading_alert);
        InterstitialAdHelper.interstitialAd = ad;
    }

    /**
     * Wraps a label as the Kotlin Function0 the listeners take. It returns Unit.INSTANCE because a
     * Kotlin Unit function must return that value.
     */
    private Function0<Unit> log(String event) {
        return () -> {
            events.add(event);
            return Unit.INSTANCE;
        };
    }

    /**
     * "s1" is the switch checked under tagconfigkey, so setting it false refuses the show.
     */
    private void show() {
        ((InterstitialAdController) InterstitialAdHelper.interstitialAd).showAd(activity, "s1", new InterstitialCloseListener(log("closed")));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdPartyShowsAtOnceWhenTheConfigSkipsTheWaitDialog() {
        putConfig("{'tagconfigkey':{'show_load':false}}");
        ad.loadAd(new InterstitialLoadListener(log("loaded")));
        idle();
        show();
        // With show_load false the controller skips the wait dialog, so no dialog was ever
        // created.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertEquals(List.of("loaded", "closed"), events);
        // A completed show stamps p1's last show time.
        assertTrue(AdFrequencyLimiter.getLastShowTime("p1") > 0);
        // Closing starts a new load, so the controller is ready again after idling.
        assertTrue(ad.atInterstitial.isAdReady());
    }

    @Test
    public void thirdPartyShowsAfterTheTwoSecondWaitDialog() {
        ad.loadAd(new InterstitialLoadListener(OnInterstitialLoaded.INSTANCE));
        idle();
        show();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // At 1999 ms the dialog is still up and nothing has fired. One more millisecond reaches
        // the 2000 ms mark, and the ad shows and closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        idle();
        assertFalse(wait.isShowing());
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void notReadyClosesAtOnceAndReloads() {
        // Showing before any load closes at once, and the reload it triggers leaves the ad ready
        // after idling.
        show();
        assertEquals(List.of("closed"), events);
        idle();
        assertTrue(ad.atInterstitial.isAdReady());
    }

    @Test
    public void switchOffOrRefusedPlacementClosesWithoutShowing() {
        ad.loadAd(null);
        idle();
        putConfig("{'tagconfigkey':{'s1':false}}");
        // Each refusal closes without showing, and getLastShowTime for p1 stays 0 because no show
        // was recorded.
        show();
        putConfig("{'ad_unit':{'p1':{'display':false}}}");
        show();
        idle();
        assertEquals(List.of("closed", "closed"), events);
        assertEquals(0, AdFrequencyLimiter.getLastShowTime("p1"));
    }

    @Test
    public void admobShowsWhenEveryGatePassesAndItsDismissOrFailedShowReloadsAndCloses() {
        // fbAdShown is one of the gates that must be true before the admob route is taken.
        AdFrequencyLimiter.fbAdShown = true;
        putConfig("{'tagconfigkey':{'admob_show':true,'admob_show_count':5},"
                + "'ad_unit':{'u1':{'ad_source':'admob','ad_name':'inter_1'}}}");
        ad.loadAd(new InterstitialLoadListener(log("loaded")));
        idle();
        InterstitialAd shown = ad.adMobAd;
        assertNotNull(shown);
        // When admob is chosen, the third-party interstitial is never created.
        assertNull(ad.atInterstitial);
        show();
        idle();
        assertEquals(List.of("loaded", "closed"), events);
        assertEquals(1, AdFrequencyLimiter.showCount);
        assertNotNull(ad.adMobAd);
        // Dismissal loads a fresh admob ad, so a new instance replaces the one just shown.
        assertNotSame(shown, ad.adMobAd);
        shown = ad.adMobAd;
        // A failed show follows the same route as a dismissal: it closes and reloads.
        new AdMobFullScreenCallback(ad).onAdFailedToShowFullScreenContent(new AdError());
        idle();
        assertEquals(List.of("loaded", "closed", "closed"), events);
        assertNotSame(shown, ad.adMobAd);
    }
}
