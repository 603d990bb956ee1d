/*
 * A game_player row, mapped by ORMLite, that links one Player to one Game and holds that player's
 * running total, round count, seat position and active flag. Entries sort by position through
 * compareTo. The Companion's findNextPlayerId finds the entry whose player id matches and steps a
 * given number of places around the list, wrapping at either end. getName returns a name set in
 * memory when there is one, and otherwise the linked player's name.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import game.GamePlayer2;
import identity.Identifiable;
import java.util.List;

@DatabaseTable(tableName = "game_player")
public final class GamePlayer extends GamePlayer2 implements Comparable<GamePlayer>, Serializable, Identifiable<Integer>
{
	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}

		/**
		 * Find the next player id in order of the game player list.
		 * @param gamePlayers the list of all game players
		 * @param currentPlayerId the id of the current player
		 * @param increments relative offset in the player list
		 * @return the new player id
		 */
		public final int findNextPlayerId(final List<GamePlayer> gamePlayers, final int currentPlayerId, final int increments)
		{
			// -1 means no entry matched, and in that case the current id is returned unchanged.
			var currentPlayerIndex = -1;
			var index = 0;
			for (GamePlayer item : gamePlayers)
			{
				Player player = item.getPlayer();
				// Entries without a player are skipped, and the first match ends the search.
				if (player != null && player.getPlayerId() == currentPlayerId)
				{
					currentPlayerIndex = index;
					break;
				}
				index++;
			}

			Player realPlayer;
			var nextPlayerId = currentPlayerId;
			if (currentPlayerIndex >= 0)
			{
				// Adding the size keeps the sum non-negative for any step back no larger than the
				// list size, so the position wraps. With 4 entries, index 3 and increments 1, the
				// result is (3+1+4)%4 = 0, the first entry. With index 0 and increments -1, it is
				// (0-1+4)%4 = 3, the last entry.
				var nextPlayer = CollectionsKt.getOrNull(gamePlayers, (currentPlayerIndex + increments + gamePlayers.size()) % gamePlayers.size());
				if (nextPlayer != null)
					realPlayer = nextPlayer.getPlayer();
				else
					realPlayer = null;
				// If the target entry has no player, the current id is kept.
				if (realPlayer != null)
					nextPlayerId = realPlayer.getPlayerId();
			}

			return nextPlayerId;
		}

		/**
		 * Kotlin default-argument bridge. Bit 4 of mask means increments was left out, so it falls
		 * back to 1, the next entry.
		 */
		public static int findNextPlayerId$default(Companion companion, List list, int param, int increment, int mask, Object object)
		{
			if ((mask & 4) != 0)
				increment = 1;
			return companion.findNextPlayerId(list, param, increment);
		}
	}

	public static final GamePlayer.Companion Companion = new GamePlayer.Companion((DefaultConstructorMarker) null);

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;
	@DatabaseField(columnName = "total")
	private double total;
	@DatabaseField(columnName = "round_count")
	private int roundCount;
	@DatabaseField(columnName = "position")
	private int position;
	@DatabaseField(columnName = "player_id", foreign = true, foreignAutoRefresh = true, index = true)
	private Player player;
	/**
	 * The column definition makes deleting a game also delete its game_player rows.
	 */
	@DatabaseField(columnName = "game_id", foreign = true, columnDefinition = "INTEGER CONSTRAINT FK_game_player_game_id REFERENCES game(id) ON DELETE CASCADE", index = true)
	private Game game;
	/**
	 * New entries start active until setActive(false) is called.
	 */
	@DatabaseField(columnName = "active")
	private boolean active = true;

	public final Game getGame()
	{
		return this.game;
	}

	public final void setGame(final Game game)
	{
		this.game = game;
	}

	/**
	 * Gives the plain int. getId boxes the same value to satisfy Identifiable<Integer>.
	 */
	public final int getRawId()
	{
		return this.id;
	}

	@Override
	public Integer getId()
	{
		return Integer.valueOf(this.id);
	}

	public final double getTotal()
	{
		return this.total;
	}

	public final int getPosition()
	{
		return this.position;
	}

	public final void setPosition(final int position)
	{
		this.position = position;
	}

	public final void setRoundCount(final int roundCount)
	{
		this.roundCount = roundCount;
	}

	public final Player getPlayer()
	{
		return this.player;
	}

	public final void setPlayer(final Player player)
	{
		this.player = player;
	}

	public final void setTotal(final double total)
	{
		this.total = total;
	}

	@Override
	public int compareTo(GamePlayer other)
	{
		// Sorts in ascending position order by subtraction. Positions 2 and 5 give -3, so the
		// entry at position 2 comes first.
		return this.position - other.position;
	}

	/**
	 * This field has no DatabaseField annotation, so it is not a column of game_player.
	 */
	private String nameOverride;

	public final String getName()
	{
		// The override wins. Without one, the player's name is used, and the result is null when
		// neither exists.
		var returnValue = this.nameOverride;
		if (returnValue == null)
		{
			var player = this.player;
			if (player != null)
			{
				returnValue = player.getPlayerName();
			}
			else
				returnValue = null;
		}

		return returnValue;
	}

	public final void setName(String nameOverride)
	{
		this.nameOverride = nameOverride;
	}

	/**
	 * True if this player is active in the game.
	 */
	public final boolean isActive()
	{
		return this.active;
	}

	/**
	 * Returns the same field as isActive. This is the form the GamePlayer2 supertype overrides.
	 */
	@Override
	public final boolean getActive()
	{
		return this.active;
	}

	/**
	 * True if this player is active in the game.
	 */
	public final void setActive(boolean active)
	{
		this.active = active;
	}
}
