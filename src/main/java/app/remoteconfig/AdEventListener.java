/*
 * Listener told when work completes and given a tag for individual events.
 */
package app.remoteconfig;

public interface AdEventListener {
    void onComplete();
    void onEvent(String tag);

}
