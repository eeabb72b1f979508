package app.nativead;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.remoteconfig.AdEventListener;
import app.remoteconfig.RequestParams;

import lib.consent.ui.form.ConsentForm;

/**
 * Application-wide state of the ad code and small helpers for views and activities
 */
public class AppContextHolder {

    public static class Config {
        // Interstitials that showAd may still show; the app sets no quota, so none is reached
        public int interstitialCount = Integer.MAX_VALUE;
    }

    public static Application appContext;
    public static AdEventListener adEventListener;
    public static RequestParams requestParams;
    public static ConsentForm consent;
    public static Config config = new Config();

    /**
     * Inflates the layout with the parent's layout params, without attaching it
     */
    public static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Install referrer sent with the remote config request; none is recorded, so it is empty
     */
    public static String getReferrer() {
        return "";
    }

    public static void navigate(Activity activity, Bundle extras, String packageName, String className, Integer flags) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        activity.startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        Intent intent = new Intent(appContext, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
