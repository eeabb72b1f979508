/*
 * Wraps the activity_recipe layout in an object that holds its root ScrollView and nine typed
 * child views, including two RecyclerViews and an ImageView. The inflate overloads create the tree
 * from the layout and pass it to bind. bind also accepts a tree built elsewhere, as long as that
 * tree contains all nine ids. Because the constructor is private, each instance comes from bind
 * and has every field set.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;

public final class ActivityRecipeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAdBg;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextView tvAdBg;

  @NonNull
  public final TextView tvServing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecipeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flNative,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAdBg,
      @NonNull RecyclerView rvIngredients, @NonNull RecyclerView rvSteps, @NonNull TextView tvAdBg,
      @NonNull TextView tvServing, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNative = flNative;
    this.ivHead = ivHead;
    this.llAdBg = llAdBg;
    this.rvIngredients = rvIngredients;
    this.rvSteps = rvSteps;
    this.tvAdBg = tvAdBg;
    this.tvServing = tvServing;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is left to
    // the addView call below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    // Leaving this labeled block through any break skips the constructor and falls through to the
    // exception. Reaching its end returns normally, so the code after the block runs only on a
    // missing view.
    missingId: {
      id = R.id.flNative;
      FrameLayout flNative = rootView.findViewById(id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llAdBg;
      LinearLayout llAdBg = rootView.findViewById(id);
      if (llAdBg == null) {
        break missingId;
      }

      id = R.id.rvIngredients;
      // The two RecyclerViews are looked up by separate ids. A layout that drops either one fails
      // here with that specific id in the message.
      RecyclerView rvIngredients = rootView.findViewById(id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      RecyclerView rvSteps = rootView.findViewById(id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tvAdBg;
      TextView tvAdBg = rootView.findViewById(id);
      if (tvAdBg == null) {
        break missingId;
      }

      id = R.id.tvServing;
      TextView tvServing = rootView.findViewById(id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even if every child
      // lookup succeeded.
      return new ActivityRecipeBinding((ScrollView) rootView, flNative, ivHead, llAdBg,
          rvIngredients, rvSteps, tvAdBg, tvServing, tvTime, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
