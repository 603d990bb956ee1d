/*
 * ORMLite-mapped row of the player table that also extends the game-side Player2 type. It stores
 * an active flag, a creation time in epoch milliseconds, a unique indexed name and a generated id.
 * gameCount is carried only in memory: it has no column, so it is filled by the full constructor
 * or its setter and never read from the database. The companion builds new unsaved players and
 * normalizes names before use.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import serialization.Attribute;
import serialization.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import game.Player2;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

@DatabaseTable(tableName = "player")
@Entity
public final class Player extends Player2 implements identity.Identifiable {
    /**
     * These constants repeat the column names written in the annotations below, so queries can
     * name columns without retyping them.
     */
    public static final java.lang.String PLAYER_ACTIVE = "active";
    public static final java.lang.String PLAYER_CREATION_DATE = "creation_date";
    public static final java.lang.String PLAYER_ID = "player_id";
    public static final java.lang.String PLAYER_NAME = "player_name";
    public static final Player.PlayerCompanion Companion;

    static {
        Companion = new Player.PlayerCompanion((DefaultConstructorMarker) null);
    }

    @DatabaseField(
            columnName = "active"
    )
    @Attribute
    private Integer active;
    @DatabaseField(
            columnName = "creation_date"
    )
    @Attribute
    private long creationDate;
    @DatabaseField(
            columnName = "player_name",
            index = true,
            indexName = "player_player_name",
            unique = true
    )
    @Attribute
    private java.lang.String playerName;
    private int gameCount;

    @DatabaseField(
            columnName = "player_id",
            generatedId = true
    )
    @Attribute
    private int playerId = -1;

    public Player() {
    }

    /**
     * Boxes playerId for Identifiable, so this never returns null.
     */
    @Override
    public Integer getId(){
        return getPlayerId();
    }

    /**
     * The Date is reduced to epoch milliseconds with getTime, and a null gameCount becomes 0.
     * active may stay null, because only playerName and creationDate are null-checked.
     */
    public Player(int playerId, String playerName, Date creationDate, Integer active, Integer gameCount) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.setPlayerId(playerId);
        this.setPlayerName(playerName);
        this.setCreationDate(creationDate.getTime());
        this.setActive(active);
        this.gameCount = gameCount != null ? gameCount : 0;
    }

    @Override
    public Integer getActive() {
        return this.active;
    }

    public long getCreationDate() {
        return this.creationDate;
    }

    public final int getGameCount() {
        return this.gameCount;
    }

    @Override
    public int getPlayerId() {
        return this.playerId;
    }

    @Override
    public java.lang.String getPlayerName() {
        return this.playerName;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(java.lang.String playerName) {
        this.playerName = playerName;
    }

    public static final class PlayerCompanion {

        public PlayerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an unsaved player with active 0 and the current time. The name is stored exactly
         * as given, because normalizeName is not applied here, and playerId stays at -1.
         */
        public final Player createPlayer(String name) {
            Intrinsics.checkNotNullParameter(name, "playerName");
            Player player = new Player();
            player.setActive(0);
            player.setCreationDate((new Date()).getTime());
            player.setPlayerName(name);
            return player;
        }

        // Trims the name, collapses inner whitespace runs to one space, then strips control characters at both ends.
        public final java.lang.String normalizeName(String name) {
            // Null input yields an empty string rather than an exception.
            if (name == null) {
                return "";
            } else {
                String trimmed = StringsKt.trim((java.lang.CharSequence) name).toString();
                // Java regex \s covers only ASCII whitespace by default, so a tab or newline run
                // inside the name also becomes one space.
                java.lang.CharSequence collapsed = new Regex("\\s+").replace(trimmed, " ");
                int end = collapsed.length() - 1;
                int start = 0;
                boolean startFound = false;

                while (start <= end) {
                    // Reads from end once a start is found, so one comparison serves both passes.
                    boolean isBlank = collapsed.charAt(startFound ? end : start) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            ++start;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        --end;
                    }
                }

                // If every character is at or below a space, start passes end and this yields an
                // empty string; an empty input skips the loop and also gives an empty string.
                return collapsed.subSequence(start, end + 1).toString();
            }
        }

        private PlayerCompanion() {
        }

    }
}
