/*
 * Drives AdFrequencyLimiter's per-unit gates by writing a remote config straight into the shared
 * preferences the limiter reads, then recording impressions and clicks and asking canShowAd. It
 * also checks that a new day clears a show count, and it checks the global admob show counter and
 * the lookup of admob units by ad_name. The other ad tests reuse putConfig and prefs.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import static app.remoteconfig.AdFrequencyLimiter.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;

import app.config.AppConfig;
import app.nativead.AppContextHolder;
import com.jalnevia.cook.yummyfoodss.AppTestBase;
import org.junit.Test;

public class AdFrequencyLimiterTest extends AppTestBase {
    /** Caches a remote config as a fetch would; single quotes stand for double ones. */
    static void putConfig(String json) {
        // commit() writes synchronously, so the config is in place before the next assertion reads
        // it.
        prefs().edit().putString(AppConfig.configKey, json.replace('\'', '"')).commit();
    }

    static SharedPreferences prefs() {
        return AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, 0);
    }

    @Test
    public void unitIsRefusedByDisplayShowCountAndIntervals() {
        putConfig("{'ad_unit':{'off':{'display':false},'cap':{'show_count':1},"
                + "'click':{'click_interval':60},'shown':{'show_interval':60}}}");
        assertFalse(canShowAd(""));
        assertFalse(canShowAd("off"));
        // A unit with no entry under ad_unit is not refused.
        assertTrue(canShowAd("free"));
        recordImpression("cap");
        recordImpression("cap");
        // After two recorded impressions against a show_count of 1, the unit is refused.
        assertFalse(canShowAd("cap"));
        recordClick("click");
        // A click or a show recorded within the configured interval of 60 refuses the unit.
        // Recording a click on an unconfigured unit does not.
        assertFalse(canShowAd("click"));
        recordClick("free");
        recordImpression("shown");
        assertFalse(canShowAd("shown"));
        assertTrue(canShowAd("free"));
    }

    @Test
    public void newDayClearsTheShowCount() {
        putConfig("{'ad_unit':{'cap':{'show_count':1}}}");
        recordImpression("cap");
        assertFalse(canShowAd("cap"));
        // Sets the stored last-show time for cap one day (86,400,000 ms) earlier, so the count now
        // belongs to a previous day and the cap no longer applies.
        prefs().edit().putLong("werwcap", getLastShowTime("cap") - 86_400_000L).commit();
        assertTrue(canShowAd("cap"));
    }

    @Test
    public void admobShowCountAndUnitLookup() {
        assertEquals("", findAdmobUnitKey("inter_1"));
        assertTrue(canShowAdmob());
        // showCount is a static counter. With no admob_show_count configured, a count of 1 already
        // refuses admob, while a configured limit of 2 lets it pass.
        showCount = 1;
        assertFalse(canShowAdmob());
        putConfig("{'tagconfigkey':{'admob_show_count':2},'ad_unit':{'t':{'ad_source':'topon','ad_name':'inter_1'},"
                + "'u1':{'ad_source':'admob','ad_name':'inter_1'}}}");
        assertTrue(canShowAdmob());
        // Only units whose ad_source is admob match, so t is passed over even though it has the
        // same ad_name, topon unit.
        assertEquals("u1", findAdmobUnitKey("inter_1"));
        assertEquals("", findAdmobUnitKey("admob_native"));
    }
}
