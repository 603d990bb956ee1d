package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackgroundRepositoryBase {
    private final Scheduler backgroundScheduler;

    public BackgroundRepositoryBase(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Same as fromBackgroundValue, except the value goes through Result.b and Result.a before
     * Single.l. An exception from the operation is not caught here.
     */
    private static final SingleSource fromBackgroundResult(Function0 backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "$backgroundOperation");
        Result.Companion resultCompanion = Result.Companion;
        Object resultValue = backgroundOperation.invoke();
        return Single.just(Results.box(resultValue));
    }

    private static final SingleSource fromBackgroundValue(Function0 backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "$backgroundOperation");
        Object resultValue = backgroundOperation.invoke();
        return Single.just(resultValue);
    }

    public final Single runInBackground(Function0 backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "backgroundOperation");
        // The operation is only captured here. It runs when the lambda given to Single.e is invoked,
        // not during this call.
        Single single = Single.defer(() -> fromBackgroundResult(backgroundOperation)).subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    /**
     * Used where callers expect the raw value rather than one passed through Result.
     */
    public final Single runInBackgroundValue(Function0 backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "backgroundOperation");
        Single single = Single.defer(() -> fromBackgroundValue(backgroundOperation)).subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    /**
     * The name the remote sources and the newer repositories call runInBackgroundValue by.
     */
    public final Single runOnBackground(Function0 backgroundOperation) {
        return runInBackgroundValue(backgroundOperation);
    }
}
