// Stand-in for the AnyThink SDK's AdError (the stand-in ads never fail), not the real SDK.
package com.anythink.core.api;

public class AdError {
}
