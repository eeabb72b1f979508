/*
 * Decides whether an ad unit may be shown, using per-unit limits from the cached remote config and
 * counters kept in SharedPreferences. canShowAd checks these in order: a global disable flag, a
 * missing key, the unit's display switch, a daily show count, a click cool-down and a show
 * interval. recordImpression and recordClick write the timestamps and the count that those checks
 * read. canShowAd resets the count when the last show fell on another calendar day.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.config.AppConfig;
import app.nativead.AppContextHolder;

import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONObject;

public class AdFrequencyLimiter {

    /**
     * Fallbacks used by canShowAd when a unit or one of its fields is missing from the config;
     * intervals are in seconds.
     */
    public static int defaultShowInterval = 0;
    public static int defaultShowCount = 200;
    public static int defaultClickInterval = 0;
    public static int showCount;
    /**
     * Limit used by canShowAdmob when the cached config has no admob_show_count.
     */
    public static int admobShowCountLimit = 1;

    public static boolean fbAdShown = false;

    /**
     * Compares showCount with admob_show_count from the cached config. If no config is cached, the
     * null dereference is caught and the static default stays, so with the default of 1 only a
     * showCount of 0 passes.
     */
    public static boolean canShowAdmob() {
        int admobShowLimit = admobShowCountLimit;

        try {
            JSONObject config = RemoteConfig.getCachedConfig();
            admobShowLimit = config.optInt("admob_show_count", admobShowCountLimit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return showCount < admobShowLimit;

    }

    public static boolean canShowAd(String adUnitKey) {

        SharedPreferences prefs = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        // A stored true under "xss" blocks every unit before any other check.
        boolean adsDisabled = prefs.getBoolean("xss", false);
        if (adsDisabled) {
            return false;
        }

        // If adUnit key is not given
        if (adUnitKey == null || adUnitKey.isEmpty()) {
            return false;
        }

        // If display is false in remote config
        JSONObject adUnitConfig = getAdUnitConfig();
        JSONObject myAdUnit = adUnitConfig == null ? null : adUnitConfig.optJSONObject(adUnitKey);
        // Only an explicit false blocks; a unit missing from the config, or one without a display
        // field, is allowed.
        if (myAdUnit != null && ! myAdUnit.optBoolean("display", true)) {
            return false;
        }

        // Resetting adShowCount if it's a new day
        boolean isDiffDate = true;
        long lastShowTime = getLastShowTime(adUnitKey);
        Calendar currentCalendar = Calendar.getInstance();
        Calendar lastShowCalendar = Calendar.getInstance();
        lastShowCalendar.setTimeInMillis(lastShowTime);

        // Same year and same DAY_OF_YEAR means the same local day. A unit never shown reads 0,
        // which falls in 1970, so its count is reset to 0 on its first check.
        if (currentCalendar.get(Calendar.YEAR) == lastShowCalendar.get(Calendar.YEAR)) {
            if (currentCalendar.get(Calendar.DAY_OF_YEAR) - lastShowCalendar.get(Calendar.DAY_OF_YEAR) == 0) {
                isDiffDate = false;
            }
        }

        // Clearing previous adShowCount if it's a new day
        if (isDiffDate) {
            SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit();
            editor.putInt("o6ytt" + adUnitKey, 0);
            editor.apply();
            editor.commit();
        }

        // Example: with show_count 3 and three impressions recorded today, the stored 3 is not
        // below 3, so the unit is refused until the next day's reset.
        int showCountLimit = getIntConfig(adUnitKey, "show_count", defaultShowCount);
        int timesAdUnitAlreadyShown = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).getInt("o6ytt" + adUnitKey, 0);
        if (timesAdUnitAlreadyShown >= showCountLimit) {
            return false;
        }

        int clickIntervalLimit = getIntConfig(adUnitKey, "click_interval", defaultClickInterval);
        // Config intervals are in seconds and stored times in milliseconds. Example:
        // click_interval 30 and a click 20 s ago give last+30000 > now, so the unit stays blocked
        // for 10 s more.
        if (AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).getLong("ky6rt" + adUnitKey, 0) + clickIntervalLimit * 1000 > System.currentTimeMillis()) {
            return false;
        }

        int showIntervalLimit = getIntConfig(adUnitKey, "show_interval", defaultShowInterval);
        // Allowed once at least show_interval seconds have passed since the last impression; with
        // the default of 0, any earlier show passes.
        return getLastShowTime(adUnitKey) + showIntervalLimit * 1000 <= System.currentTimeMillis();
    }

    /**
     * Stamps the show time first and then adds one to the daily count, which canShowAd later
     * compares with show_count.
     */
    public static void recordImpression(String adUnitKey) {

        //Saving the time of the recent show for a Tag
        SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong("werw" + adUnitKey, System.currentTimeMillis());
        editor.apply();
        editor.commit();

        SharedPreferences preferences = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        int count = preferences.getInt("o6ytt" + adUnitKey, 0) + 1;
        SharedPreferences.Editor editor1 = preferences.edit();
        editor1.putInt("o6ytt" + adUnitKey, count);
        editor1.apply();
        editor1.commit();
    }

    public static void recordClick(String adUnitKey) {
        //Saving the time of the recent click for a Tag
        SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong("ky6rt" + adUnitKey, System.currentTimeMillis());
        editor.apply();
        editor.commit();
    }

    /**
     * Returns null when nothing is stored, when the string is not valid JSON, or when it has no
     * "ad_unit" object.
     */
    public static JSONObject getAdUnitConfig() {
        SharedPreferences prefs = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        String rawConfig = prefs.getString(AppConfig.configKey, "");
        if (TextUtils.isEmpty(rawConfig)) {
            return null;
        }
        try {
            JSONObject wrapper = new JSONObject(rawConfig);
            if (wrapper != null) {
                JSONObject adUnit = wrapper.optJSONObject("ad_unit");
                if (adUnit == null) return null;
                return adUnit;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns fallback when the config or the unit is missing; optInt also returns fallback when
     * the field is absent or cannot be read as a number.
     */
    public static int getIntConfig(String adUnitKey, String key, int fallback) {
        JSONObject adUnitConfig = getAdUnitConfig();
        JSONObject myUnit = adUnitConfig == null ? null : adUnitConfig.optJSONObject(adUnitKey);
        if (myUnit == null) {
            return fallback;
        }
        return myUnit.optInt(key, fallback);
    }

    /**
     * Returns the first key, in JSON key order, whose unit has ad_source "admob" and an ad_name
     * equal to adName. No match, or any exception such as a missing ad_unit config, gives an empty
     * string.
     */
    public static String findAdmobUnitKey(String adName) {
        try {
            Iterator iterator = getAdUnitConfig().keys();
            while (iterator.hasNext()){
                String key = (String)iterator.next();
                JSONObject adUnit = getAdUnitConfig().optJSONObject(key);
                if ("admob".equals(adUnit.optString("ad_source")) && adUnit.optString("ad_name").equals(adName)){
                    return key;
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    public static long getLastShowTime(String adUnitKey) {
        return AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).getLong("werw" + adUnitKey, 0L);
    }

}
