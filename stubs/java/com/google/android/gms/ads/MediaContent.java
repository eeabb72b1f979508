// Stand-in for AdMob's MediaContent (the stand-in ads carry none), not the real SDK.
package com.google.android.gms.ads;

public interface MediaContent {
}
