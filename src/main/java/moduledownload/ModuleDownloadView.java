/*
 * States and events of the speech module download dialog. ModuleDownloadPresenter sends it
 * progress percentages, success and download failure.
 */
package moduledownload;

import net.weltanex.belotescore.base.BaseView;

/**
 * The speech recognition module download dialog.
 */
public interface ModuleDownloadView extends BaseView {
    void showWaitingForWifi();

    void showInitFailure();

    void showDownloadFailure();

    void onDownloadSuccess();

    void onDownloadProgress(int progress);

    void onStartDownload();

    void onDownloadRetry();
}
