package app.adapter.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nativead.AppContextHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One inflated layout holds every state; each getter looks up its own child view by id in that
 * layout.
 */
public final class DefaultStateViewProvider extends ViewProvider {
   @NonNull
   @Override
   public View createStateView(@NonNull ViewGroup parent) {
      // Inflated through AppContextHolder and cast, so the result must be a View.
      Object stateView = AppContextHolder.inflate(parent, 2131427411);
      return (View)(stateView);
   }

   @Nullable
   @Override
   public View getLoadingView(@NonNull BaseViewHolder holder) {
      View view = holder.getView(2131231209);
      return view;
   }

   @Nullable
   @Override
   public View getEmptyView(@NonNull BaseViewHolder holder) {
      View view = holder.getView(2131231210);
      return view;
   }

   @Nullable
   @Override
   public View getErrorView(@NonNull BaseViewHolder holder) {
      View view = holder.getView(2131231211);
      return view;
   }

   @Nullable
   @Override
   public View getNoNetworkView(@NonNull BaseViewHolder holder) {
      View view = holder.getView(2131231212);
      return view;
   }
}
