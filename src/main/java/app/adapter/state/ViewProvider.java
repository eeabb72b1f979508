package app.adapter.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Supplies the state layout and, from its holder, the view shown for each state.
 */
public abstract class ViewProvider {
   @NonNull
   public abstract View createStateView(@NonNull ViewGroup parent);

   @Nullable
   public abstract View getLoadingView(@NonNull BaseViewHolder holder);

   @Nullable
   public abstract View getEmptyView(@NonNull BaseViewHolder holder);

   @Nullable
   public abstract View getErrorView(@NonNull BaseViewHolder holder);

   @Nullable
   public abstract View getNoNetworkView(@NonNull BaseViewHolder holder);
}
