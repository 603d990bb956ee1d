/*
 * Enables a dialog's OK button as soon as the dialog shows; the dead-players confirmation dialog
 * pairs it with SelectionCountListener.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

final class ConfirmButtonEnabler implements DialogInterface.OnShowListener {
	final AlertDialog dialog;

	ConfirmButtonEnabler(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		positiveButton.setEnabled(true);
	}
}
