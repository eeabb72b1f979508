// Stand-in for the Mintegral SDK: decodes a local image file and answers on the main looper; not the real SDK.
package com.mbridge.msdk.foundation.same.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance(Context context) {
        return INSTANCE;
    }

    public void load(final String url, final ImageLoadListener listener) {
        final Bitmap bitmap = BitmapFactory.decodeFile(url);
        handler.post(() -> {
            if (bitmap != null) {
                listener.onSuccessLoad(bitmap, url);
            } else {
                listener.onFailedLoad(url, "cannot decode " + url);
            }
        });
    }
}
