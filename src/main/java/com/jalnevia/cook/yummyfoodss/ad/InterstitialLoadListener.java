/*
 * Adapts a Kotlin no-argument function to Callbacks.CompletionCallback: every onComplete() call
 * invokes the stored onLoaded function and returns nothing.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import app.callback.Callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialLoadListener implements Callbacks.CompletionCallback {
    public final Function0<Unit> onLoaded;

    public InterstitialLoadListener(Function0<Unit> onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onComplete() {
        this.onLoaded.invoke();
    }
}
