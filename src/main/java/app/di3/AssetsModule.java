/*
 * Wraps a caller-supplied OnDemandAssetsManager in a new VoskRecognizerHolder on each call,
 * rejecting a null manager first; the constructor likewise rejects a null ScoreApp.
 */
package app.di3;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;
import speech.vosk.VoskRecognizerHolder;
import kotlin.jvm.internal.Intrinsics;

public class AssetsModule {

    private final ScoreApp app;

    public AssetsModule(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.app = scoreApp;
    }

    public final VoskRecognizerHolder provideAssetsStore(OnDemandAssetsManager onDemandAssetsManager) {
        Intrinsics.checkNotNullParameter(onDemandAssetsManager, "onDemandAssetsManager");
        return new VoskRecognizerHolder(onDemandAssetsManager);
    }
}
