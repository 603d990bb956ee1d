package app.scoring;

import app.base.DelayedUseCase;
import d8.f_2;
import d8.g_2;
import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;

public final class CacheStoreUseCase extends DelayedUseCase {

    private final ScoreApp scoreApp;
    private final TarotDatabaseHelper databaseHelper;

    public CacheStoreUseCase(ScoreApp scoreApp, f_2 executorThread, f_2 uiThread, TarotDatabaseHelper databaseHelper) {
        // scoreApp is used before its null check, so a null one fails here with a plain
        // NullPointerException.
        super(scoreApp.getResources(), executorThread, uiThread);
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        this.scoreApp = scoreApp;
        this.databaseHelper = databaseHelper;
    }

    @Override
    protected g_2 createObservable() {
        DatabaseFileHelper fileHelper = this.databaseHelper;
        // The backup is written under the app's cache directory.
        String path = this.scoreApp.getCacheDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // The backup runs as soon as createObservable is called, because its result is an argument
        // to g_2.l.
        g_2 result = g_2.l(fileHelper.backupDatabase(path));
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }
}
