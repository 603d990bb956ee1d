/*
 * Persisted player with a numeric id, a name, a nullable Integer active value and a long creation
 * date. FSGame uses playerId to key active flags and score rows.
 */
package net.weltanex.belotescore.data.firestore;

import persistence.Model;
import persistence.ModelField;

import game.Player2;

@Model
public final class FSPlayer extends Player2 {
    @ModelField
    private int playerId = 0;
    @ModelField
    private String playerName = null;
    @ModelField
    private Integer active = null;
    @ModelField
    private long creationDate = 0;

    @Override // game.Player2
    public Integer getActive() {
        return this.active;
    }

    public long getCreationDate() {
        return this.creationDate;
    }

    @Override // game.Player2
    public int getPlayerId() {
        return this.playerId;
    }

    @Override // game.Player2
    public String getPlayerName() {
        return this.playerName;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
