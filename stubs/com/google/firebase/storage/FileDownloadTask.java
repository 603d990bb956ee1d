// Stand-in for Firebase Storage (com.google.firebase.storage.FileDownloadTask), written for this project:
// Firebase Storage is not served here.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/** The Task of a download into a local file. */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(Task<TaskSnapshot> task) {
        super(task);
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
