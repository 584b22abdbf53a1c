package com.google.android.gms.ads;

/** Stand-in for the ad library's ad listener (see InterstitialAd); an event not overridden does nothing. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }
}
