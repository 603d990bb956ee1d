/*
 * A vertical panel that asks the user to pick a given number of dead players.
 * showDeadPlayersSelector rebuilds the selector in its container, sets the plural explanation for
 * that count, and shows or hides the do-not-ask-again checkbox. The caller keeps the returned
 * selector to read the choice. getAskForDeadPlayersConfirmation reports the inverse of that
 * checkbox.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CustomDeadPlayersConfirmationBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.weltanex.belotescore.ui.custom.selectors.DeadPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.MultiPlayersSelector;
import net.weltanex.tarotscore.R;

public final class DeadPlayersConfirmationView extends LinearLayoutCompat {
   private final CustomDeadPlayersConfirmationBinding binding;

   public DeadPlayersConfirmationView(Context context) {
      this(context, null, 0, 6, null);
   }

   public DeadPlayersConfirmationView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public DeadPlayersConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      CustomDeadPlayersConfirmationBinding binding = CustomDeadPlayersConfirmationBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      this.setOrientation(VERTICAL);
      // The view gives itself ConstraintLayout params that match the parent in both directions,
      // with the default contextual margin on all four sides; params a parent sets later replace
      // these.
      int margin = this.getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
      params.setMargins(margin, margin, margin, margin);
      this.setLayoutParams(params);
   }

   // Fills in the default values for the arguments flagged in mask.
   public DeadPlayersConfirmationView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final MultiPlayersSelector showDeadPlayersSelector(int deadPlayersCount, boolean showDoNotAskAgain) {
      // Clearing first means each call replaces the previous selector instead of adding a second
      // one.
      this.binding.multiPlayerSelectorContainer.removeAllViews();
      Context context = this.getContext();
      MultiPlayersSelector selector = new DeadPlayersSelector(context, null, 0, deadPlayersCount, deadPlayersCount, 1);
      selector.getTitleView().setVisibility(GONE);
      this.binding.multiPlayerSelectorContainer.addView(selector);
      // The count both selects the plural form and fills the format argument; for example, 2 picks
      // the form for two and inserts 2.
      this.binding.explanations.setText(this.getResources().getQuantityString(R.plurals.choose_dead_players, deadPlayersCount, Integer.valueOf(deadPlayersCount)));
      this.binding.noMoreAskForDeadPlayersConfirmation.setVisibility(showDoNotAskAgain ? VISIBLE : GONE);
      return selector;
   }

   /**
    * Only bit 2 is checked, which defaults showDoNotAskAgain to true; deadPlayersCount always
    * comes from the caller.
    */
   public static MultiPlayersSelector showDeadPlayersSelector$default(DeadPlayersConfirmationView view, int deadPlayersCount, boolean showDoNotAskAgain, int mask, Object marker) {
      if ((mask & 2) != 0) {
         showDoNotAskAgain = true;
      }

      return view.showDeadPlayersSelector(deadPlayersCount, showDoNotAskAgain);
   }

   /**
    * Returns true while the checkbox is unchecked; once it is checked this returns false, meaning
    * no further confirmation is wanted.
    */
   public final boolean getAskForDeadPlayersConfirmation() {
      return !this.binding.noMoreAskForDeadPlayersConfirmation.isChecked();
   }
}
