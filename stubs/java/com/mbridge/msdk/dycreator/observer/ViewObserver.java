// Stand-in for the Mintegral SDK: keeps BindCallbacks by view id and hands them the view data; not the real SDK.
package com.mbridge.msdk.dycreator.observer;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewObserver {
    private final Map<Integer, BindCallback> callbacks = new LinkedHashMap<>();

    public void register(BindCallback callback, int resId) {
        callbacks.put(resId, callback);
    }

    public void notifyData(Object data) {
        for (BindCallback callback : callbacks.values()) {
            callback.onBind(data);
        }
    }

    public void release() {
        callbacks.clear();
    }
}
