/*
 * Persisted link between a game and one player, holding the player, an id, a seat position, a
 * round count, a running total and an active flag. FSGame orders its columns by the position and
 * copies the active flag into score rows.
 */
package net.weltanex.belotescore.data.firestore;

import persistence.Model;
import persistence.ModelField;

import game.GamePlayer2;
import game.Player2;

@Model
public final class FSGamePlayer extends GamePlayer2 {
    @ModelField
    private FSPlayer player = null;
    @ModelField
    private int id = 0;
    @ModelField
    private int position = 0;
    @ModelField
    private int roundCount = 0;
    @ModelField
    private double total = 0.0d;
    /**
     * New entries start as active, so their rows and placeholders are shown as active until this
     * is cleared.
     */
    @ModelField
    private boolean active = true;

    /**
     * Casts and passes on to the FSPlayer overload. Null passes the cast, but any other Player2
     * subtype throws ClassCastException.
     */
    public void setPlayer(Player2 player) {
        setPlayer((FSPlayer) player);
    }

    @Override // game.GamePlayer2
    public FSPlayer getPlayer() {
        return this.player;
    }

    public void setPlayer(FSPlayer fSPlayer) {
        this.player = fSPlayer;
    }

    @Override // game.GamePlayer2
    public boolean getActive() {
        return this.active;
    }

    public int getId() {
        return this.id;
    }

    @Override // game.GamePlayer2
    public int getPosition() {
        return this.position;
    }

    public int getRoundCount() {
        return this.roundCount;
    }

    @Override // game.GamePlayer2
    public double getTotal() {
        return this.total;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    @Override // game.GamePlayer2
    public void setTotal(double total) {
        this.total = total;
    }
}
