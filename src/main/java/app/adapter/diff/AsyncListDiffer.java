/*
 * Holds what a list differ needs around a quick adapter: the adapter, its configuration, an update
 * callback bound to that adapter, a main-thread executor and a listener list. The constructor
 * takes the background executor from the configuration, falling back to the main-thread executor,
 * and notifyCurrentListChanged tells every registered listener the previous list and the adapter's
 * current data, then runs an optional commit callback.
 */
package app.adapter.diff;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer<T> {
   public final BaseQuickAdapter<T, ?> adapter;
   public Executor backgroundExecutor;
   public final DifferConfig<T> config;
   public final Executor mainThreadExecutor;
   public final List<ListChangeListener<T>> listeners;
   /**
    * Runs each command later on the main thread by posting it to a Handler on the main Looper, so
    * execute returns before the command has run.
    */
   public static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());
      @Override
      public void execute(@NonNull Runnable command) {
         handler.post(command);
      }
   }

   public int generation;
   public final ListUpdateCallback updateCallback;

   public AsyncListDiffer(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull DifferConfig<T> config) {
      this.adapter = adapter;
      this.config = config;
      this.updateCallback = (ListUpdateCallback)(new BrvahListUpdateCallback(adapter));
      Executor maybeMain = (Executor)(new AsyncListDiffer.MainThreadExecutor());
      Executor configExecutor = this.config.executor;
      this.backgroundExecutor = configExecutor != null ? configExecutor : (Executor)maybeMain;
      this.mainThreadExecutor = (Executor)maybeMain;
      // A copy-on-write list lets listeners be added or removed while notifyCurrentListChanged
      // iterates, since the loop walks a snapshot taken when the iterator is made.
      this.listeners = (List)(new CopyOnWriteArrayList());
   }

   public final void notifyCurrentListChanged(List<? extends T> previousList, Runnable commitCallback) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         app.adapter.diff.ListChangeListener<T> listener = (app.adapter.diff.ListChangeListener<T>)iterator.next();
         listener.onCurrentListChanged((List<T>)previousList, this.adapter.getData());
      }

      // The commit callback runs only after all listeners have been told, and a null one is
      // skipped.
      if (commitCallback != null) {
         commitCallback.run();
      }

   }

}
