package consent;

import net.weltanex.belotescore.base.BaseView;

/**
 * The host's answer dialog to a request to follow a game.
 */
public interface ConsentView extends BaseView {
    void onAnswerSent();

    void onAnswerFailed();
}
