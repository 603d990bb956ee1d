/*
 * Holds the add-a-player dialog's parts and, once the dialog is shown, gives its OK button a
 * ConfirmClickListener that reads them back.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.custom.AddAPlayerToCurrentGameView;

final class AddPlayerDialogListener implements DialogInterface.OnShowListener {
	final ScoreBoardActivity activity;
	final AlertDialog dialog;
	final AddAPlayerToCurrentGameView addPlayerView;
	final Game game;

	AddPlayerDialogListener(ScoreBoardActivity activity, AlertDialog dialog, AddAPlayerToCurrentGameView addPlayerView, Game game) {
		this.activity = activity;
		this.dialog = dialog;
		this.addPlayerView = addPlayerView;
		this.game = game;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		// The button exists only once the dialog is shown, and replacing its click handler stops
		// OK from dismissing on its own, so an invalid entry keeps the dialog open.
		this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener(this));
	}
}
