/*
 * Supplies the default state view for an adapter: createStateView inflates one shared layout into
 * the parent, and each getter pulls one child of that layout (loading, empty, error or no network)
 * out of a holder by id. The getters assume the holder wraps the view this provider created, since
 * they look the ids up within it.
 */
package app.adapter.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nativead.AppContextHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnevia.cook.yummyfoodss.R;

public final class DefaultStateViewProvider extends ViewProvider {
   @NonNull
   @Override
   public View createStateView(@NonNull ViewGroup parent) {
      return AppContextHolder.inflate(parent, R.layout.layout_state_view);
   }

   @Nullable
   @Override
   public View getLoadingView(@NonNull BaseViewHolder holder) {
      return holder.getView(R.id.state_loading);
   }

   @Nullable
   @Override
   public View getEmptyView(@NonNull BaseViewHolder holder) {
      return holder.getView(R.id.state_empty);
   }

   @Nullable
   @Override
   public View getErrorView(@NonNull BaseViewHolder holder) {
      return holder.getView(R.id.state_error);
   }

   @Nullable
   @Override
   public View getNoNetworkView(@NonNull BaseViewHolder holder) {
      return holder.getView(R.id.state_no_network);
   }
}
