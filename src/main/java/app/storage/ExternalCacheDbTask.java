package app.storage;

import app.base.DelayedUseCase;
import app.helpers.AccessCodeGenerator;

import d8.f_2;
import d8.g_2;

import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;

import java.io.File;

import l9.s_2;

import net.weltanex.belotescore.ScoreApp;

import repository.CacheRepository;

/**
 * Backs up the local database into the app cache directory, then uploads that copy under a
 * generated remote name.
 */
public final class ExternalCacheDbTask extends DelayedUseCase {
    private final ScoreApp app;
    private final CacheRepository repository;
    private final TarotDatabaseHelper databaseHelper;
    public ExternalCacheDbTask(ScoreApp scoreApp, f_2 executorThread, f_2 uiThread, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
        super(scoreApp.getResources(), executorThread, uiThread);
        s_2.h(scoreApp, "scoreApp");
        s_2.h(executorThread, "executorThread");
        s_2.h(uiThread, "uiThread");
        s_2.h(repository, "repository");
        s_2.h(databaseHelper, "databaseHelper");
        this.app = scoreApp;
        this.repository = repository;
        this.databaseHelper = databaseHelper;
    }

    /**
     * The backup file is written when this method is called, before the upload is created, not
     * when the result is subscribed.
     */
    @Override
    protected g_2 createObservable() {

            DatabaseFileHelper fileHelper = databaseHelper;

            String externalCacheDir = app.getCacheDir().getPath();
            s_2.g(externalCacheDir, "getPath(...)");
            // The returned path is the file that is uploaded below.
            String backupPath = fileHelper.backupDatabase(externalCacheDir);
            // The remote name comes from AccessCodeGenerator.generate(8), not from the backup file
            // name.
            String remoteName = AccessCodeGenerator.generate(8);

            g_2 up = repository.upload(remoteName, new File(backupPath));

       return up;
    }
}
