package com.facebook.ads;

/** Stand-in for the ad network's ad type: an ad that its listener is told about. */
public interface Ad {
}
