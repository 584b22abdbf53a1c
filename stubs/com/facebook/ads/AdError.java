package com.facebook.ads;

/** Stand-in for the ad network's load error. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
