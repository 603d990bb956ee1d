/*
 * Presenter contract for suggesting and performing a review prompt, plus a game-finished check.
 */
package app.scoreboard;

import net.weltanex.belotescore.base.PresenterBase;

public interface ReviewPrompt extends PresenterBase {
    boolean shouldSuggestReview();
    boolean isGameFinished();
    void promptReview();
}
