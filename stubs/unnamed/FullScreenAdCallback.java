package unnamed;

/** Stand-in for the ad library's full-screen callback (see FullScreenAd). */
public interface FullScreenAdCallback {
    void onOpened();

    void onLeftApplication();

    void onClosed();
}
