package app.remoteconfig;

public interface AdEventListener {
    void onComplete();
    void onFail(String error);

}
