/*
 * Loads and shows one interstitial placement, preferring an AdMob ad and falling back to a
 * third-party ATInterstitial. loadAd first asks AdFrequencyLimiter whether the placement may show,
 * then requests AdMob only when several gates pass and otherwise calls loadThirdPartyAd; load
 * results reach the caller through loadCallback. showAd stores the close listener, shows a held
 * AdMob ad or a ready third-party ad, optionally after a two-second wait dialog, and otherwise
 * calls the listener at once. After either kind of ad closes, the placement is loaded again.
 */
package app.nativead;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;
import app.callback.Callbacks;
import app.remoteconfig.AdFrequencyLimiter;
import app.remoteconfig.RemoteConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdController implements Callbacks {
    /**
     * Dialog shown during the two-second delay before a third-party show; DelayedShowTask
     * dismisses it.
     */
    @Nullable
    public AlertDialog waitDialog;
    public Activity activity;
    @Nullable
    public InterstitialAd adMobAd;
    public String adUnitId;
    /**
     * Created lazily by loadThirdPartyAd on the first call and reused for every later load.
     */
    public ATInterstitial atInterstitial;
    /**
     * Listener from the latest showAd call, called when an ad closes or when no ad can be shown.
     */
    public Callbacks.CloseListener closeCallback;
    public int layoutId;
    /**
     * Callback from the latest loadAd call, run when a load succeeds or the third-party load
     * fails.
     */
    @Nullable
    public Callbacks.CompletionCallback loadCallback;
    public String placementId;

    public InterstitialAdController(Activity activity, String placementId, int layoutId) {
        this.activity = activity;
        this.placementId = placementId;
        this.layoutId = layoutId;
    }

    public void loadAd(@Nullable Callbacks.CompletionCallback completionCallback) {
        // Replaced on every call, so internal reloads passing null drop a callback set by an
        // earlier caller.
        this.loadCallback = completionCallback;
        // When the limiter refuses the placement nothing is loaded and the load callback is never
        // called.
        if (AdFrequencyLimiter.canShowAd(this.placementId)) {
            AdManager.trackEvent("adInterLoad");
            this.adUnitId = AdFrequencyLimiter.findAdmobUnitKey("inter_1");
            // AdMob is tried only when fbAdShown is set, the limiter allows AdMob, the admob_show
            // switch is on (default false), the activity is still valid and the unit id is not
            // empty; failing any of these goes to the third-party loader.
            if (AdFrequencyLimiter.fbAdShown && AdFrequencyLimiter.canShowAdmob() && RemoteConfig.getSwitchOrDefault("admob_show", false) && !AppContextHolder.isActivityInvalid(this.activity) && !this.adUnitId.isEmpty()) {
                AdRequest request = new AdRequest.Builder().build();
                // The result arrives later in AdMobLoadCallback, which falls back to
                // loadThirdPartyAd when the load fails.
                InterstitialAd.load(this.activity, this.adUnitId, request, new AdMobLoadCallback(this));
                return;
            }
            loadThirdPartyAd();
        }
    }

    public void showAd(Activity activity, String scenario, @NonNull Callbacks.CloseListener closeListener) {
        boolean showWaitDialog;
        // Stored first so every later exit, including the ad callbacks, can call this listener.
        this.closeCallback = closeListener;
        // Needs the scenario's remote switch, limiter approval and a positive interstitialCount;
        // otherwise the listener is called at the end without any ad.
        if (RemoteConfig.isSwitchOn(scenario) && AdFrequencyLimiter.canShowAd(this.placementId) && AppContextHolder.config.interstitialCount > 0) {
            AdManager.trackEvent("adInterRequest");
            // Same AdMob gates as loadAd, minus the unit id check, but tested against the activity
            // passed here.
            if (AdFrequencyLimiter.fbAdShown && AdFrequencyLimiter.canShowAdmob() && RemoteConfig.getSwitchOrDefault("admob_show", false) && !AppContextHolder.isActivityInvalid(activity)) {
                InterstitialAd admob = this.adMobAd;
                if (admob != null) {
                    // Installed before showing so dismissal or a failed show reloads and releases
                    // the caller.
                    admob.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
                    this.adMobAd.show(activity);
                    return;
                }
            }
            ATInterstitial interstitial = this.atInterstitial;
            // No ready third-party ad: a fresh load starts for next time and the caller is
            // released without anything shown.
            if (interstitial == null || !interstitial.isAdReady()) {
                loadAd(null);
                closeListener.close();
                return;
            }
            AdManager.trackEvent("adInterIsReady");
            try {
                // show_load chooses whether the wait dialog comes first. showLoadDefault is the
                // default and also the fallback when reading the config throws.
                showWaitDialog = RemoteConfig.getCachedConfig().optBoolean("show_load", RemoteConfig.showLoadDefault);
            } catch (Exception e) {
                e.printStackTrace();
                showWaitDialog = RemoteConfig.showLoadDefault;
            }
            // Without the wait dialog the ad shows at once, and the listener is called later from
            // onInterstitialAdClose.
            if (!showWaitDialog) {
                this.atInterstitial.show(activity, scenario);
                return;
            }
            // Dialog setup failures are only printed, so the delayed show is still posted even
            // when no dialog appears.
            try {
                this.waitDialog = new AlertDialog.Builder(activity).create();
                this.waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                this.waitDialog.setCancelable(false);
                this.waitDialog.show();
                this.waitDialog.setContentView(this.layoutId);
                // Android's Dialog turns cancelable back on when cancel-on-touch-outside is
                // enabled, so a tap outside can close this dialog despite the earlier
                // setCancelable(false).
                this.waitDialog.setCanceledOnTouchOutside(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // new Handler() binds to the calling thread's Looper, so showAd must run on a thread
            // that has one; the ad appears 2000 ms later through DelayedShowTask.
            new Handler().postDelayed(new DelayedShowTask(this, scenario, activity), 2000);
            return;
        }
        // Reached only when the first gate fails: the caller is released at once.
        Callbacks.CloseListener listener = this.closeCallback;
        if (listener != null) {
            listener.close();
        }
    }

    public final void loadThirdPartyAd() {
        // The instance and its listener are built once, so the listener is never attached twice;
        // every call still triggers a load.
        if (this.atInterstitial == null) {
            this.atInterstitial = new ATInterstitial(this.activity, this.placementId);
            this.atInterstitial.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                    // Network firm id 1 gets its own click event on top of the generic one.
                    if (aTAdInfo != null && aTAdInfo.getNetworkFirmId() == 1) {
                        AdManager.trackEvent("adInterClick_fb");
                    }
                    AdManager.trackEvent("adInterClick");
                    // Clicks are counted per placement so the limiter can weigh them in later
                    // canShowAd checks.
                    AdFrequencyLimiter.recordClick(InterstitialAdController.this.placementId);
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                    if (aTAdInfo != null && aTAdInfo.getNetworkFirmId() == 1) {
                        AdManager.trackEvent("adInterShow_fb");
                        // fbAdShown gates every AdMob path in this controller, so setting it lets
                        // later loads and shows try AdMob.
                        AdFrequencyLimiter.fbAdShown = true;
                    }
                    AdManager.trackEvent("adInterShow");
                    // Impressions are counted per placement, which feeds the limiter's later
                    // decisions.
                    AdFrequencyLimiter.recordImpression(InterstitialAdController.this.placementId);
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                    // The caller is released before the reload starts.
                    Callbacks.CloseListener listener = InterstitialAdController.this.closeCallback;
                    if (listener != null) {
                        listener.close();
                    }
                    // Reloads with a null callback, so the last caller's load callback is cleared.
                    InterstitialAdController.this.loadAd(null);
                }

                @Override
                public void onInterstitialAdLoaded() {
                    AdManager.trackEvent("adInterFill");
                    Callbacks.CompletionCallback callback = InterstitialAdController.this.loadCallback;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    // A failed load still runs the load callback, so a waiting caller is released
                    // whether or not an ad filled.
                    Callbacks.CompletionCallback callback = InterstitialAdController.this.loadCallback;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A video error only reports an event and does not call the close listener.
                    AdManager.trackEvent("adInterShowFailed");
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
                }
            });
        }
        this.atInterstitial.load();
    }
}
