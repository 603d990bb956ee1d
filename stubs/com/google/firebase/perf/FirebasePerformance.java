// Stand-in for Firebase Performance (com.google.firebase.perf.FirebasePerformance), written for this
// project: Firebase Performance is not served here. Traces are timed locally and logged.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Makes traces; collection can be switched off for the whole app. */
public class FirebasePerformance {
    private static FirebasePerformance instance;

    private volatile boolean collectionEnabled = true;

    FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(this, traceName);
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
