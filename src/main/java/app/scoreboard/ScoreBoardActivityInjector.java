/*
 * Injection helpers for ScoreBoardActivity: the presenter goes straight into its field, while the
 * rounds list passes through the activity's own setRounds.
 */
package app.scoreboard;

import java.util.List;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;

public abstract class ScoreBoardActivityInjector {
    public static void setPresenter(ScoreBoardActivity instance, ScoreBoardView presenter) {
        instance.presenter = presenter;
    }

    public static void setRounds(ScoreBoardActivity instance, List rounds) {
        instance.setRounds(rounds);
    }

}
