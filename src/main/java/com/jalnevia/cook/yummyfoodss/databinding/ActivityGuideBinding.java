/*
 * View binding for the guide screen layout: inflate turns the layout into views, and bind looks up
 * each required child by id and keeps it in a final field. The root must be a FrameLayout, because
 * bind casts it. Views are resolved once, at bind time, so callers read the fields instead of
 * calling findViewById.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;
import com.jalnevia.cook.yummyfoodss.ui.guide.MyRadioGroup;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final FrameLayout flNative2;

  @NonNull
  public final LinearLayout llAdBg;

  @NonNull
  public final LinearLayout llAdBg2;

  @NonNull
  public final LinearLayout llPage1;

  @NonNull
  public final LinearLayout llPage2;

  /**
   * Custom group whose radio buttons may sit in nested layouts.
   */
  @NonNull
  public final MyRadioGroup rgChoose;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnShare, @NonNull Button btnSkip, @NonNull FrameLayout flNative,
      @NonNull FrameLayout flNative2, @NonNull LinearLayout llAdBg, @NonNull LinearLayout llAdBg2,
      @NonNull LinearLayout llPage1, @NonNull LinearLayout llPage2,
      @NonNull MyRadioGroup rgChoose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.btnSkip = btnSkip;
    this.flNative = flNative;
    this.flNative2 = flNative2;
    this.llAdBg = llAdBg;
    this.llAdBg2 = llAdBg2;
    this.llPage1 = llPage1;
    this.llPage2 = llPage2;
    this.rgChoose = rgChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached below, so the root still gets the
    // parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    // Any break leaves this block with id set to the view that was not found. The order of checks
    // decides which id is reported: with btnShare and rgChoose both missing, the message names
    // btnShare.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = rootView.findViewById(id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.flNative2;
      FrameLayout flNative2 = rootView.findViewById(id);
      if (flNative2 == null) {
        break missingId;
      }

      id = R.id.llAdBg;
      LinearLayout llAdBg = rootView.findViewById(id);
      if (llAdBg == null) {
        break missingId;
      }

      id = R.id.llAdBg2;
      LinearLayout llAdBg2 = rootView.findViewById(id);
      if (llAdBg2 == null) {
        break missingId;
      }

      id = R.id.llPage1;
      LinearLayout llPage1 = rootView.findViewById(id);
      if (llPage1 == null) {
        break missingId;
      }

      id = R.id.llPage2;
      LinearLayout llPage2 = rootView.findViewById(id);
      if (llPage2 == null) {
        break missingId;
      }

      id = R.id.rgChoose;
      MyRadioGroup rgChoose = rootView.findViewById(id);
      if (rgChoose == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new ActivityGuideBinding((FrameLayout) rootView, btnNext, btnShare, btnSkip, flNative,
          flNative2, llAdBg, llAdBg2, llPage1, llPage2, rgChoose);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
