/*
 * Callbacks the speech presenter drives: listening started, live or pending scored results, and
 * init or runtime errors.
 */
package app.speech;

import app.tarot.ScoredHand;

import net.weltanex.belotescore.base.BaseView;

public interface SpeechView extends BaseView {

    void showInitError();

    void showPendingResult(ScoredHand result);

    void showError();

    void showListening();

    void showResult(ScoredHand result);
}
