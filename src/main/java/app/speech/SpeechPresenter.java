/*
 * Turns streamed speech recognition output into a running list of tarot cards and shows it as a
 * scored hand. retryRecognition resets state, starts a trace and starts the recognizer with a
 * listener. Partial results are shown as a preview built from history plus the words heard so far;
 * final results append checked cards to history and then publish. Once listening ends, the hand is
 * shown as pending and the trace is logged. initSpeechRecognizer must create the recognizer first,
 * otherwise starting does nothing.
 */
package app.speech;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.fragment.speechtoscore.SpeechToScorePresenter;

import app.manager.GameEndAnalytics;
import app.tarot.ScoredHand;
import app.tarot.TarotCard;
import app.tarot.TarotDeck;
import app.tarot.ValidationResult;

import org.vosk.android.RecognitionListener;

import timber.log.Timber;

import kotlinx.serialization.json.Json;

import kotlin.text.StringsKt;

import net.weltanex.belotescore.base.BasePresenter;

import speech.PartialSpeechToText;
import speech.SpeechToText;
import speech.SpeechToTextResult;

import speech.vosk.VoskRecognizerHolder;

import kotlin.collections.CollectionsKt;

public final class SpeechPresenter extends BasePresenter implements SpeechToScorePresenter {

    /**
     * Cards accepted from final results only; cleared on each retry, and partial results never
     * modify it.
     */
    private final List<TarotCard> history = new ArrayList<>();
    public ScoreApp scoreApp;
    public VoskRecognizerHolder speechRecognitionManager;
    public GameEndAnalytics tracingManager;
    /**
     * Trace started by retryRecognition, logged when a result is published after listening has
     * stopped.
     */
    private Integer traceId;
    /**
     * End time of the last word of the previous final result, used to drop a next result's first
     * word that starts exactly there.
     */
    private double lastWordEnd;
    private org.vosk.android.SpeechService recognizer;
    private ScoredHand currentResult;
    /**
     * Player count from setTeamAndPlayers, passed into every ScoredHand; -1 until set.
     */
    private int currentIndex = -1;
    private app.game.Side team = app.game.Side.ATTACK;
    /**
     * Time of the last listening change; stopListening ignores calls within one second of it.
     */
    private long lastUpdate;
    private boolean listening;
    /**
     * True until the first final result arrives; while set, blank partial results never stop the
     * recognizer.
     */
    private boolean awaitingFirst = true;
    /**
     * Time of the last final result; MAX_VALUE beforehand, so the silence check's elapsed time
     * stays negative.
     */
    private long lastFinalTime = Long.MAX_VALUE;

    /**
     * Stops the recognizer and marks listening as finished.
     */
    private synchronized void stopRecognizer() {
        if (recognizer != null) {
            recognizer.stop();
        }
        setListening(false);
    }

    private synchronized void reset() {
        history.clear();
        awaitingFirst = true;
        lastFinalTime = Long.MAX_VALUE;
        lastWordEnd = 0;
        lastUpdate = 0;
        setListening(false);
    }

    /**
     * Returns cards only if there are at least minSize of them and no fewer than expected minus
     * two; otherwise it returns an empty list. For example, expected 5 with 2 cards found gives 2
     * < 3, so nothing is kept.
     */
    private List<TarotCard> limitList(int expected, List<TarotCard> cards, int minSize) {
        final int count = (cards != null) ? cards.size() : 0;
        if (count < minSize || (count < (expected - 2)) || (cards == null)) {
            return CollectionsKt.emptyList();
        }
        return cards;
    }

    /**
     * Update UI with current state of incremental recognition
     */
    private synchronized void publishResult() {
        // Stores the hand as the current result. While listening, it shows the hand as live; after
        // listening stops, it shows it as pending and logs the trace with whether validation was
        // GOOD and the card count.
        final ScoredHand result = new ScoredHand(history, currentIndex, team);
        submitResult(result);
        if (!listening) {
            final SpeechView view = (SpeechView) currentView();
            if (view != null) {
                view.showPendingResult(result);
            }
            if (traceId != null) {
                getTracingManager().logGameEnd(traceId, result.getValidation() == ValidationResult.GOOD, result.getCards().size());
            }
        } else {
            final SpeechView view = (SpeechView) currentView();
            if (view != null) {
                view.showResult(result);
            }
        }
    }

    /**
     * Handle streamed partial utterance (not final)
     */
    private void applyPartialResult(String json) {
        // Works on a copy so partial text only affects the preview, never history.
        List<TarotCard> tmpHistory = CollectionsKt.toList(history);
        if (json != null) {
            final PartialSpeechToText partial = Json.Default.decodeFromString(PartialSpeechToText.Companion.serializer(), json);
            final String line = partial.getPartial();
            if (line != null && !StringsKt.isBlank(line)) {
                List<String> words = CollectionsKt.toMutableList((Collection<String>) StringsKt.split(partial.getPartial(), new String[]{" "}, false, 0));
                final String lastWord = CollectionsKt.getOrNull(words, words.size() - 1);
                final String lastWord2 = CollectionsKt.getOrNull(words, words.size() - 2);
                if (lastWord != null && lastWord2 != null) {
                    // When the last word's name directly follows the second-to-last in the deck's
                    // name list, the last word is dropped. If the second-to-last word is no name,
                    // indexOf gives -1 and pos is 0, so a last word matching the first name is
                    // dropped too.
                    int pos = TarotDeck.getAllNames().indexOf(lastWord2) + 1;
                    int currentPos = TarotDeck.getAllNames().indexOf(lastWord);
                    if (pos == currentPos) {
                        CollectionsKt.removeLast(words);
                    }
                }

                // cardsIndex is the first word naming a card, or -1 if there is none. Words from
                // there on form the expected count, and at least one card is needed.
                final int cardsIndex = CollectionsKt.indexOfFirst(words, x -> null != TarotDeck.findByName(x));
                final List<TarotCard> cards = words.stream().map(TarotDeck::findByName).filter(Objects::nonNull).collect(Collectors.toList());
                tmpHistory = CollectionsKt.plus(tmpHistory, limitList(words.size() - cardsIndex, cards, 1));
            } else {
                if (line != null) {
                    // A blank partial after the first final result, arriving more than 2048 ms
                    // after that result, counts as silence and stops the recognizer.
                    if (StringsKt.isBlank(line) && !awaitingFirst) {
                        if (System.currentTimeMillis() - lastFinalTime > 2048) {
                            stopRecognizer();
                        }
                    }
                }
            }
        }
        // The preview is shown whatever was parsed, even when json is null.
        final SpeechView view = (SpeechView) currentView();
        if (view != null) {
            view.showResult(new ScoredHand(tmpHistory, currentIndex, team));
        }
    }

    /**
     * Handle recognized utterance with final result
     */
    private synchronized void applyFinalResult(String json) {
        // Set first so the silence check for partial results measures from this result.
        lastFinalTime = System.currentTimeMillis();
        if (json != null) {
            final SpeechToText speech = Json.Default.decodeFromString(SpeechToText.Companion.serializer(), json);
            List<SpeechToTextResult> result = CollectionsKt.toMutableList((Collection<SpeechToTextResult>) speech.getResult());
            if (!result.isEmpty()) {
                final SpeechToTextResult first = CollectionsKt.first(result);
                // A first word starting exactly where the previous result ended is dropped.
                if (Intrinsics.areEqual(first.getStart(), lastWordEnd)) {
                    result.remove(0);
                }
            }

            final String line = speech.getText();
            if (line != null && !StringsKt.isBlank(line)) {
                // Only words with confidence above 0.5 can mark where cards start, while the cards
                // themselves come from filterWords. At least three cards are required, and no
                // fewer than the word count from that point minus two.
                final int cardsIndex = CollectionsKt.indexOfFirst(result, x -> (x.getConfidence() > 0.5) && null != TarotDeck.findByName(x.getWord()));
                final List<TarotCard> cards = speech.filterWords(result).stream().map(x -> TarotDeck.findByName(x.getWord())).filter(Objects::nonNull).collect(Collectors.toList());
                final List<TarotCard> reallyCards = limitList(result.size() - cardsIndex, cards, 3);
                history.addAll(reallyCards);
            }

            // A short utterance ends the session: the recognizer is cancelled and listening is
            // cleared, so publishResult shows the hand as pending.
            if (!speech.isLongUtterance()) {
                if (recognizer != null) {
                    recognizer.cancel();
                }
                setListening(false);
            }
            final SpeechToTextResult lastResult = CollectionsKt.lastOrNull(result);
            // A missing end time resets lastWordEnd to 0.0, which then matches a next word starting
            // at 0.0.
            lastWordEnd = (lastResult != null && lastResult.getEnd() != null) ? lastResult.getEnd() : 0.0;
        }
        // Cleared even for null json, which enables the silence stop for later blank partials.
        awaitingFirst = false;
        publishResult();
    }

    private void setListening(boolean value) {
        // Every change of listening stamps lastUpdate, which stopListening uses to skip rapid
        // repeat calls.
        listening = value;
        lastUpdate = System.currentTimeMillis();
    }

    @Override
    public ScoredHand getCurrentResult() {
        return currentResult;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (recognizer != null) {
            recognizer.shutdown();
        }
    }

    @Override
    public void initSpeechRecognizer(boolean retry) {
        try {
            // Any exception here, including an uninjected recognizer holder, shows an init error
            // instead of propagating.
            recognizer = new org.vosk.android.SpeechService(getSpeechRecognitionManager().getRecognizer(), 16000.0f);
            if (retry) {
                retryRecognition();
            }
        } catch (Exception e) {
            final SpeechView view = (SpeechView) currentView();
            if (view != null) {
                view.showInitError();
            }
        }
    }

    @Override
    public synchronized void stopListening() {
        // Calls within 1000 ms of the last listening change are ignored. Otherwise it toggles: it
        // stops while listening and restarts when not.
        if (System.currentTimeMillis() - 1000 > lastUpdate) {
            if (listening) {
                stopRecognizer();
            } else {
                retryRecognition();
            }
        }
    }

    @Override
    public void setTeamAndPlayers(app.game.Side eTeam, int playerCount) {
        Intrinsics.checkNotNullParameter(eTeam, "eTeam");
        team = eTeam;
        currentIndex = playerCount;
    }

    public final VoskRecognizerHolder getSpeechRecognitionManager() {
        VoskRecognizerHolder speechRecognitionManager = this.speechRecognitionManager;
        if (speechRecognitionManager != null) {
            return speechRecognitionManager;
        }
        // The Kotlin helper always throws, so the following return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("speechRecognitionManager");
        return null;
    }

    @Override
    public void stop() {
        super.stop();
        stopRecognizer();
    }

    public final GameEndAnalytics getTracingManager() {
        GameEndAnalytics tracingManager = this.tracingManager;
        if (tracingManager != null) {
            return tracingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracingManager");
        return null;
    }

    @Override
    public void submitResult(ScoredHand result) {
        currentResult = result;
    }

    @Override
    public synchronized void retryRecognition() {
        // reset clears history and listening before the new trace starts, so old cards never mix
        // into the new hand.
        reset();
        traceId = getTracingManager().startTrace("card_speech_recognition");
        final RecognitionListener listener = new RecognitionListener() {
            @Override
            public void onError(Exception e) {
                Timber.Forest.e(e);
                final SpeechView view = (SpeechView) currentView();
                if (view != null) {
                    view.showError();
                }
            }

            @Override
            public void onTimeout() {
                Timber.Forest.d("onTimeout");
            }

            @Override
            public void onFinalResult(String hypothesis) {
                Timber.Forest.i("onFinalResult " + hypothesis);
            }

            // Only onResult updates history; onFinalResult just logs.
            @Override
            public void onResult(String hypothesis) {
                applyFinalResult(hypothesis);
            }

            @Override
            public void onPartialResult(String hypothesis) {
                applyPartialResult(hypothesis);
            }
        };
        // reset has already cleared listening, so listening ends equal to whether the recognizer
        // started, and showListening runs only on success.
        boolean started = (recognizer != null) && recognizer.startListening(listener);
        setListening(listening || started);
        if (started) {
            final SpeechView view = (SpeechView) currentView();
            if (view != null) {
                view.showListening();
            }
        }
    }
}
