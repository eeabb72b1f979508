/*
 * Turns a config fetch result into an AdEventListener call: for success and failure alike, it
 * stores false under the "first" preference key and then calls onComplete if a listener was given.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;
import app.nativead.AppContextHolder;

public class ConfigCloseListener implements RemoteConfig.ConfigCallback {

    public final AdEventListener listener;

    public ConfigCloseListener(AdEventListener callback) {
        this.listener = callback;
    }

    @Override
    public void onResult(boolean success) {
        SharedPreferences.Editor editor = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("first", false);
        editor.apply();
        editor.commit();
        if (listener != null) {
            listener.onComplete();
        }
    }
}
