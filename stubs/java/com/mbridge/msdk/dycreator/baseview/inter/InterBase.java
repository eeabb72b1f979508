// Stand-in for the Mintegral SDK: the descriptions a dynamic splash view carries; not the real SDK.
package com.mbridge.msdk.dycreator.baseview.inter;

public interface InterBase {
    String getBindDataDes();

    String getEffectDes();

    String getActionDes();
}
