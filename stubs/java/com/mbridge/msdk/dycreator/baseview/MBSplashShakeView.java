// Stand-in for the Mintegral SDK: the splash shake prompt, showing its text; not the real SDK.
package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;

public class MBSplashShakeView extends FrameLayout implements InterBase {
    private final String bindDataDes;
    private final String effectDes;
    private final String actionDes;

    public MBSplashShakeView(Context context, String bindDataDes, String effectDes, String actionDes) {
        super(context);
        this.bindDataDes = bindDataDes;
        this.effectDes = effectDes;
        this.actionDes = actionDes;
    }

    public void initView(String text) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label);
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
