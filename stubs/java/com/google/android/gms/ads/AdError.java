// Stand-in for AdMob's AdError (the stand-in ads never fail), not the real SDK.
package com.google.android.gms.ads;

public class AdError {
}
