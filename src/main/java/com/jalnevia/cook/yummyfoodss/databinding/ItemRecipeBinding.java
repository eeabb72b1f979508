/*
 * Wraps the item_recipe layout, holding its CardView root, an ImageView and four TextViews as
 * typed fields. Both inflate overloads create the tree from that layout and pass it to bind. bind
 * looks up the five ids in a fixed order and returns an instance only when every one is present.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.jalnevia.cook.yummyfoodss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalnevia.cook.yummyfoodss.R;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWant;

  private ItemRecipeBinding(@NonNull CardView rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvGood, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvWant) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvGood = tvGood;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvWant = tvWant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view. When requested,
    // attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.ivHead;
      // id is updated before each lookup, so a break leaves it naming the view that was missing.
      // If tvLike is absent, for example, the message names tvLike even when tvName and tvWant are
      // missing too.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWant;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      // The cast raises ClassCastException when the root is not a CardView.
      return new ItemRecipeBinding((CardView) rootView, ivHead, tvGood, tvLike, tvName, tvWant);
    }
    // getResourceName gives the id's full resource name, so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
