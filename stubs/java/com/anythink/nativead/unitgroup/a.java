// Stand-in for the AnyThink SDK's base native ad entity (obfuscated name "a"), not the real SDK.
package com.anythink.nativead.unitgroup;

public abstract class a {
}
