// Stand-in for vosk-android (org.vosk.android.RecognitionListener), written for this project: vosk-android is
// not served here.
package org.vosk.android;

/** Gets the recogniser's JSON results while a SpeechService listens. */
public interface RecognitionListener {
    /** A running hypothesis, e.g. {"partial" : "..."}. */
    void onPartialResult(String hypothesis);

    /** An utterance ended: {"text" : "...", "result" : [...]}. */
    void onResult(String hypothesis);

    /** Listening ended: the recogniser's final result. */
    void onFinalResult(String hypothesis);

    void onError(Exception exception);

    void onTimeout();
}
