// Stand-in for the AnyThink SDK's native ad renderer interface, not the real SDK.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, com.anythink.nativead.unitgroup.a ad);
}
