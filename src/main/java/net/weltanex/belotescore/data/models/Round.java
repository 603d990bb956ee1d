/*
 * A round row, mapped by ORMLite and extending game.Declaration, that holds one round of a game:
 * taker, contract, oudlers count, slam, score, achieved flag and called cards. The called cards
 * are stored as a single comma-joined string of card codes and parsed back when read. Each
 * player's result for the round is a PlayerRound row, reached through the roundPlayers foreign
 * collection. getSortedRoundPlayers lines those rows up with a list of game players.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;

import identity.Identifiable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.game.Card;

import game.GamePlayer2;
import game.Player2;

@DatabaseTable(tableName = "round")
public final class Round extends game.Declaration implements Serializable, Identifiable<Integer>
{
    public final void setCalledCards(List<? extends Card> cards)
    {
        // Uses separator "," with no prefix or postfix. A limit of -1 means nothing is truncated,
        // so the "..." marker is never added. Two cards are stored as their two codes with a comma
        // between them, and a null list stores null.
        this.calledCards =
            cards != null ? CollectionsKt.joinToString(cards, ",", "", "", -1, "...", CalledCardNameTransform.INSTANCE) : null;
    }

    public final List<Card> getCalledCards()
    {
        // Passes the stored comma-joined string to Card.lookup.parseCodes.
        return Card.lookup.parseCodes(this.calledCards);
    }

    public final boolean getAchieved()
    {
        return this.achieved;
    }

    /**
     * The round players as a list, for the screens that read a game.Declaration.
     */
    public final List<PlayerRound> getRoundPlayerList()
    {
        // Copies the rows into a new list, so changes the caller makes do not touch the
        // collection. Returns null while the collection field is unset.
        return this.roundPlayers != null ? new ArrayList<>(this.roundPlayers) : null;
    }

    /**
     * The round players in the order of the given game players, matched by player id: null where a
     * game player has none, and null for a round that has no players yet.
     */
    public final List<PlayerRound> getSortedRoundPlayers(List gamePlayers)
    {
        // Every matching step below works on this copied snapshot.
        List<PlayerRound> roundPlayers = getRoundPlayerList();
        if (roundPlayers == null)
        {
            return null;
        }
        List<PlayerRound> sorted = new ArrayList<>();
        // Each element is cast to GamePlayer2, so the list must hold only that type. The result
        // has exactly one slot per game player, in the same order.
        for (Object gamePlayer : gamePlayers)
        {
            Player2 player = ((GamePlayer2) gamePlayer).getPlayer();
            PlayerRound match = null;
            // Does not stop at the first match, so if two rows share a player id, the later one
            // wins. If game players A, B and C have rows only for C and A, the result is [A's row,
            // null, C's row].
            for (PlayerRound playerRound : roundPlayers)
            {
                // Boxing the id lets equals compare it with the nullable Integer. A row with a
                // null player id never matches.
                if (player != null && Integer.valueOf(player.getPlayerId()).equals(playerRound.getPlayerId()))
                {
                    match = playerRound;
                }
            }
            sorted.add(match);
        }
        return sorted;
    }

    public final int getContract()
    {
        return this.contract;
    }

    @Override
    public Integer getId()
    {
        // The stored key is a Long and is narrowed to int here. It is null before the row is
        // created.
        Long localId = this.id;
        return localId != null ? Integer.valueOf(localId.intValue()) : null;
    }

    public final Long getLongId()
    {
        return this.id;
    }

    public final int getOudlersCount()
    {
        return this.oudlersCount;
    }

    public final ForeignCollection<PlayerRound> getRoundPlayers()
    {
        return this.roundPlayers;
    }

    public final double getScore()
    {
        return this.score;
    }

    public final int getSlam()
    {
        return this.slam;
    }

    public final int getTaker()
    {
        return this.taker;
    }

    public final void setAchieved(boolean achieved)
    {
        this.achieved = achieved;
    }

    public final void setContract(int contract)
    {
        this.contract = contract;
    }

    public final void setCreationDate(Date date)
    {
        this.creationDate = date;
    }

    public final void setGame(Game game)
    {
        this.game = game;
    }

    public final void setOudlersCount(int count)
    {
        this.oudlersCount = count;
    }

    public final void setPlayerCount(int count)
    {
        this.playerCount = count;
    }

    public final void setScore(double score)
    {
        this.score = score;
    }

    public final void setSlam(int slam)
    {
        this.slam = slam;
    }

    public final void setTaker(int taker)
    {
        this.taker = taker;
    }

    @DatabaseField(columnName = "id", generatedId = true)
    private Long id;
    @DatabaseField(columnName = "round_player_count")
    private int playerCount;
    @DatabaseField(columnName = "oudlers_count")
    private int oudlersCount;
    @DatabaseField(columnName = "called_cards")
    private String calledCards;
    /**
     * New rounds start with -1 here, not 0. The same holds for taker below.
     */
    @DatabaseField(columnName = "slam")
    private int slam = -1;
    @DatabaseField(columnName = "taker")
    private int taker = -1;
    @DatabaseField(columnName = "achieved")
    private boolean achieved;
    @DatabaseField(columnName = "creation_date")
    private Date creationDate;
    @DatabaseField(columnName = "contract")
    private int contract;
    /**
     * The score field is stored in the column named points.
     */
    @DatabaseField(columnName = "points")
    private double score;
    /**
     * Filled by ORMLite with the PlayerRound rows whose round_id points to this round.
     */
    @ForeignCollectionField(columnName = "round_players")
    private ForeignCollection<PlayerRound> roundPlayers;

    /**
     * Deleting the game removes its rounds through this cascade clause. The index is named
     * round_game_id.
     */
    @DatabaseField(columnName = "game_id", foreign = true, columnDefinition = "INTEGER CONSTRAINT FK_player_round_round_id REFERENCES game(id) ON DELETE CASCADE", index = true, indexName = "round_game_id")
    private Game game;
}
