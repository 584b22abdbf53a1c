package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad library's full-screen ad: no ad service is reached and nothing is shown.
 * Loading marks the ad loaded and says so; showing says it opened, then closed.
 */
public class FullScreenAd {
    private String adUnitId;
    private FullScreenAdCallback callback;
    private AdEventListener adListener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void load(AdLoadRequest request) {
        markLoaded();
    }

    public void loadAd(AdRequestData request) {
        markLoaded();
    }

    private void markLoaded() {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (callback != null) {
            callback.onOpened();
        }
        if (adListener != null) {
            adListener.onAdOpened();
        }
        if (callback != null) {
            callback.onClosed();
        }
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
