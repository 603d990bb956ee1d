// Stand-in for Firebase Storage (com.google.firebase.storage.StorageReference), written for this project:
// Firebase Storage is not served here.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A path in the store; uploads and downloads go to the bytes kept under it. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    private UploadTask putBytes(byte[] bytes) {
        storage.objects.put(path, bytes.clone());
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, bytes.length)));
    }

    /** Uploads a local file (a file: Uri). */
    public UploadTask putFile(Uri uri) {
        // The file is read and its bytes stored in memory before this returns, so the task comes
        // back already finished, unlike Firebase, which uploads in the background.
        try {
            byte[] bytes = Files.readAllBytes(fileOf(uri).toPath());
            return putBytes(bytes);
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.forException(new StorageException("Could not read " + uri, e)));
        }
    }

    /** Writes the bytes kept under this path into a local file. */
    public FileDownloadTask getFile(File destinationFile) {
        byte[] bytes = storage.objects.get(path);
        if (bytes == null) {
            return new FileDownloadTask(Tasks.forException(notFound()));
        }
        try {
            File parent = destinationFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(destinationFile.toPath(), bytes);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot(bytes.length)));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.forException(new StorageException("Could not write " + destinationFile, e)));
        }
    }

    private StorageException notFound() {
        return new StorageException("Object does not exist at location.", null);
    }

    private static File fileOf(Uri uri) {
        String scheme = uri.getScheme();
        // Only file: Uris and Uris with no scheme are read here, unlike Firebase, which also
        // accepts content: Uris.
        if (scheme != null && !"file".equals(scheme)) {
            throw new IllegalArgumentException("Only file: Uris are handled here: " + uri);
        }
        return new File(uri.getPath());
    }
}
