package app.ads;

import app.nativead.AppContextHolder;
import app.remoteconfig.AdEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdManager{
    public static AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Throws IllegalArgumentException until initialized is set. Otherwise it passes tag to the
     * listener's onEvent, if one is registered.
     */
    public static void trackEvent(String tag) {
        if (!initialized.get()) {
            throw new IllegalArgumentException("Sdk has not init!");
        }

        AdEventListener listener = AppContextHolder.adEventListener;
        if (listener != null) listener.onEvent(tag);
    }

}
