// Stand-in for Firebase Performance (com.google.firebase.perf.metrics.Trace), written for this project:
// Firebase Performance is not served here. A trace keeps its metrics and logs its duration on stop.
package com.google.firebase.perf.metrics;

import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

import java.util.LinkedHashMap;
import java.util.Map;

/** Times a piece of work between start() and stop(), with named counters. */
public class Trace {
    private final FirebasePerformance performance;
    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(FirebasePerformance performance, String name) {
        this.performance = performance;
        this.name = name;
    }

    public synchronized void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos < 0 || stopNanos >= 0) {
            return;
        }
        stopNanos = System.nanoTime();
        if (performance.isPerformanceCollectionEnabled()) {
            Log.d("FirebasePerformance", "trace " + name + " " + (stopNanos - startNanos) / 1_000_000 + " ms " + metrics);
        }
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
