package app.nativead;

import android.app.Activity;
import android.app.Dialog;

import com.anythink.interstitial.api.ATInterstitial;

/**
 * Runs after the wait dialog's delay: shows the third-party ad, then dismisses the dialog.
 */
public class DelayedShowTask implements Runnable {
    public final Activity activity;
    public final InterstitialAdController controller;
    /**
     * Holds the scenario string passed from showAd, not the controller's placement id.
     */
    public final String placementId;

    public DelayedShowTask(InterstitialAdController controller, String placementId, Activity activity) {
        this.controller = controller;
        this.placementId = placementId;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.controller.atInterstitial != null) {
            ATInterstitial.entryAdScenario(this.controller.placementId, this.placementId);
            this.controller.atInterstitial.show(this.activity, this.placementId);
        }
        // Dismiss errors are only logged, so run never throws from here.
        try {
            Dialog waitDialog = this.controller.waitDialog;
            if (waitDialog != null && waitDialog.isShowing()) {
                this.controller.waitDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
