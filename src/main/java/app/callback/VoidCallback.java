/*
 * Declares a single no-argument completion callback for callers to implement.
 */
package app.callback;

public interface VoidCallback {
    void onComplete();
}
