/*
 * Base for screens built on view binding: onCreate creates the binding, sets its root as the
 * content view, then calls init. Subclasses may therefore use getVb() inside init, while before
 * onCreate it returns null.
 */
package com.jalnevia.cook.yummyfoodss.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB vb;

    @Nullable
    public final VB getVb() {
        return vb;
    }

    public abstract VB getViewBinding();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = getViewBinding();
        setContentView(vb.getRoot());
        init();
    }
}
