// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError), written for this project: the ads SDK
// is not served here. Nothing is ever loaded or shown; listeners hear "no fill".
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
    private final String message;

    public AdError(int code, String message, String domain, AdError cause) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
