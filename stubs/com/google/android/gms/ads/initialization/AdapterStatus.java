// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.AdapterStatus), written for this project: the ads SDK
// is not served here. Nothing is ever loaded or shown; listeners hear "no fill".
package com.google.android.gms.ads.initialization;

/** The initialisation state of one ad network adapter. */
public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
