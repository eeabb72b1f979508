/*
 * Binds recipe items for a grid. Each row inflates ItemRecipeBinding, decodes the recipe's header
 * bitmap from the app assets, passes it to Glide for the head image view, sets the title and wires
 * a tap to the settable item-click function. The want, like and good counters get fresh random
 * numbers on every bind, so they change whenever a view is rebound. The click listener is read
 * from the field when the tap happens, not when the row is bound.
 */
package com.jalnevia.cook.yummyfoodss.ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.jalnevia.cook.yummyfoodss.common.base.BaseAdapter;
import com.jalnevia.cook.yummyfoodss.common.base.VBViewHolder;
import com.jalnevia.cook.yummyfoodss.databinding.ItemRecipeBinding;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.InputStream;

public final class RecipeListAdapter extends BaseAdapter<Recipe, ItemRecipeBinding> {
    private Function1<? super Recipe, Unit> onItemClickListener;

    @Override
    public ItemRecipeBinding createVB(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // With attachToParent false, the RecyclerView attaches the row itself, while passing the
        // parent still lets layout params resolve against it.
        ItemRecipeBinding instance = ItemRecipeBinding.inflate(from, parent, false);
        return instance;
    }

    @Override
    public void convert(final VBViewHolder<ItemRecipeBinding> holder, final Recipe recipe) {
        RequestManager requestManager = Glide.with(getContext());
        Context context = getContext();
        InputStream open;
        Bitmap bitmap = null;
        // Header images are bundled as "<name>.jpg" in the assets
        try {
            // For example, headerImage "soup" opens soup.jpg from the assets. If opening throws,
            // the stack trace is printed and bitmap stays null when Glide is called.
            open = context.getAssets().open(recipe.headerImage + ".jpg");
            bitmap = BitmapFactory.decodeStream(open);
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        requestManager.load(bitmap).into(holder.getVb().ivHead);
        holder.getVb().tvName.setText(recipe.title);
        holder.getVb().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<? super Recipe, Unit> listener = onItemClickListener;
                if (listener != null) {
                    listener.invoke(recipe);
                }
            }
        });
        double random = Math.random();
        int range = 100;
        // Math.random returns a value in [0,1), so each count is 0 to 99; for example, 0.427 * 100
        // = 42.7, which truncates to 42.
        holder.getVb().tvWant.setText(String.valueOf((int) (random * ((double) range))));
        holder.getVb().tvLike.setText(String.valueOf((int) (Math.random() * ((double) range))));
        holder.getVb().tvGood.setText(String.valueOf((int) (Math.random() * ((double) range))));
    }

    public final Function1<Recipe, Unit> getItemClickListener() {
        // This is an unchecked cast from the wildcard type, and it returns null when no listener
        // has been set.
        return (Function1<Recipe, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(Function1<? super Recipe, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
