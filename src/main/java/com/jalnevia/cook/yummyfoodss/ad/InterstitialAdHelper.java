package com.jalnevia.cook.yummyfoodss.ad;

import app.callback.Callbacks;

/**
 * Holds the interstitial that all screens share
 */
public final class InterstitialAdHelper {
    public static Callbacks interstitialAd;
}
