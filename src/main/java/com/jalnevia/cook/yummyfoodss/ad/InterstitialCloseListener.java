/*
 * Adapts a Kotlin no-argument function to Callbacks.CloseListener: each close() call runs the
 * stored function on the caller's thread.
 */
package com.jalnevia.cook.yummyfoodss.ad;

import app.callback.Callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialCloseListener implements Callbacks.CloseListener {
    public final Function0<Unit> onClose;

    public InterstitialCloseListener(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @Override
    public final void close() {
        this.onClose.invoke();
    }
}
