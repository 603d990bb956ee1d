package items;

import app.game.Destination;

import net.weltanex.belotescore.data.models.Player;

/**
 * A player offered as a name suggestion, with where it was found (recent players or a search).
 */
public final class PlayerListItem {
    private final Player player;
    private final Destination retrieveType;

    public PlayerListItem(Player player, Destination retrieveType) {
        this.player = player;
        this.retrieveType = retrieveType;
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final Destination getRetrieveType() {
        return this.retrieveType;
    }
}
