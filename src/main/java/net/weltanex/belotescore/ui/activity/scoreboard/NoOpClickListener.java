/*
 * A shared do-nothing handler for Cancel buttons; AlertDialog still dismisses itself after calling
 * it.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
