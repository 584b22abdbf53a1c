package unnamed;

/** Stand-in for the ad library's ad listener (see FullScreenAd). */
public interface AdEventListener {
    void onAdClosed();

    void onAdOpened();

    void onAdLoaded();
}
