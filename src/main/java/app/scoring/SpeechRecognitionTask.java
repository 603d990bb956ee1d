package app.scoring;

import android.content.res.Resources;

import app.base.DelayedUseCase;
import app.util2.ObservableRetryKt;
import d8.c_2;
import d8.d_2;
import d8.f_2;
import d8.g_2;
import util.function.e_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import speech.vosk.VoskRecognizerHolder;

/**
 * Gets the speech recognizer, retrying with a delay when getting it fails.
 */
public final class SpeechRecognitionTask extends DelayedUseCase {

    private final VoskRecognizerHolder speechRecognitionManager;

    public SpeechRecognitionTask(Resources resources, f_2 executorThread, f_2 uiThread, VoskRecognizerHolder speechRecognitionManager) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(speechRecognitionManager, "speechRecognitionManager");
        this.speechRecognitionManager = speechRecognitionManager;
    }

    /**
     * Lets the anonymous mapper below read the private holder field.
     */
    public static final VoskRecognizerHolder access$getSpeechRecognitionManager(SpeechRecognitionTask task) {
        return task.speechRecognitionManager;
    }

    @Override
    protected g_2 createObservable() {
        // getRecognizer is called inside the mapping function, so each retry calls it again
        // instead of reusing a first attempt. The stream then becomes a single that errors unless
        // exactly one value arrives.
        g_2 single = ObservableRetryKt.retryWithDelay(
            c_2.s(Unit.INSTANCE)
                .l(new e_2() {
                    public final d_2 apply(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return c_2.s(SpeechRecognitionTask.access$getSpeechRecognitionManager(SpeechRecognitionTask.this).getRecognizer());
                    }

                    @Override
                    public Object apply(Object it) {
                        return apply((Unit) it);
                    }
                }),
            1,
            1024
        ).u();
        Intrinsics.checkNotNullExpressionValue(single, "singleOrError(...)");
        return single;
    }

}
