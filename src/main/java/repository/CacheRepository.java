package repository;

import java.io.File;

import io.reactivex.rxjava3.core.Single;

/**
 * Remote file store of the database backups: a file is uploaded under a name (the access code)
 * and downloaded back by that name.
 */
public interface CacheRepository {
    /**
     * Emits the name the file was stored under.
     */
    Single upload(String name, File file);

    /**
     * Emits the target file once the stored file has been written into it.
     */
    Single download(String name, File target);
}
