/*
 * Handles OK in the add-a-player dialog: a valid entry is passed with the current players to the
 * presenter's createGame and the dialog closes, while an invalid one leaves it open.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.view.View;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;

final class ConfirmClickListener implements View.OnClickListener {
	final AddPlayerDialogListener listener;

	ConfirmClickListener(AddPlayerDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View it) {
		if (this.listener.addPlayerView.isNewPlayerValid()) {
			List<GamePlayer> players = this.listener.activity.getPlayers();
			// With no player list loaded, the presenter call is skipped but the dialog still
			// closes.
			if (players != null) {
				app.scoreboard.ScoreBoardView presenter = this.listener.activity.requirePresenter();
				AddPlayerDialogListener current = this.listener;
				presenter.createGame(current.game, current.addPlayerView.getPlayerName(), this.listener.addPlayerView.isAllowed(), (List) players);
			}

			this.listener.dialog.dismiss();
		}
	}
}
