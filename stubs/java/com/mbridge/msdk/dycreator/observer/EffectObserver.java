// Stand-in for the Mintegral SDK: keeps EffectCallbacks by view id and hands them the view data; not the real SDK.
package com.mbridge.msdk.dycreator.observer;

import java.util.LinkedHashMap;
import java.util.Map;

public class EffectObserver {
    private final Map<Integer, EffectCallback> callbacks = new LinkedHashMap<>();

    public void register(EffectCallback callback, int resId) {
        callbacks.put(resId, callback);
    }

    public void notifyData(Object data) {
        for (EffectCallback callback : callbacks.values()) {
            callback.onData(data);
        }
    }

    public void release() {
        callbacks.clear();
    }
}
