/*
 * A zero-argument Kotlin callback given to PlayerGameControlsView as its dismiss action; invoking
 * it only closes the player controls dialog and sends nothing to the presenter.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import stats.GameStatsTable;
import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;

final class DismissAction extends Lambda implements Function0 {
	final List activePlayers;
	final AlertDialog dialog;

	DismissAction(PlayerGameControlsView controlsView, List activePlayers, AlertDialog dialog, Game game, ScoreBoardActivity activity, GamePlayer gamePlayer, GameStatsTable attackContractStats) {
		// An arity of 0 matches invoke, which takes no argument and returns Unit.
		super(0);
		this.activePlayers = activePlayers;
		this.dialog = dialog;
	}

	@Override
	public Object invoke() {
		this.dismissDialog();
		return Unit.INSTANCE;
	}

	public final void dismissDialog() {
		this.dialog.dismiss();
	}
}
