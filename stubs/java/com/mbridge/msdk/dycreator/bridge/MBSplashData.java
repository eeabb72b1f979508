// Stand-in for the Mintegral SDK: one splash ad's data and options; not the real SDK.
package com.mbridge.msdk.dycreator.bridge;

import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;
import com.mbridge.msdk.dycreator.wrapper.DyOption;

public class MBSplashData implements BaseViewData {
    private final String appInfo;
    private final DyOption dyOption;
    private int clickType;

    public MBSplashData(String appInfo, DyOption dyOption) {
        this.appInfo = appInfo;
        this.dyOption = dyOption;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public DyOption getDyOption() {
        return dyOption;
    }

    @Override
    public DyOption getEffectData() {
        return dyOption;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }
}
