// Stand-in for the Mintegral SDK: receives each count-down value; not the real SDK.
package com.mbridge.msdk.dycreator.listener;

public interface DyCountDownListenerWrapper {
    void getCountDownValue(int value);
}
