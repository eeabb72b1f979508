/*
 * Groups two single-method listener interfaces, one for closing and one for completion.
 */
package app.callback;

public interface Callbacks {
    interface CloseListener {
        void close();
    }

    interface CompletionCallback {
        void onComplete();
    }
}
