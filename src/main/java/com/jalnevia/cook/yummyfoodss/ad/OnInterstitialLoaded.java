/*
 * A zero-arity Kotlin function object whose invoke has no effect and returns Unit. INSTANCE is one
 * shared object, so callers need not allocate their own.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Nothing to do when the shared interstitial has loaded
 */
public final class OnInterstitialLoaded extends Lambda<Unit> implements Function0<Unit> {
    public static final OnInterstitialLoaded INSTANCE = new OnInterstitialLoaded();

    public OnInterstitialLoaded() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
