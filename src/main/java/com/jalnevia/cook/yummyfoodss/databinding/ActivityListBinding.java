/*
 * View binding for the recipe list layout: a LinearLayout root holding one RecyclerView, rvRecipe,
 * found once in bind.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecipe;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecipe) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so a given parent supplies layout
    // params. attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    // A failed lookup breaks out with id still naming rvRecipe, and the code after the block
    // throws with its resource name.
    missingId: {
      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityListBinding((LinearLayout) rootView, rvRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
