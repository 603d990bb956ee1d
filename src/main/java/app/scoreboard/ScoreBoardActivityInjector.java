package app.scoreboard;

import java.util.List;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;

/**
 * Sets the presenter and the round list on the scoreboard activity.
 */
public abstract class ScoreBoardActivityInjector {
    public static void setPresenter(ScoreBoardActivity obj, ScoreBoardView presenter) {
        obj.presenter = presenter;
    }

    public static void setRounds(ScoreBoardActivity obj, List rounds) {
        obj.setRounds(rounds);
    }

}
