/*
 * DiffUtil callback for player lists. It inherits list storage and item identity from
 * ItemListDiffCallback and decides content equality by comparing selected player fields.
 */
package app.adapters;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Player;

public final class PlayersDiffCallback extends ItemListDiffCallback {
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Player oldPlayer = (Player) CollectionsKt.getOrNull(this.getOldList(), oldPosition);
        Player newPlayer = (Player)CollectionsKt.getOrNull(this.getNewList(), newPosition);
        // Contents match only when game count, creation date, name, active flag and id all match.
        // A missing entry on either side compares as null, so two missing entries are equal. A
        // change in game count alone makes the row rebind.
        return Intrinsics.areEqual(oldPlayer != null ? Integer.valueOf(oldPlayer.getGameCount()) : null, newPlayer != null ? Integer.valueOf(newPlayer.getGameCount()) : null) && Intrinsics.areEqual(oldPlayer != null ? Long.valueOf(oldPlayer.getCreationDate()) : null, newPlayer != null ? Long.valueOf(newPlayer.getCreationDate()) : null) && Intrinsics.areEqual(oldPlayer != null ? oldPlayer.getPlayerName() : null, newPlayer != null ? newPlayer.getPlayerName() : null) && Intrinsics.areEqual(oldPlayer != null ? oldPlayer.getActive() : null, newPlayer != null ? newPlayer.getActive() : null) && Intrinsics.areEqual(oldPlayer != null ? oldPlayer.getId() : null, newPlayer != null ? newPlayer.getId() : null);

    }

    public PlayersDiffCallback(List oldList, List newList) {
        super(oldList, newList);
    }
}
