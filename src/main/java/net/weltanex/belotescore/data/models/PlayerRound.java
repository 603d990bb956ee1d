/*
 * A player_round row, mapped by ORMLite, that records one player's result in one round of one
 * game: points, the poignee levels, the misère flags, petit au bout, and whether the player was
 * called or was the taker. Most members are plain accessors. Most boolean fields have both an isX
 * and a getX getter that read the same field. getPlayerId reads the linked player's id, or gives
 * null when there is no player.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import identity.Identifiable;

@DatabaseTable(tableName = "player_round")
public class PlayerRound extends game.PlayerRound implements Serializable, Identifiable<Integer>
{
    /**
     * Reads the same field as getCalled. Both getter forms are kept so either naming style can be
     * used.
     */
    public final boolean isCalled()
    {
        return this.called;
    }

    public final boolean isDoublePoignee()
    {
        return this.doublePoignee;
    }

    @Override
    public Integer getId()
    {
        // This is the generated key. Before the row is created, the field still holds the int
        // default of 0.
        return this.id;
    }

    public final boolean isMisereAtout()
    {
        return this.misereAtout;
    }

    public final boolean isMisereTete()
    {
        return this.misereTete;
    }

    /**
     * Stored as an int column, unlike the bonuses next to it, which are boolean flags.
     */
    public final int getPetitAuBout()
    {
        return this.petitAuBout;
    }

    public final Player getPlayer()
    {
        return this.player;
    }

    public final boolean isPoignee()
    {
        return this.poignee;
    }

    public final double getPoints()
    {
        return this.points;
    }

    public final boolean isTriplePoignee()
    {
        return this.triplePoignee;
    }

    public final void setCalled(boolean called)
    {
        this.called = called;
    }

    public final void setDoublePoignee(boolean doublePoignee)
    {
        this.doublePoignee = doublePoignee;
    }

    public final void setGame(Game game)
    {
        this.game = game;
    }

    public final void setMisereAtout(boolean misereAtout)
    {
        this.misereAtout = misereAtout;
    }

    public final void setMisereTete(boolean misereTete)
    {
        this.misereTete = misereTete;
    }

    public final void setPetitAuBout(int petitAuBout)
    {
        this.petitAuBout = petitAuBout;
    }

    public final void setPlayer(Player player)
    {
        this.player = player;
    }

    public final void setPoignee(boolean poignee)
    {
        this.poignee = poignee;
    }

    public final void setPoints(double points)
    {
        this.points = points;
    }

    public final void setRound(Round round)
    {
        this.round = round;
    }

    /**
     * The taker flag has only a getTaker getter, with no isTaker form.
     */
    public final void setTaker(boolean taker)
    {
        this.taker = taker;
    }

    public final void setTriplePoignee(boolean triplePoignee)
    {
        this.triplePoignee = triplePoignee;
    }

    public final boolean getCalled()
    {
        return this.called;
    }

    public final boolean getDoublePoignee()
    {
        return this.doublePoignee;
    }

    public final boolean getMisereAtout()
    {
        return this.misereAtout;
    }

    public final boolean getMisereTete()
    {
        return this.misereTete;
    }

    public final boolean getPoignee()
    {
        return this.poignee;
    }

    public final boolean getTaker()
    {
        return this.taker;
    }

    public final boolean getTriplePoignee()
    {
        return this.triplePoignee;
    }

    /**
     * The player's id, null without a player.
     */
    public final Integer getPlayerId()
    {
        return this.player != null ? this.player.getId() : null;
    }

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * The column definition makes deleting the game also delete its player_round rows.
     */
    @DatabaseField(columnName = "game_id", foreign = true, columnDefinition = "INTEGER CONSTRAINT FK_player_round_game_id REFERENCES game(id) ON DELETE CASCADE", index = true)
    private Game game;

    /**
     * Round's roundPlayers foreign collection is loaded through this column, so setRound must be
     * called before the row is created for the row to show up there.
     */
    @DatabaseField(columnName = "round_id", foreign = true, index = true)
    private Round round;

    /**
     * Unlike GamePlayer's player, this one is not auto-refreshed, so after a query only the
     * player's id is filled in. That id is what getPlayerId needs.
     */
    @DatabaseField(columnName = "player_id", foreign = true, index = true)
    private Player player;

    @DatabaseField(columnName = "points")
    private double points;

    @DatabaseField(columnName = "poignee")
    private boolean poignee;

    @DatabaseField(columnName = "double_poignee")
    private boolean doublePoignee;

    @DatabaseField(columnName = "triple_poignee")
    private boolean triplePoignee;

    @DatabaseField(columnName = "misere_atout")
    private boolean misereAtout;

    @DatabaseField(columnName = "misere_tete")
    private boolean misereTete;

    @DatabaseField(columnName = "petit_au_bout")
    private int petitAuBout;

    @DatabaseField(columnName = "called")
    private boolean called;

    /**
     * The taker flag is stored under the column name istaker.
     */
    @DatabaseField(columnName = "istaker")
    private boolean taker;
}
