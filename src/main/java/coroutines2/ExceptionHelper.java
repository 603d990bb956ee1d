package coroutines2;

import flow.Job;

public abstract class ExceptionHelper {
    /**
     * Returns normally only when ex belongs to this very job (reference equality); any other owner
     * rethrows ex.
     */
    public static final void rethrowIfMismatch(JobCancellationException ex, Job job) {
        if (ex.owner != job) {
            throw ex;
        }
    }
}
