package async;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Task2 {

    abstract class TaskDefaults {
        // Bit 0 of mask marks the cause argument as omitted, so null is passed instead.
        public static boolean closeWithDefaults(Task2 task, Throwable cause, int mask, Object marker) {
            // Any non-null marker is rejected with an exception, so callers must pass null to reach
            // close.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else {
                return task.close((mask & 1) != 0 ? null : cause);
            }
        }
    }

    Object resume(Object value, Continuation continuation);

    boolean close(Throwable cause);

    Object map(Object value);

    void attach(Function1 listener);

    boolean isCancelled();

}
