/*
 * Downloads a named database file into the app cache and restores the local database from it.
 * createObservable casts its parameter to the name and builds a Single that first downloads to the
 * cache file for that name, then hands the downloaded file's path to the database helper. The
 * Single emits Unit once the restore returns, and an error from either step fails it.
 */
package app.storage;

import app.base.BaseUseCase;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ScoreApp;

import repository.CacheRepository;

import kotlin.Unit;

public final class DatabaseCacheTask extends BaseUseCase {
    private final ScoreApp app;
    private final CacheRepository repository;
    private final TarotDatabaseHelper databaseHelper;
    public DatabaseCacheTask(ScoreApp scoreApp, Scheduler executorThread, Scheduler uiThread, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
        super(scoreApp.getResources(), executorThread, uiThread);
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        this.app = scoreApp;
        this.repository = repository;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Single createObservable(Object parameter) {
        // A parameter that is not a String fails this cast with ClassCastException.
        return loadDatabase((String) parameter);
    }
    protected Single loadDatabase(String parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // Example: the name "abc" with cache directory /c gives /c/abc.db. The same name always
        // maps to the same file.
        String cachePath = app.getCacheDir().getPath() + File.separator + parameter + ".db";
        File dbFile = new File(cachePath);
        Single single = repository.download(parameter, dbFile);

        // flatMap runs the restore only after the download succeeds, and on the file the download
        // emitted.
        Single single2 = single.flatMap(new Function() {
            @Override
            public Object apply(Object o) throws IOException {
                File it = (File) o;
                Intrinsics.checkNotNullParameter(it, "it");
                DatabaseFileHelper fileHelper = databaseHelper;

                // restoreDatabase may throw IOException, which apply declares, so a failed restore
                // reaches subscribers as an error.
                String externalCacheDir = it.getPath();
                Intrinsics.checkNotNullExpressionValue(externalCacheDir, "getPath(...)");
                fileHelper.restoreDatabase(externalCacheDir);
                return Single.just(Unit.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        return single2;
    }
}
