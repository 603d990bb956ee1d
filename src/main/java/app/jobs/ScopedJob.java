/*
 * Marker interface extending the kotlinx.coroutines Job without adding members; createJob returns
 * this type.
 */
package app.jobs;

import kotlinx.coroutines.Job;

public interface ScopedJob extends Job {
}
