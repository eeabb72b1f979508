// Stand-in for the Mintegral SDK: reads bind descriptions, applies effects, formats the count-down; not the real SDK.
package com.mbridge.msdk.dycreator.utils;

import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;

public class BindingUtils {
    // A bind description names a property of the data: "appInfo" reads getAppInfo().
    public static Object resolveBindValue(Object data, String bindDataDes) throws Exception {
        String getter = "get" + Character.toUpperCase(bindDataDes.charAt(0)) + bindDataDes.substring(1);
        return data.getClass().getMethod(getter).invoke(data);
    }

    public static void applyEffectToParent(String effectDes, ViewGroup parent, boolean show) {
        if ("visible".equals(effectDes)) {
            parent.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean checkClickable(View target, BaseViewData data) {
        return target.getVisibility() == View.VISIBLE && data.getEffectData() != null;
    }

    public static String formatCountDown(boolean canSkip, int time, String text, String appName) {
        return (canSkip ? text : appName) + " " + time + "s";
    }
}
