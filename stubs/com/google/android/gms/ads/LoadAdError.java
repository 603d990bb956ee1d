// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), written for this project: the ads SDK
// is not served here. Nothing is ever loaded or shown; listeners hear "no fill".
package com.google.android.gms.ads;

/** Why an ad request gave no ad. */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
