package lib.module.core.main;

import android.util.Log;

import app.remoteconfig.AdEventListener;

/**
 * Receives the tracked ad event tags and the end of the remote config fetch, and logs them
 */
public final class Tracker implements AdEventListener {
    public static final String TAG = "Tracker";

    @Override
    public void onComplete() {
        Log.d(TAG, "remote config done");
    }

    @Override
    public void onEvent(String tag) {
        Log.d(TAG, tag);
    }
}
