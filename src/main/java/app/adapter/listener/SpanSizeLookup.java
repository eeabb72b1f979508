/*
 * Chooses how many grid spans an item takes, from its layout manager, view type and position.
 */
package app.adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
   int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
