/*
 * Starts coroutines on their dispatcher so that a throwable raised while starting goes to a
 * completion continuation and is then rethrown. startCoroutineDetached intercepts an existing
 * continuation and resumes it with Unit. startCoroutineCancellable first builds the coroutine from
 * a suspend block, receiver and completion, then intercepts it and resumes it cancellably with an
 * optional callback. Both catch blocks route the throwable through resumeWithException.
 */
package coroutines3;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class CoroutineIntrinsics {

    /**
     * Resumes the continuation with a failed Result holding the throwable, then rethrows it
     * unchecked, so this method never returns normally.
     */
    private static final void resumeWithException(final Continuation continuation, final Throwable exception) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.wrap(ResultKt.createFailure(exception)));
        throw sneakyThrow(exception);
    }

    public static final void startCoroutineDetached(Continuation continuation, Continuation fatalCompletion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.wrap(Unit.INSTANCE), null, 2, null);
        } catch (Throwable t) {
            resumeWithException(fatalCompletion, t);
        }
    }

    public static final void startCoroutineCancellable(Function2 suspendBlock, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation wrapped = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(suspendBlock, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(wrapped, Result.wrap(Unit.INSTANCE), onCancellation);
        } catch (Throwable t) {
            resumeWithException(completion, t);
        }
    }

    public static void startCoroutineCancellable$default(Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        // Bit 4 marks the fourth argument as defaulted, so onCancellation becomes null whatever
        // was passed.
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, obj, continuation, function1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
