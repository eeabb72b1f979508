/*
 * Checks the state that app start-up leaves behind: AdManager marked initialized, one application
 * context shared by the holders and SDKs, the consent form, the MMKV root, and a Koin graph that
 * can resolve the repository. The tests then cover the remote-config fetch. A fetch that fails at
 * start still clears the "first" flag and reports to the tracker. A fetch from a local
 * ConfigServer is cached and then read by the switch and frequency lookups. waitFor polls while
 * idling the main looper, so results posted back from other threads get delivered.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ads.AdManager;
import app.config.AppConfig;
import app.nativead.AppContextHolder;
import app.remoteconfig.AdFrequencyLimiter;
import app.remoteconfig.NoOpConfigCallback;
import app.remoteconfig.RemoteConfig;
import com.anythink.core.api.ATSDK;
import com.jalnevia.cook.yummyfoodss.AppTestBase;
import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository;
import com.tencent.mmkv.MMKV;
import configserver.ConfigServer;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import kotlin.jvm.internal.Reflection;
import lib.module.core.main.Tracker;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class AdStartTest extends AppTestBase {
    /**
     * Robolectric creates the application and runs its onCreate before each test, so start-up has
     * already happened when a test body runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpSdkConsentAndKoin() {
        assertTrue(AdManager.initialized.get());
        assertSame(app, AppContextHolder.appContext);
        assertSame(app, ATSDK.context);
        assertSame(app, AppContextHolder.consent.context);
        assertNotNull(AppContextHolder.consent.form);
        assertEquals(app.getApplicationInfo().dataDir, MMKV.rootDir);
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin is queried from Java through its Kotlin API, with a KClass key and null qualifier
        // and parameters.
        assertSame(app, koin.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(RecipeRepository.class), null, null));
    }

    @Test
    public void failedFetchAtStartStillClearsFirstAndTellsTheTracker() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences(AppConfig.prefsName, 0);
        // "first" reads as true until something writes it, so the wait ends only once start-up has
        // stored false.
        waitFor(() -> !prefs.getBoolean("first", true));
        // The start-up fetch fails, so nothing is cached, yet the tracker still receives the done
        // event.
        assertNull(RemoteConfig.getCachedConfig());
        assertTrue(trackerLogged("remote config done"));
    }

    @Test
    @Config(qualifiers = "en-rTT") // a language name with '&', sent form-encoded
    public void configFetchedFromTheServerIsCachedAndReadBySwitches() throws Exception {
        ConfigServer server = ConfigServer.start(Paths.get("stubs/config.json"), "salt");
        try {
            AppConfig.baseUrl = server.url();
            // The client is given the same salt as the server, so the requests it signs are
            // accepted.
            AppConfig.signSalt = "salt";
            // Before any config is cached, isSwitchOn reports a missing key as on, while
            // getSwitchOrDefault returns the supplied default.
            assertTrue(RemoteConfig.isSwitchOn("admob_show"));
            assertFalse(RemoteConfig.getSwitchOrDefault("admob_show", false));
            RemoteConfig.fetchConfig(new NoOpConfigCallback());
            waitFor(() -> RemoteConfig.getCachedConfig() != null);
            assertFalse(RemoteConfig.isSwitchOn("admob_show"));
            // After the fetch, a key the config leaves unset still reads as on.
            assertTrue(RemoteConfig.isSwitchOn("unset"));
            // The show_count of 20 comes from that unit's entry in the served file.
            assertEquals(20, AdFrequencyLimiter.getIntConfig("b62733a1dd7d7c", "show_count", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void trackEventReachesTheTrackerAfterInitAndRefusesBefore() {
        AdManager.trackEvent("adTest");
        assertTrue(trackerLogged("adTest"));
        AdManager.initialized.set(false);
        // Once initialized is cleared, trackEvent throws IllegalArgumentException instead of
        // logging.
        assertThrows(IllegalArgumentException.class, () -> AdManager.trackEvent("adTest"));
    }

    private static boolean trackerLogged(String msg) {
        // The tracker logs under Tracker.TAG, and ShadowLog captures those messages so they can be
        // searched.
        return ShadowLog.getLogsForTag(Tracker.TAG).stream().anyMatch(log -> log.msg.equals(msg));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the main looper each
        // time. The final assert fails the test if the condition never became true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
