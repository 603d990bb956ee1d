/*
 * Backs up the local database into the app cache and uploads the backup under a newly generated
 * name. createObservable writes the backup as soon as it is called, not when the returned Single
 * is subscribed. It then returns the repository's upload Single for the backup file.
 */
package app.storage;

import app.base.DelayedUseCase;
import app.helpers.AccessCodeGenerator;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ScoreApp;

import repository.CacheRepository;

public final class ExternalCacheDbTask extends DelayedUseCase {
    private final ScoreApp app;
    private final CacheRepository repository;
    private final TarotDatabaseHelper databaseHelper;
    public ExternalCacheDbTask(ScoreApp scoreApp, Scheduler executorThread, Scheduler uiThread, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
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
    protected Single createObservable() {

            DatabaseFileHelper fileHelper = databaseHelper;

            String externalCacheDir = app.getCacheDir().getPath();
            Intrinsics.checkNotNullExpressionValue(externalCacheDir, "getPath(...)");
            // The path that backupDatabase returns is the file that gets uploaded.
            String backupPath = fileHelper.backupDatabase(externalCacheDir);
            // A new name is generated on each call, so each upload is made under its own generated
            // name.
            String remoteName = AccessCodeGenerator.generate(8);

       return repository.upload(remoteName, new File(backupPath));
    }
}
