/*
 * Rethrows a JobCancellationException unless that exception belongs to the given job, compared by
 * reference identity.
 */
package coroutines2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;

public abstract class ExceptionHelper {
    public static final void rethrowIfMismatch(JobCancellationException ex, Job job) {
        if (ex.getJob$kotlinx_coroutines_core() != job) {
            throw ex;
        }
    }
}
