/*
 * startDownload first asks the assets manager whether the speech pack is already present. If it
 * is, success is reported at once on the calling thread; otherwise the pack is fetched, and
 * progress, completion and failure are forwarded to the attached view. The listener's callbacks
 * are posted to the main looper, and each looks the view up only when it runs, so a view detached
 * in the meantime receives nothing.
 */
package moduledownload;

import android.os.Handler;
import android.os.Looper;

import app.assets.ModelAsset;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.BasePresenter;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

import timber.log.Timber;

/**
 * Fetches the speech recognition model pack and reports the download to the dialog, on the main
 * thread.
 */
public final class ModuleDownloadPresenter extends BasePresenter<ModuleDownloadView> {
    private static final String SPEECH_MODULE = "voskmodelfr";

    private final OnDemandAssetsManager assetsManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ModuleDownloadPresenter(OnDemandAssetsManager assetsManager) {
        Intrinsics.checkNotNullParameter(assetsManager, "assetsManager");
        this.assetsManager = assetsManager;
    }

    public final void startDownload() {
        if (assetsManager.isAvailable(SPEECH_MODULE)) {
            ModuleDownloadView view = getView();
            if (view != null) {
                view.onDownloadSuccess();
            }
            return;
        }
        assetsManager.fetch(SPEECH_MODULE, new OnDemandAssetsManager.FetchListener() {
            @Override
            public void onProgress(int percent) {
                mainHandler.post(() -> {
                    ModuleDownloadView view = getView();
                    if (view != null) {
                        view.onDownloadProgress(percent);
                    }
                });
            }

            @Override
            public void onAvailable(ModelAsset asset) {
                mainHandler.post(() -> {
                    ModuleDownloadView view = getView();
                    if (view != null) {
                        view.onDownloadSuccess();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // The failure is logged before the view is told, so it is recorded even when no
                // view is attached.
                Timber.Forest.e(e);
                mainHandler.post(() -> {
                    ModuleDownloadView view = getView();
                    if (view != null) {
                        view.showDownloadFailure();
                    }
                });
            }
        });
    }

    /**
     * A retry runs the whole start sequence again, including the availability check, so a pack
     * that finished in the meantime reports success without another fetch.
     */
    public final void retryDownload() {
        startDownload();
    }
}
