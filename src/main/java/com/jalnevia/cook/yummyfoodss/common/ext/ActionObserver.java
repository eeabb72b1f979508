/*
 * LiveData Observer that forwards every emitted value to a Kotlin function and ignores whatever
 * that function returns.
 */
package com.jalnevia.cook.yummyfoodss.common.ext;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ActionObserver<T> implements Observer<T> {
    private final Function1<? super T, ?> action;

    public ActionObserver(Function1<? super T, ?> action) {
        this.action = action;
    }

    @Override
    public void onChanged(T value) {
        action.invoke(value);
    }
}
