package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial ad: no ad service is reached and nothing is shown.
 * Loading reports the ad loaded; showing reports it displayed, then dismissed.
 */
public class e implements a {
    private g listener;

    public e(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(g listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Shows the ad. */
    public void b() {
        if (listener != null) {
            listener.d(this);
            listener.e(this);
        }
    }
}
