/*
 * A one-argument Kotlin callback given to PlayerGameControlsView as its confirm action: it sends
 * the received boolean to the presenter's updatePlayer for the shown player, then closes the
 * controls dialog.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import stats.GameStatsTable;
import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;

final class ConfirmAction extends Lambda implements Function1 {
   final List activePlayers;
   final AlertDialog dialog;
   final Game game;
   final ScoreBoardActivity activity;
   final GamePlayer gamePlayer;

   ConfirmAction(PlayerGameControlsView controlsView, List activePlayers, AlertDialog dialog, Game game, ScoreBoardActivity activity, GamePlayer gamePlayer, GameStatsTable attackContractStats) {
      // An arity of 1 matches the single boolean that invoke unboxes.
      super(1);
      this.activePlayers = activePlayers;
      this.dialog = dialog;
      this.game = game;
      this.activity = activity;
      this.gamePlayer = gamePlayer;
   }

   @Override
   public Object invoke(Object confirmed) {
      // The argument must be a Boolean, or the cast throws; Unit is returned because Function1
      // needs a result.
      this.onConfirmed((Boolean) confirmed);
      return Unit.INSTANCE;
   }

   public final void onConfirmed(boolean confirmed) {
      // The list is null when the activity had no player list; then no update is sent, but the
      // dialog is still dismissed.
      if (this.activePlayers != null) {
         this.activity.requirePresenter().updatePlayer(this.game, this.gamePlayer, this.activePlayers, confirmed);
      }

      this.dialog.dismiss();
   }
}
