/*
 * Tells DiffUtil whether a Game row must be redrawn. Each side's players are mapped to their
 * names, with null for a GamePlayer that has no Player. Those name lists are compared, and then
 * the modification date and getId. A missing position, or a game whose player list is null, gives
 * null on that side, so it matches only another null.
 */
package app.adapters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

public final class GameDiffCallback extends AbstractItemDiffCallback {
   public GameDiffCallback(List oldList, List newList) {
      super(oldList, newList);
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Game oldGame = (Game)CollectionsKt.getOrNull(this.getOldList(), oldItemPosition);
      Game newGame = (Game)CollectionsKt.getOrNull(this.getNewList(), newItemPosition);
      Iterable gamePlayers;
      Collection oldPlayerNames;
      if (oldGame != null && (gamePlayers = oldGame.getGamePlayers()) != null) {
         // collectionSizeOrDefault pre-sizes the list to the source size when it is a Collection,
         // and to 10 otherwise.
         oldPlayerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(gamePlayers, 10));

         for(GamePlayer gamePlayer : (Iterable<GamePlayer>)gamePlayers) {
            Player player = gamePlayer.getPlayer();
            oldPlayerNames.add(player != null ? player.getPlayerName() : null);
         }
      } else {
         oldPlayerNames = null;
      }

      Iterable newGamePlayers;
      Collection newPlayerNames;
      if (newGame != null && (newGamePlayers = newGame.getGamePlayers()) != null) {
         newPlayerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(newGamePlayers, 10));

         for(GamePlayer gamePlayer : (Iterable<GamePlayer>)newGamePlayers) {
            Player player = gamePlayer.getPlayer();
            newPlayerNames.add(player != null ? player.getPlayerName() : null);
         }
      } else {
         newPlayerNames = null;
      }

      // List equality is positional. For example, names [A, B] against [B, A] differ even when
      // everything else matches. Equal names and id with a later modification date also return
      // false, so the row is rebound.
      return Intrinsics.areEqual(oldPlayerNames, newPlayerNames) && Intrinsics.areEqual(oldGame != null ? oldGame.getModificationDate() : null, newGame != null ? newGame.getModificationDate() : null) && Intrinsics.areEqual(oldGame != null ? oldGame.getId() : null, newGame != null ? newGame.getId() : null);
   }
}
