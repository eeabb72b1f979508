/*
 * Callback for a long click on an adapter item, returning a boolean to its dispatcher.
 */
package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
   boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
