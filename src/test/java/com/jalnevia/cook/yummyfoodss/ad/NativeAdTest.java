/*
 * Tests NativeAdManager's queue of NativeAdHolder loaders. loaderCache keeps one holder per
 * placement key, and further slots for that key are enqueued on the existing holder.
 * pendingLoaders is drained through processNext. The tests check that slots render in order and
 * that each slot's background LinearLayout is hidden once it renders. They also cover refused
 * slots being skipped, admob rendering and removal on dislike. queue reproduces what screens do
 * before processNext is called.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import static com.jalnevia.cook.yummyfoodss.ad.AdFrequencyLimiterTest.putConfig;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nativead.NativeAdHolder;
import app.nativead.NativeAdManager;
import app.remoteconfig.AdFrequencyLimiter;
import com.anythink.nativead.api.ATNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalnevia.cook.yummyfoodss.AppTestBase;
import com.jalnevia.cook.yummyfoodss.R;
import com.jalnevia.cook.yummyfoodss.ui.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class NativeAdTest extends AppTestBase {
    private Activity activity;
    private NativeAdManager manager;
    private FrameLayout slot1, slot2;
    private LinearLayout bg1, bg2;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Installs a fresh manager as the static instance, so queue state cannot leak between
        // tests.
        NativeAdManager.instance = manager = new NativeAdManager();
        slot1 = new FrameLayout(activity);
        slot2 = new FrameLayout(activity);
        bg1 = new LinearLayout(activity);
        bg2 = new LinearLayout(activity);
    }

    /** Queues a slot as the screens do; the caller then starts the queue. */
    private NativeAdHolder queue(String key, String adId, FrameLayout slot, LinearLayout bg) {
        NativeAdViewListener listener = new NativeAdViewListener(slot, bg);
        // A second slot for the same key joins the cached holder, so one holder fills several
        // slots in order.
        NativeAdHolder holder = manager.loaderCache.get(key);
        if (holder == null) {
            holder = new NativeAdHolder(activity, key, R.layout.shimmer_ad_unified_2, adId, slot, listener);
            manager.loaderCache.put(key, holder);
        } else {
            holder.enqueue(activity, R.layout.shimmer_ad_unified_2, adId, slot, listener);
        }
        // The holder is added once per call, so a holder with two slots sits in pendingLoaders
        // twice.
        manager.pendingLoaders.add(holder);
        return holder;
    }

    private static void startAndIdle(NativeAdManager manager) {
        // processNext starts the first pending loader. Idling runs the posted callbacks, and the
        // rest of the queue drains before the call returns.
        manager.processNext();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String desc(FrameLayout slot) {
        // In these tests the rendered desc text equals the adId, so it shows which ad filled a
        // slot.
        return ((TextView) slot.findViewById(app.nativead.R.id.desc)).getText().toString();
    }

    @Test
    public void twoSlotsOfOnePlacementRenderInOrder() {
        NativeAdHolder holder = queue("k", "a1", slot1, bg1);
        queue("k", "a2", slot2, bg2);
        startAndIdle(manager);
        assertEquals("a1", desc(slot1));
        assertEquals("a2", desc(slot2));
        assertEquals(View.GONE, bg1.getVisibility());
        assertEquals(View.GONE, bg2.getVisibility());
        // Every queued adId has been used, nothing is pending, and currentLoader is null because
        // no load is running.
        assertTrue(holder.adIds.isEmpty());
        assertTrue(manager.pendingLoaders.isEmpty());
        assertNull(manager.currentLoader);
    }

    @Test
    public void admobRendersWhenEveryGatePasses() {
        AdFrequencyLimiter.fbAdShown = true;
        putConfig("{'tagconfigkey':{'admob_show':true},'ad_unit':{'n1':{'ad_source':'admob','ad_name':'admob_native'}}}");
        queue("k", "a1", slot1, bg1);
        startAndIdle(manager);
        NativeAdView view = (NativeAdView) slot1.getChildAt(0);
        // The headline shows the unit key n1, found through ad_name admob_native.
        assertEquals("n1", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, bg1.getVisibility());
        // An admob render adds one to the shared showCount.
        assertEquals(1, AdFrequencyLimiter.showCount);
    }

    @Test
    public void refusedSlotIsSkippedAndTheHoldersNextSlotLoads() {
        // The adId "off" is also the switch name, so setting that switch false refuses the first
        // slot.
        putConfig("{'tagconfigkey':{'off':false}}");
        NativeAdHolder holder = queue("k1", "off", slot1, bg1);
        queue("k1", "a2", slot2, bg2);
        startAndIdle(manager);
        assertEquals(0, slot1.getChildCount());
        // The refused slot stays empty with its background still visible, and the holder goes on
        // to a2 in slot2.
        assertEquals(View.VISIBLE, bg1.getVisibility());
        assertEquals("a2", desc(slot2));
        assertTrue(holder.adIds.isEmpty());
        assertTrue(manager.pendingLoaders.isEmpty());
    }

    @Test
    public void renderShowsTheInvisibleContainerItIsGiven() throws Exception {
        NativeAdHolder holder = queue("k", "a1", slot1, bg1);
        // requestAd loads directly, without going through the manager's queue.
        holder.requestAd(null);
        shadowOf(Looper.getMainLooper()).idle();
        // renderAtNativeAd accepts any container and makes an invisible one visible.
        slot2.setVisibility(View.INVISIBLE);
        holder.renderAtNativeAd("a1", slot2);
        assertEquals(View.VISIBLE, slot2.getVisibility());
        assertEquals("a1", desc(slot2));
    }

    @Test
    public void dislikeRemovesTheAdView() {
        NativeAdHolder holder = queue("k", "a1", slot1, bg1);
        startAndIdle(manager);
        ATNativeAdView view = holder.nativeAdView;
        assertSame(slot1, view.getParent());
        // Calling the dislike listener with the rendered view detaches it from slot1.
        holder.nativeAd.dislikeListener.onAdCloseButtonClick(view, null);
        assertEquals(0, slot1.getChildCount());
    }
}
