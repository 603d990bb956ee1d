package callbacks;

import game.GamePlayer2;

/**
 * What the scoreboard's cells ask of their screen: a tap on a player's total in the header.
 */
public interface ActivityCallbacks {
    void onPlayerClick(GamePlayer2 gamePlayer);
}
