// Stand-in for vosk-android (org.vosk.android.SpeechService), written for this project: vosk-android is not
// served here, and there is no microphone on this machine. The service holds the org.vosk.Recognizer it is
// given and hears silence: nothing is recognised until stop(), which passes the recogniser's final JSON
// result to the listener on the main thread.
package org.vosk.android;

import android.os.Handler;
import android.os.Looper;

import org.vosk.Recognizer;

import java.io.IOException;

/** Listens for speech and hands a RecognitionListener the recogniser's results. */
public class SpeechService {
    private final Recognizer recognizer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecognitionListener listener;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        if (recognizer == null) {
            throw new IOException("Failed to initialize recorder: no recognizer");
        }
        this.recognizer = recognizer;
    }

    public boolean startListening(RecognitionListener listener) {
        if (this.listener != null) {
            return false;
        }
        this.listener = listener;
        return true;
    }

    /** Stops listening; the listener gets the final result. */
    public boolean stop() {
        RecognitionListener stopped = listener;
        if (!cancel()) {
            return false;
        }
        try {
            String finalResult = recognizer.getFinalResult();
            mainHandler.post(() -> stopped.onFinalResult(finalResult));
        } catch (Exception e) {
            mainHandler.post(() -> stopped.onError(e));
        }
        return true;
    }

    /** Stops listening without a final result. */
    public boolean cancel() {
        if (listener == null) {
            return false;
        }
        listener = null;
        return true;
    }

    public void shutdown() {
        cancel();
    }
}
