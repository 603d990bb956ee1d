// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoadCallback), written for this project: the ads SDK
// is not served here. Nothing is ever loaded or shown; listeners hear "no fill".
package com.google.android.gms.ads;

/** Told whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
