/*
 * Backs up the database into the app's cache directory and wraps the result of that backup in a
 * Single for the DelayedUseCase base class. The constructor passes the app's Resources and both
 * schedulers to the base class. It keeps the app, which supplies the cache directory, and the
 * database helper that createObservable uses.
 */
package app.scoring;

import app.base.DelayedUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;

public final class CacheStoreUseCase extends DelayedUseCase {

    private final ScoreApp scoreApp;
    private final TarotDatabaseHelper databaseHelper;

    public CacheStoreUseCase(ScoreApp scoreApp, Scheduler executorThread, Scheduler uiThread, TarotDatabaseHelper databaseHelper) {
        // super(...) runs before the null checks and already calls scoreApp.getResources(), so a
        // null scoreApp fails with NullPointerException on that call rather than with the named
        // check below.
        super(scoreApp.getResources(), executorThread, uiThread);
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        this.scoreApp = scoreApp;
        this.databaseHelper = databaseHelper;
    }

    @Override
    protected Single createObservable() {
        // The TarotDatabaseHelper is used here only through its DatabaseFileHelper type, and
        // backupDatabase receives the cache directory's path as a String.
        DatabaseFileHelper fileHelper = this.databaseHelper;
        String path = this.scoreApp.getCacheDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // The backup runs as soon as createObservable is called, because its result is an argument
        // to Single.l.
        Single result = Single.just(fileHelper.backupDatabase(path));
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }
}
