/*
 * Base open helper that adds file-level backup and restore of tarot.db by copying bytes between
 * the app's databases directory and a location the caller picks. The constructor works out that
 * directory once, and both copy methods join it with a fixed file name. Restore overwrites the
 * live file and then clears the Player Dao's object cache so later reads come from the new data.
 */
package database;

import android.content.Context;
import android.os.Build;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;

import kotlin.Unit;

import net.weltanex.belotescore.data.models.Player;

public abstract class DatabaseFileHelper extends OrmLiteSqliteOpenHelper {
    private final Context context;
    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    private final String databaseDirectory;

    public DatabaseFileHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
        String dataDir;
        // Context.getDataDir only exists from API 24 (N); older releases build the path from the
        // package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataDir = context.getDataDir().getPath();
        } else {
            dataDir = "/data/user/0/" + context.getPackageName();
        }
        databaseDirectory = dataDir + File.separator + "databases" + File.separator;
    }

    protected final Context getContext() {
        return context;
    }

    public final String backupDatabase(String destinationDir) {
        // The file name is fixed here and does not come from the databaseName passed to the
        // constructor.
        String databaseName = "tarot.db";
        String backupPath = destinationDir + File.separator + databaseName;
        String databasePath = databaseDirectory + databaseName;

        // Try-with-resources closes both streams on every exit, including the return inside the
        // loop and a thrown IOException.
        try (FileInputStream databaseInputStream = new FileInputStream(databasePath);
             FileOutputStream databaseOutputStream = new FileOutputStream(backupPath)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int readBytes = databaseInputStream.read(buffer);
                // read returns -1 at end of stream, which ends the copy.
                if (readBytes <= 0) {
                    Unit unitValue = Unit.INSTANCE;
                    return backupPath;
                }
                // Only readBytes are written, so the short last chunk is copied exactly; a
                // 2500-byte file goes out as 1024, 1024 and then 452 bytes.
                databaseOutputStream.write(buffer, 0, readBytes);
            }
        } catch (IOException e) {
            // The IOException leaves unchecked, because this method declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * IOException from the copy is declared, but a SQLException from clearing the cache is
     * rethrown unchecked.
     */
    public final void restoreDatabase(String backupPath) throws IOException {
        String databaseName = "tarot.db";
        String databasePath = databaseDirectory + databaseName;

        try (FileInputStream databaseInputStream = new FileInputStream(backupPath);
             FileOutputStream databaseOutputStream = new FileOutputStream(databasePath)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int readBytes = databaseInputStream.read(buffer);
                if (readBytes <= 0) {
                    Unit unitValue = Unit.INSTANCE;
                    break;
                }
                databaseOutputStream.write(buffer, 0, readBytes);
            }

        }

        try {
            // Cached Player objects were loaded from the old file, so they are dropped to keep
            // later reads from returning stale rows.
            getDao(Player.class).clearObjectCache();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
