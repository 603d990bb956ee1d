package app.data.repository;

import d8.f_2;
import d8.g_2;
import d8.i_2;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackgroundRepositoryBase {
    private final f_2 backgroundScheduler;

    public BackgroundRepositoryBase(f_2 backgroundScheduler) {
        Intrinsics.h(backgroundScheduler, "backgroundScheduler");
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Same as fromBackgroundValue, except the value goes through Result.b and Result.a before
     * g_2.l. An exception from the operation is not caught here.
     */
    private static final i_2 fromBackgroundResult(Function0 backgroundOperation) {
        Intrinsics.h(backgroundOperation, "$backgroundOperation");
        Result.Companion resultCompanion = Result.Companion;
        Object resultValue = backgroundOperation.invoke();
        return g_2.l(Result.a(Result.b(resultValue)));
    }

    private static final i_2 fromBackgroundValue(Function0 backgroundOperation) {
        Intrinsics.h(backgroundOperation, "$backgroundOperation");
        Object resultValue = backgroundOperation.invoke();
        return g_2.l(resultValue);
    }

    public final g_2 runInBackground(Function0 backgroundOperation) {
        Intrinsics.h(backgroundOperation, "backgroundOperation");
        // The operation is only captured here. It runs when the lambda given to g_2.e is invoked,
        // not during this call.
        g_2 single = g_2.e(() -> fromBackgroundResult(backgroundOperation)).r(backgroundScheduler);
        Intrinsics.g(single, "subscribeOn(...)");
        return single;
    }

    /**
     * Used where callers expect the raw value rather than one passed through Result.
     */
    public final g_2 runInBackgroundValue(Function0 backgroundOperation) {
        Intrinsics.h(backgroundOperation, "backgroundOperation");
        g_2 single = g_2.e(() -> fromBackgroundValue(backgroundOperation)).r(backgroundScheduler);
        Intrinsics.g(single, "subscribeOn(...)");
        return single;
    }

}
