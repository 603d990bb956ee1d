/*
 * Static setter that replaces the team color list held in a TarotPlayerRowViewHolder's public
 * field.
 */
package app.ui.gameviews;

import java.util.List;

public abstract class TarotRowColorBinder {

    public static void setTeamColors(TarotPlayerRowViewHolder tarotPlayerRowViewHolder, List<Integer> teamColors) {
        tarotPlayerRowViewHolder.teamColors = teamColors;
    }
}
