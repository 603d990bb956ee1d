/*
 * Use case that gets the recognizer from VoskRecognizerHolder as a Single, with retries handled by
 * ObservableRetryKt.retryWithDelay. Starting from Observable.just(Unit) and calling getRecognizer
 * inside flatMap moves that call into the stream. As a result it runs at subscription, and an
 * exception it throws becomes an error that the retry operator can react to, instead of being
 * thrown while the chain is built. singleOrError then exposes the single emitted recognizer as a
 * Single.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.DelayedUseCase;
import app.util2.ObservableRetryKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import speech.vosk.VoskRecognizerHolder;

public final class SpeechRecognitionTask extends DelayedUseCase {

    private final VoskRecognizerHolder speechRecognitionManager;

    public SpeechRecognitionTask(Resources resources, Scheduler executorThread, Scheduler uiThread, VoskRecognizerHolder speechRecognitionManager) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(speechRecognitionManager, "speechRecognitionManager");
        this.speechRecognitionManager = speechRecognitionManager;
    }

    /**
     * Static accessor through which the anonymous Function reads the private holder field.
     */
    public static final VoskRecognizerHolder access$getSpeechRecognitionManager(SpeechRecognitionTask task) {
        return task.speechRecognitionManager;
    }

    @Override
    protected Single createObservable() {
        // On success exactly one recognizer is emitted, so singleOrError succeeds; an exhausted
        // retry arrives as the Single's error.
        Single single = ObservableRetryKt.retryWithDelay(
            Observable.just(Unit.INSTANCE)
                .flatMap(new Function() {
                    public final ObservableSource apply(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // RxJava's just rejects null, so a null recognizer also ends as an error
                        // inside flatMap and reaches the retry logic.
                        return Observable.just(SpeechRecognitionTask.access$getSpeechRecognitionManager(SpeechRecognitionTask.this).getRecognizer());
                    }

                    @Override
                    public Object apply(Object it) {
                        // Untyped entry point used by RxJava; it forwards to the Unit overload.
                        return apply((Unit) it);
                    }
                }),
            1,
            1024
        ).singleOrError();
        Intrinsics.checkNotNullExpressionValue(single, "singleOrError(...)");
        return single;
    }

}
