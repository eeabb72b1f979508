/*
 * Config callback that ignores the result, for callers that need no notification.
 */
package app.remoteconfig;

public class NoOpConfigCallback implements RemoteConfig.ConfigCallback {

    public NoOpConfigCallback() {}

    @Override
    public void onResult(boolean success) {}
}
