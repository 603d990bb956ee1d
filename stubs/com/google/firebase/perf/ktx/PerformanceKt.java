// Stand-in for Firebase Performance KTX (com.google.firebase.perf.ktx.PerformanceKt), written for this
// project: Firebase is not served here.
package com.google.firebase.perf.ktx;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.perf.FirebasePerformance;

/** The Kotlin extension property Firebase.performance, as Java sees it. */
public final class PerformanceKt {
    private PerformanceKt() {
    }

    public static FirebasePerformance getPerformance(Firebase receiver) {
        return FirebasePerformance.getInstance();
    }
}
