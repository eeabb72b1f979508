/*
 * Bundles the settings for a list differ: a diff item callback, a background executor and an
 * executor slot that the constructor leaves null. Builder keeps the diff callback it is given,
 * next to a static default executor slot and a static lock object.
 */
package app.adapter.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class DifferConfig<T> {
   public final Executor backgroundThreadExecutor;
   public final DiffUtil.ItemCallback<T> diffCallback;
   /**
    * AsyncListDiffer uses this as its background executor when it is non-null and otherwise uses
    * its main-thread executor.
    */
   @RestrictTo(RestrictTo.Scope.LIBRARY)
   public final Executor executor;

   public DifferConfig(@Nullable Executor executor, @NonNull Executor backgroundThreadExecutor, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
      // the passed executor is not stored; differs fall back to their main-thread executor
      this.executor = null;
      this.backgroundThreadExecutor = backgroundThreadExecutor;
      this.diffCallback = diffCallback;
   }
   public static final class Builder<T> {
      @Nullable
      public static Executor defaultExecutor;
      @NonNull
      public final DiffUtil.ItemCallback<T> diffCallback;
      public Executor executor;
      public static final Object executorLock = new Object();

      public Builder(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
         this.diffCallback = diffCallback;
      }

   }

}
