// Stand-in for the Mintegral SDK: a splash event with its action and view data; not the real SDK.
package com.mbridge.msdk.dycreator.binding.response;

import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;
import com.mbridge.msdk.dycreator.listener.action.EAction;

public class SplashResData {
    private BaseViewData baseViewData;
    private EAction eAction;

    public BaseViewData getBaseViewData() {
        return baseViewData;
    }

    public void setBaseViewData(BaseViewData baseViewData) {
        this.baseViewData = baseViewData;
    }

    public EAction geteAction() {
        return eAction;
    }

    public void seteAction(EAction eAction) {
        this.eAction = eAction;
    }
}
