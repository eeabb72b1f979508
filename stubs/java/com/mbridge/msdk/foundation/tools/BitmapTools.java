// Stand-in for the Mintegral SDK: shrinks a background image so that it shows blurred when stretched; not the real SDK.
package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;

public class BitmapTools {
    public static Bitmap processBitmap(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
    }
}
