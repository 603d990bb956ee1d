/*
 * Shows Game summaries in GameSummaryViewHolder cells built from CellGameHistoryBinding. setGames
 * first computes a DiffUtil result with GameDiffCallback against the current list. It then
 * replaces the list contents and dispatches the result, so RecyclerView receives separate inserts,
 * removals and changes instead of a full refresh. getItemId prefers the game's own gameId and
 * falls back to the position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellGameHistoryBinding;
import app.ui.gameviews.GameSummaryViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;

public final class GameListAdapter extends RecyclerView.Adapter {
   private final List games = new ArrayList();

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindGame((GameSummaryViewHolder)holder, position);
   }

   public void bindGame(GameSummaryViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Game game = (Game)CollectionsKt.getOrNull(this.games, position);
      if (game != null) {
         holder.bindGame(game);
      }

   }

   public GameSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      CellGameHistoryBinding binding = CellGameHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new GameSummaryViewHolder(binding);
   }

   public final void setGames(List newGames) {
      Intrinsics.checkNotNullParameter(newGames, "newGames");
      // calculateDiff runs synchronously here, so it reads the old contents of games before they
      // are replaced below.
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new GameDiffCallback(this.games, newGames));
      Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(...)");
      this.games.clear();
      this.games.addAll((Collection)newGames);
      // Dispatching after the swap means the counts RecyclerView reads while applying updates
      // already match the new list.
      diff.dispatchUpdatesTo(this);
   }

   public int getItemCount() {
      return this.games.size();
   }

   public long getItemId(int position) {
      Game game = (Game)CollectionsKt.getOrNull(this.games, position);
      if (game != null) {
         Long gameId = game.getGameId();
         if (gameId != null) {
            return gameId;
         }
      }

      // Used when the position is outside the list or the game has no gameId. RecyclerView only
      // relies on these ids when stable ids are enabled.
      return (long)position;
   }
}
