/*
 * Callback told the previous and the current list whenever a differ's list changes.
 */
package app.adapter.diff;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListChangeListener<T> {
   void onCurrentListChanged(@NonNull List<T> oldList, @NonNull List<T> newList);
}
