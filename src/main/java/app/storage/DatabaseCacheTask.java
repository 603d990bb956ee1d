package app.storage;

import app.base.BaseUseCase;

import d8.f_2;
import d8.g_2;

import database.DatabaseFileHelper;
import database.TarotDatabaseHelper;

import util.function.e_2;

import java.io.File;
import java.io.IOException;

import l9.s_2;

import net.weltanex.belotescore.ScoreApp;

import repository.CacheRepository;

import y8.i0_2;

/**
 * Downloads a cached database by name into the app cache directory and restores it over the local
 * database.
 */
public final class DatabaseCacheTask extends BaseUseCase {
    private final ScoreApp app;
    private final CacheRepository repository;
    private final TarotDatabaseHelper databaseHelper;
    public DatabaseCacheTask(ScoreApp scoreApp, f_2 executorThread, f_2 uiThread, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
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

    @Override
    public g_2 createObservable(Object parameter) {
        return loadDatabase((String) parameter);
    }
    protected g_2 loadDatabase(String parameter) {
        s_2.h(parameter, "parameter");
        // For example, the name "abc" gives "<cacheDir>/abc.db"; an existing file at that path is
        // the download target.
        String cachePath = app.getCacheDir().getPath() + File.separator + parameter + ".db";
        File dbFile = new File(cachePath);
        g_2 single = repository.download(parameter, dbFile);

        // The restore runs only after the download completes, on the downloaded file's path; an
        // IOException from it fails the result.
        g_2 single2 = single.j(new e_2() {
            @Override
            public Object apply(Object o) throws IOException {
                File it = (File) o;
                s_2.h(it, "it");
                DatabaseFileHelper fileHelper = databaseHelper;

                String externalCacheDir = it.getPath();
                s_2.g(externalCacheDir, "getPath(...)");
                fileHelper.restoreDatabase(externalCacheDir);
                return g_2.l(i0_2.a);
            }
        });
        s_2.g(single2, "flatMap(...)");
        return single2;
    }
}
