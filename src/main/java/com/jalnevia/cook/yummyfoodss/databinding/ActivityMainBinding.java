/*
 * Wraps the activity_main layout in an object that holds typed references to its root
 * ConstraintLayout and six child views, so callers read fields instead of looking views up again.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also wrap a tree
 * that already exists. The constructor is private, so the only way to get an instance is through
 * bind, and bind creates one only after every child has been found.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final LinearLayout llAdBg;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final TextView tvAdBg;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNative,
      @NonNull LinearLayout llAdBg, @NonNull RecyclerView rvRecipe, @NonNull TextView tvAdBg,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNative = flNative;
    this.llAdBg = llAdBg;
    this.rvRecipe = rvRecipe;
    this.tvAdBg = tvAdBg;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only supplies layout
    // params here, and the explicit addView below does the attaching, so both paths hand bind the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.flNative;
      // findViewById searches the root and its descendants. id is set before each lookup, so after
      // a break it still holds the id of the view that failed; if llAdBg is missing, the message
      // names llAdBg even when later views are also absent.
      FrameLayout flNative = rootView.findViewById(id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.llAdBg;
      LinearLayout llAdBg = rootView.findViewById(id);
      if (llAdBg == null) {
        break missingId;
      }

      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.tvAdBg;
      TextView tvAdBg = rootView.findViewById(id);
      if (tvAdBg == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a ConstraintLayout, even if
      // all six children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, flNative, llAdBg, rvRecipe,
          tvAdBg, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
