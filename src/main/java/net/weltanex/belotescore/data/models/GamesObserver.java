/*
 * ORMLite row for the games_observer table, linking a remote user id to a local Player. The id
 * column is generated by the database, so getId returns null until ORMLite has inserted the row.
 * withPlayer is a foreign column with foreignAutoRefresh. ORMLite therefore stores only the
 * player's id, and rebuilds the full Player when an observer is read back. The companion object
 * holds no state and no methods.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import identity.Identifiable;

@DatabaseTable(tableName = "games_observer")
public final class GamesObserver implements Serializable, Identifiable {
    /**
     * Created once in the static initializer below; it carries no members, so it holds nothing to
     * share.
     */
    public static final GamesObserver.GamesObserverCompanion Companion;

    static {
        Companion = new GamesObserver.GamesObserverCompanion((DefaultConstructorMarker) null);
    }

    @DatabaseField(
            columnName = "id",
            generatedId = true
    )
    private Long gamesObserverId;
    @DatabaseField(
            columnName = "remote_user_id"
    )
    private java.lang.String remoteUserId;
    /**
     * foreignAutoRefresh makes ORMLite load the referenced Player's columns whenever this row is
     * queried, at the cost of an extra lookup per row.
     */
    @DatabaseField(
            columnName = "with_player",
            foreign = true,
            foreignAutoRefresh = true
    )
    private Player withPlayer;


    /**
     * Serves Identifiable with the generated key, which stays null until ORMLite creates the row.
     */
    @Override
    public Long getId() {
        return this.gamesObserverId;
    }

    public final void setId(Long gamesObserverId) {
        this.gamesObserverId = gamesObserverId;
    }

    public final java.lang.String getRemoteUserId() {
        return this.remoteUserId;
    }

    public final void setRemoteUserId(java.lang.String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public final void setWithPlayer(Player withPlayer) {
        this.withPlayer = withPlayer;
    }

    public static final class GamesObserverCompanion {

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public GamesObserverCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private GamesObserverCompanion() {
        }

    }
}
