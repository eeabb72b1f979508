// Stand-in for the Mintegral SDK: the splash's background image; not the real SDK.
package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.widget.ImageView;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;

public class MBSplashImageBgView extends ImageView implements InterBase {
    private final String bindDataDes;
    private final String effectDes;
    private final String actionDes;

    public MBSplashImageBgView(Context context, String bindDataDes, String effectDes, String actionDes) {
        super(context);
        this.bindDataDes = bindDataDes;
        this.effectDes = effectDes;
        this.actionDes = actionDes;
    }

    @Override
    public String getBindDataDes() {
        return bindDataDes;
    }

    @Override
    public String getEffectDes() {
        return effectDes;
    }

    @Override
    public String getActionDes() {
        return actionDes;
    }
}
