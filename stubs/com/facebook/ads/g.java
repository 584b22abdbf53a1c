package com.facebook.ads;

/** Stand-in for the ad network's interstitial listener. */
public interface g {
    /** Loaded. */
    void a(a ad);

    /** Failed to load. */
    void a(a ad, b error);

    /** Clicked. */
    void b(a ad);

    /** Impression logged. */
    void c(a ad);

    /** Displayed. */
    void d(a ad);

    /** Dismissed. */
    void e(a ad);
}
