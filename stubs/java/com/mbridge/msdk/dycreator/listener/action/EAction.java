// Stand-in for the Mintegral SDK: what a splash event asks for; not the real SDK.
package com.mbridge.msdk.dycreator.listener.action;

public enum EAction {
    DOWNLOAD,
    CLOSE
}
