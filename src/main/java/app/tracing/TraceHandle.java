/*
 * The smallest trace contract: record named long metrics, then stop.
 */
package app.tracing;

public interface TraceHandle {
    void putMetric(String name, long value);
    void stop();
}
