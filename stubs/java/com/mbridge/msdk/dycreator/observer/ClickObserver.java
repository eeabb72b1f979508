// Stand-in for the Mintegral SDK: keeps ClickCallbacks by view id and hands them the view data; not the real SDK.
package com.mbridge.msdk.dycreator.observer;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClickObserver {
    private final Map<Integer, ClickCallback> callbacks = new LinkedHashMap<>();

    public void register(ClickCallback callback, int resId) {
        callbacks.put(resId, callback);
    }

    public void notifyData(Object data) {
        for (ClickCallback callback : callbacks.values()) {
            callback.onClick(data);
        }
    }

    public void release() {
        callbacks.clear();
    }
}
