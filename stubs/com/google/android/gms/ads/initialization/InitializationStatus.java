// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus), written for this project: the ads SDK
// is not served here. Nothing is ever loaded or shown; listeners hear "no fill".
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of each ad network adapter after initialisation. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
