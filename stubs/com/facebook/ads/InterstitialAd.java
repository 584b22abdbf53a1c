package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial ad: no ad service is reached and nothing is shown.
 * Loading reports the ad loaded; showing reports it displayed, then dismissed.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
