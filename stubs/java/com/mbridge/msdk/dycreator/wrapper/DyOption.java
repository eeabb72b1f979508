// Stand-in for the Mintegral SDK: a splash ad's display options and its count-down; not the real SDK.
package com.mbridge.msdk.dycreator.wrapper;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.dycreator.listener.DyCountDownListenerWrapper;

public class DyOption {
    public boolean clickButtonVisible;
    public boolean shakeVisible;
    public boolean apkInfoVisible;
    public boolean logoVisible;
    public boolean canSkip;
    public int orientation;
    public int countDownTime = 5;
    public int shakeStrenght;
    public int shakeTime;

    public boolean isClickButtonVisible() {
        return clickButtonVisible;
    }

    public boolean isShakeVisible() {
        return shakeVisible;
    }

    public boolean isApkInfoVisible() {
        return apkInfoVisible;
    }

    public boolean isLogoVisible() {
        return logoVisible;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public int getShakeStrenght() {
        return shakeStrenght;
    }

    public int getShakeTime() {
        return shakeTime;
    }

    // The count-down ticks once a second on the main looper, down to 0.
    public void setDyCountDownListenerWrapper(final DyCountDownListenerWrapper wrapper) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int left = countDownTime - 1; left >= 0; left--) {
            final int value = left;
            handler.postDelayed(() -> wrapper.getCountDownValue(value), (countDownTime - left) * 1000L);
        }
    }
}
