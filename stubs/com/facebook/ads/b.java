package com.facebook.ads;

/** Stand-in for the ad network's load error; b() is its message. */
public class b {
    private final String message;

    public b(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
