/*
 * Pairs each download state with a string resource for its label and, for finished states only, a
 * color resource.
 */
package app.game;

import net.weltanex.tarotscore.R;

public enum DownloadStatus {
    IN_PROGRESS(R.string.download_in_progress),
    SUCCESS(R.string.download_success, R.color.success),
    FAILURE(R.string.download_failure, R.color.error),
    ;

    private final Integer colorRes;
    private final int labelRes;

    DownloadStatus(int labelRes) {
        this(labelRes, null);
    }
    DownloadStatus(int labelRes, Integer colorRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
    }

    /**
     * Null for IN_PROGRESS, which has no color, so callers must handle a missing value.
     */
    public final Integer getColorRes() {
        return colorRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
