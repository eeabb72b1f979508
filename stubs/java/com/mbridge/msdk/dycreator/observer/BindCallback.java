// Stand-in for the Mintegral SDK: called with the view data; not the real SDK.
package com.mbridge.msdk.dycreator.observer;

public interface BindCallback {
    void onBind(Object data);
}
