// Stand-in for the Mintegral SDK: the data a dynamic splash view is bound to; not the real SDK.
package com.mbridge.msdk.dycreator.bridge.base;

import com.mbridge.msdk.dycreator.wrapper.DyOption;

public interface BaseViewData {
    DyOption getEffectData();
}
