/*
 * Sets up process-wide services when the Android application starts. It records itself as the
 * singleton instance, configures the ad SDK and remote config once, sets ad frequency defaults,
 * initializes MMKV storage and starts Koin dependency injection. Static holders (AppContextHolder,
 * AppConfig) are filled before ATSDK.init and RemoteConfig.fetchConfig run, because the ad and
 * config code reads the context, listener and settings from them. The Companion supplies the
 * property reference that keys the instance delegate.
 */
package com.jalnevia.cook.yummyfoodss;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.api.ATSDK;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.ads.AdManager;
import app.nativead.AppContextHolder;
import app.config.AppConfig;
import lib.ads.app.consent.Form;
import app.remoteconfig.AdFrequencyLimiter;
import app.remoteconfig.ConfigCloseListener;
import app.remoteconfig.RequestParams;
import app.remoteconfig.NoOpConfigCallback;
import app.remoteconfig.RemoteConfig;
import lib.consent.ui.form.ConsentForm;
import lib.module.core.main.KoinSetup;
import lib.module.core.main.Tracker;
import lib.module.core.main.common.util.StringCipher;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class App extends Application {

    /**
     * Delegates.notNull throws IllegalStateException if it is read before onCreate stores the
     * instance.
     */
    public static final ReadWriteProperty<Object, App> instanceDelegate = Delegates.INSTANCE.notNull();

    public final static Companion companion = new Companion(null);

    @Override
    public void onCreate() {
        // The instance is stored before super.onCreate, so code run during the rest of startup can
        // read it.
        instanceDelegate.setValue(companion, companion.$$delegatedProperties[0], this);
        super.onCreate();
        String appKey = StringCipher.decrypt("");
        String baseUrl = StringCipher.decrypt("");
        String signSalt = StringCipher.decrypt("");
        Tracker trackerImpl = new Tracker();

        // One-time setup of the ad SDK and remote config
        if (!AdManager.initialized.getAndSet(true)) {
            // Only the first caller reaches this block, because getAndSet(true) returns the flag's
            // previous value and every later call sees true.
            AppContextHolder.appContext = this;
            AppContextHolder.requestParams = new RequestParams(this);
            AppContextHolder.adEventListener = trackerImpl;
            AppConfig.prefsName = "sdada";
            AppConfig.baseUrl = baseUrl;
            AppConfig.configKey = "";
            AppConfig.signSalt = signSalt;
            AppConfig.debugEnabled = false;
            // debugEnabled is set to false just above, so network logging stays off and the
            // integration check below is skipped.
            ATSDK.setNetworkLogDebug(AppConfig.debugEnabled);
            if (AppConfig.debugEnabled) {
                ATSDK.integrationChecking(AppContextHolder.appContext);
            }
            // The GDPR upload level is set before ATSDK.init, so the SDK already has it when it
            // starts.
            ATSDK.setGDPRUploadDataLevel(AppContextHolder.appContext, 0);
            ATSDK.init(AppContextHolder.appContext, "", appKey);

            RemoteConfig.ConfigCallback callback = null;
            // The "first" key defaults to true when it is absent, so a fresh install takes the
            // consent branch.
            SharedPreferences prefs = AppContextHolder.appContext.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);

            // On first launch the consent form is prepared before the config is fetched
            if (prefs.getBoolean("first", true)) {
                Application appContext = AppContextHolder.appContext;
                if (appContext == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }

                AppContextHolder.consent = new ConsentForm(appContext);
                AppContextHolder.consent.load(new Form());
        
                // When the consent form has been prepared, the fetch result goes to a
                // ConfigCloseListener that holds the tracker. Otherwise a NoOpConfigCallback
                // receives it.
                callback = new ConfigCloseListener(trackerImpl);
            } else {
                callback = new NoOpConfigCallback();
            }
    
            RemoteConfig.fetchConfig(callback);
        }

        // These defaults sit outside the one-time block, so they are reassigned on every onCreate,
        // after the fetch has been started.
        AdFrequencyLimiter.defaultShowInterval = 0;
        AdFrequencyLimiter.defaultShowCount = 2000;
        AdFrequencyLimiter.defaultClickInterval = 0;
        AdFrequencyLimiter.admobShowCountLimit = 1;

        RemoteConfig.showLoadDefault = true;


        // Intrinsics.stringPlus appends the empty string, so the path is the app's data directory,
        // or "null" if dataDir is null.
        MMKV.initialize(Intrinsics.stringPlus(this.getApplicationInfo().dataDir, ""));
        KoinSetup koinSetup = new KoinSetup(this);
        // Holding the GlobalContext lock makes the check and the start happen together, and
        // koinSetup runs only after startKoin has registered the application.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw sneakyThrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }

            GlobalContext.INSTANCE.startKoin(koinApplication);
            koinSetup.invoke(koinApplication);
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the unchecked T lets a checked exception escape with no throws clause. The
        // RuntimeException return type allows "throw sneakyThrow(...)", but the method never
        // returns.
        throw (T) thrown;
    }

    public static final class Companion {
        public static final KProperty<Object>[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            // This reference describes the "instance" property with a getter that returns App, and
            // onCreate passes it as index 0.
            MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(Companion.class, "instance", "getInstance()Lcom/jalnevia/cook/yummyfoodss/App;", 0);
            properties[0] = Reflection.mutableProperty1(reference);
            $$delegatedProperties = properties;
        }

        /**
         * The static companion field uses this constructor, and neither constructor does anything.
         */
        public Companion(DefaultConstructorMarker marker)
        {
        }

        public Companion()
        {
        }

    }
}
