// Stand-in for the Mintegral SDK: the host app's label; not the real SDK.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public class CommonTools {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
