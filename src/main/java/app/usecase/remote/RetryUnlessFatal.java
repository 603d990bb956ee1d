package app.usecase.remote;

import app.data.error.AccessDeniedException;
import app.data.error.RoomNotFoundException;

import io.reactivex.rxjava3.functions.BiPredicate;

/**
 * Retry rule for joining: missing-room and denied-access errors fail at once, and other errors
 * retry until the count reaches 3.
 */
final class RetryUnlessFatal implements BiPredicate {
        public static final RetryUnlessFatal INSTANCE = new RetryUnlessFatal();

        // Retries while fewer than three attempts were made and the error is not a missing room or denied access.
        public final boolean shouldRetry(int attempt, Throwable e) {
            return attempt < 3 && !(e instanceof RoomNotFoundException) && !(e instanceof AccessDeniedException);
        }

        @Override
        public boolean test(Object o, Object o2) {
            // The count must arrive as a Number and the error as a Throwable.
            return shouldRetry(((Number) o).intValue(), (Throwable) o2);
        }
    }
