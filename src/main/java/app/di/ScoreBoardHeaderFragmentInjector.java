/*
 * Static helper that wires a scoreboard header presenter into its fragment.
 */
package app.di;

import net.weltanex.belotescore.ui.fragment.scoreboardheader.ScoreBoardHeaderFragment;

public abstract class ScoreBoardHeaderFragmentInjector {
    public static void injectScoreBoardComponent(ScoreBoardHeaderFragment instance, ScoreBoardHeaderComponent scoreBoardHeaderComponent) {
        // Overwrites any presenter already set on the fragment.
        instance.presenter = scoreBoardHeaderComponent;
    }

}
