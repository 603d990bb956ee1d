/*
 * Static setter that replaces the team color list held in a TarotPlayerNameViewHolder's public
 * field.
 */
package app.ui.gameviews;

import java.util.List;

public abstract class TarotNameColorBinder {

    public static void setTeamColors(TarotPlayerNameViewHolder tarotPlayerNameViewHolder, List<Integer> teamColors) {
        tarotPlayerNameViewHolder.teamColors = teamColors;
    }
}
