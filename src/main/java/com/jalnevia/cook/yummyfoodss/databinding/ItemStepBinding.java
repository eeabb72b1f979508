/*
 * Wraps the item_step layout, holding its root ConstraintLayout, a LinearLayout and two TextViews.
 * inflate creates the tree and passes it to bind, which checks each id in turn and builds the
 * object only when all three views exist. A tree from any source can be bound, as long as its root
 * is a ConstraintLayout and it contains these ids.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrder;

  private ItemStepBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llImg,
      @NonNull TextView tvDescription, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.tvDescription = tvDescription;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and the explicit addView below does any
    // attaching. Either way, bind gets the layout root.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.llImg;
      // Setting id before the lookup keeps the failing id available after the break.
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemStepBinding((ConstraintLayout) rootView, llImg, tvDescription, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
