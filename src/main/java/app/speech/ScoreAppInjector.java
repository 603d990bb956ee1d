/*
 * Field setters that fill a SpeechPresenter's public dependencies from outside. The presenter's
 * getters throw if the recognizer holder or the analytics field was never set, so these setters
 * must run before recognition starts.
 */
package app.speech;

import net.weltanex.belotescore.ScoreApp;

import app.manager.GameEndAnalytics;

import speech.vosk.VoskRecognizerHolder;

public abstract class ScoreAppInjector {

    public static void setScoreApp(SpeechPresenter presenter, ScoreApp scoreApp) {
        presenter.scoreApp = scoreApp;
    }

    public static void setSpeechRecognitionManager(SpeechPresenter presenter, VoskRecognizerHolder speechRecognitionManager) {
        presenter.speechRecognitionManager = speechRecognitionManager;
    }

    public static void setTracingManager(SpeechPresenter presenter, GameEndAnalytics tracingManager) {
        presenter.tracingManager = tracingManager;
    }
}
