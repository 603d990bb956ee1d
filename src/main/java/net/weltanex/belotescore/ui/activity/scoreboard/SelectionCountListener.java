/*
 * A two-argument Kotlin callback that the selector calls with the selected count and whether the
 * required count is reached; it keeps the dialog's OK button enabled only while that count is
 * reached.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SelectionCountListener extends Lambda implements Function2 {
   final AlertDialog dialog;

   SelectionCountListener(AlertDialog dialog) {
      super(2);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object count, Object reached) {
      // The first argument must be a Number and the second a Boolean; the count itself does not
      // affect the button.
      this.onSelectionCountChanged(((Number) count).intValue(), (Boolean) reached);
      return Unit.INSTANCE;
   }

   public final void onSelectionCountChanged(int count, boolean reached) {
      Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      // getButton can return null before the dialog's buttons are set up, and then the call does
      // nothing.
      if (positiveButton != null) {
         positiveButton.setEnabled(reached);
      }
   }
}
