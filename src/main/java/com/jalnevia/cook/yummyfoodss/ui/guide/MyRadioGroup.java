/*
 * Buttons are hooked when their views are added to the group. A check then walks the whole tree to
 * clear the rest before the optional listener receives the checked button's id.
 */
package com.jalnevia.cook.yummyfoodss.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

// A radio group whose buttons may sit in nested layouts: checking one unchecks all the others.
public class MyRadioGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads, and inflation from XML, all end in this one, so
        // every added child is walked.
        super.addView(child, index, params);
        // Only children present at this moment are walked; a radio button added later to a nested
        // layout gets no listener.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                // Unchecking the other buttons fires this listener again with false, which is
                // ignored, so there is no recursion.
                if (isChecked) {
                    onChecked(button);
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void onChecked(CompoundButton checked) {
        // The checked button itself is skipped, and the listener is told only after the others are
        // cleared.
        uncheckOthers(this, checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked.getId());
        }
    }

    private void uncheckOthers(View view, View checked) {
        if (view instanceof RadioButton && view != checked) {
            ((RadioButton) view).setChecked(false);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
