/*
 * Declares what the speech-to-score dialog asks of its presenter: team and player setup,
 * recognizer start, stop and retry, the latest result, and user-edited hands. PresenterDefaults
 * lets callers pass a bit mask instead of isNewSession.
 */
package net.weltanex.belotescore.ui.fragment.speechtoscore;

import net.weltanex.belotescore.base.PresenterBase;

import app.tarot.ScoredHand;

import app.game.Side;

public interface SpeechToScorePresenter extends PresenterBase {
    ScoredHand getCurrentResult();

    void initSpeechRecognizer(boolean isNewSession);

    void stopListening();

    void setTeamAndPlayers(Side eTeam, int playerCount);

    void submitResult(ScoredHand tarotTeamCards);

    void retryRecognition();

    abstract class PresenterDefaults {

        // Bit 0 of the mask selects the default value (true) for isNewSession.
        public static void initSpeechRecognizer(final SpeechToScorePresenter presenter, final boolean isNewSession, final int mask, final Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initSpeechRecognizer");

            // With mask 1, as the fragment passes, this calls initSpeechRecognizer(true). With
            // mask 0 the given flag is used.
            presenter.initSpeechRecognizer((mask & 1) != 0 ? true : isNewSession);
        }
    }
}
