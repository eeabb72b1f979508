/*
 * Runs after the wait-dialog delay in InterstitialAdController.showAd to show the third-party
 * interstitial for a scenario in the stored activity, then closes the wait dialog if it is still
 * showing.
 */
package app.nativead;

import android.app.Activity;
import android.app.Dialog;

import com.anythink.interstitial.api.ATInterstitial;

public class DelayedShowTask implements Runnable {
    public final Activity activity;
    public final InterstitialAdController controller;
    public final String scenario;

    public DelayedShowTask(InterstitialAdController controller, String scenario, Activity activity) {
        this.controller = controller;
        this.scenario = scenario;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.controller.atInterstitial != null) {
            // Enters the scenario for this placement just before the ad is shown for it.
            ATInterstitial.entryAdScenario(this.controller.placementId, this.scenario);
            this.controller.atInterstitial.show(this.activity, this.scenario);
        }
        // Dismissal is wrapped so any exception is printed instead of escaping the Handler-posted
        // run.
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
