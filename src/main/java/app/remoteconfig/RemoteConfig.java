/*
 * Fetches the remote config on a worker thread, stores it as a JSON string in SharedPreferences,
 * and reads boolean switches from its "tagconfigkey" object. fetchConfig must run on a thread with
 * a Looper, because RequestParams creates its Handler there and the result comes back through it.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.config.AppConfig;
import app.nativead.AppContextHolder;

import org.json.JSONObject;

public class RemoteConfig {

    public static boolean showLoadDefault = false;

    public interface ConfigCallback {
        void onResult(boolean success);
    }

    public static void fetchConfig(ConfigCallback callback) {
        RequestParams params = new RequestParams(AppContextHolder.appContext);

        // On success the response's "d" field is stored as the config string; if "d" is absent an
        // empty string is stored, which later reads treat as no config. A failed fetch keeps the
        // old config. The callback runs in both cases and must not be null.
        RequestParams.ResponseCallback wrappedCallback = new RequestParams.ResponseCallback() {
            @Override
            public void onResponse(boolean success, @Nullable JSONObject response) {
                if (success) {
                    String configString = response.optString("d");
                    SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit();
                    editor.putString(AppConfig.configKey, configString);
                    editor.apply();
                    editor.commit();
                }
                callback.onResult(success);
            }
        };

        Thread workerThread = new Thread(new ConfigFetchTask(params, wrappedCallback));
        workerThread.start();
    }

    /**
     * Returns null when no config is stored, when it is not JSON, or when it lacks "tagconfigkey".
     */
    public static JSONObject getCachedConfig() {
        SharedPreferences prefs = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        String rawConfig = prefs.getString(AppConfig.configKey, "");
        if (TextUtils.isEmpty(rawConfig)) {
            return null;
        }
        try {
            JSONObject wrapper = new JSONObject(rawConfig);
            if (wrapper != null) {
                JSONObject internal = wrapper.optJSONObject("tagconfigkey");
                if (internal == null) { return null; }
                return internal;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean isSwitchOn(String key) {
        return getSwitchOrDefault(key, true);
    }

    /**
     * Example: with no cached config, getCachedConfig returns null, the exception is caught and
     * fallback is returned; a key stored as false returns false.
     */
    public static boolean getSwitchOrDefault(String key, boolean fallback) {
        boolean value = fallback;
        try {
            JSONObject config = getCachedConfig();
            value = config.optBoolean(key, fallback);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = fallback;
        }
        return value;
    }

}
