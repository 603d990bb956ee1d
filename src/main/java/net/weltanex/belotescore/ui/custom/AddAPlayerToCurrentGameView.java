/*
 * A vertical, centered compound view for entering a new player's name and checking it against the
 * names of players to exclude. The constructor inflates the binding, requests injection, and
 * installs two callbacks on the name field. ExcludedNamesProvider supplies the excluded names on
 * demand. AfterTextChangedListener re-runs isNewPlayerValid when the field reports a text change
 * and passes the result to onNewPlayerValidity. Both the exclusion list and the validity callback
 * are read at call time, so they can be set or replaced after construction and apply from the next
 * change.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CustomAddPlayerToGameBinding;

import app.helpers.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

public final class AddAPlayerToCurrentGameView extends LinearLayoutCompat {
   // Injected by ComponentHolder.
   public SharedPreferences sharedPreferences;
   /**
    * Set to true in the constructor and exposed through isAllowed.
    */
   private boolean allowed;
   private final CustomAddPlayerToGameBinding binding;
   /**
    * GamePlayers whose names the new name must not match. Null means no exclusions: validation
    * finds no conflict and the name provider returns an empty list.
    */
   private List<? extends GamePlayer> playerToExcludes;
   /**
    * Optional receiver for the result of isNewPlayerValid after text changes; while it is null,
    * changes are not reported.
    */
   private Function1<? super Boolean, Unit> onNewPlayerValidity;

   public AddAPlayerToCurrentGameView(Context context) {
      // Mask 6 sets bits 2 and 4, so the mask constructor replaces attrs with null and
      // defStyleAttr with 0.
      this(context, null, 0, 6, null);
   }

   public AddAPlayerToCurrentGameView(Context context, AttributeSet attrs) {
      // Mask 4 defaults only defStyleAttr to 0; the given attrs pass through.
      this(context, attrs, 0, 4, null);
   }

   public AddAPlayerToCurrentGameView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.allowed = true;
      CustomAddPlayerToGameBinding binding = CustomAddPlayerToGameBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      this.setOrientation(VERTICAL);
      this.setGravity(Gravity.CENTER);
      // If injection leaves sharedPreferences null, getSharedPreferences throws.
      ComponentHolder.injector.inject(this);
      // The field gets a provider rather than a fixed list, so later setPlayerToExcludes calls are
      // seen the next time names are requested.
      binding.newPlayerName.setPlayerNamesToExclude(new ExcludedNamesProvider());
      binding.newPlayerName.setAfterTextChanged(new AfterTextChangedListener());
   }

   // Fills in the default values for the arguments flagged in mask.
   public AddAPlayerToCurrentGameView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final boolean isAllowed() {
      return this.allowed;
   }

   /**
    * Returns the validity and updates the warning as it does so. Blank text hides the warning and
    * is invalid. Text equal to an excluded player's getName value shows the warning and is
    * invalid. Anything else hides the warning and is valid. For example, with excluded names Anna
    * and Ben, typing Ben returns false and shows the warning, while Bob returns true. The
    * comparison is exact String equality, so ben does not match Ben.
    */
   public final boolean isNewPlayerValid() {
      boolean valid;
      if (StringsKt.isBlank(this.getPlayerName())) {
         this.binding.warningMessage.setVisibility(INVISIBLE);
         valid = false;
      } else {
         boolean alreadyTaken;
         List<? extends GamePlayer> excluded = this.playerToExcludes;
         if (excluded != null) {
            // Names are mapped lazily, and contains stops at the first match.
            Sequence<String> excludedNames = SequencesKt.map(CollectionsKt.asSequence(excluded), PlayerNameExtractor.INSTANCE);
            alreadyTaken = SequencesKt.contains(excludedNames, this.getPlayerName());
         } else {
            alreadyTaken = false;
         }

         if (alreadyTaken) {
            this.binding.warningMessage.setVisibility(VISIBLE);
            valid = false;
         } else {
            this.binding.warningMessage.setVisibility(INVISIBLE);
            valid = true;
         }
      }

      return valid;
   }

   public final Function1<? super Boolean, Unit> getOnNewPlayerValidity() {
      return this.onNewPlayerValidity;
   }

   public final String getPlayerName() {
      // Returns the raw text without trimming, so leading or trailing spaces are part of the
      // compared name, although whitespace-only text counts as blank.
      return this.binding.newPlayerName.getText().toString();
   }

   @SuppressWarnings("unchecked")
   public final List<GamePlayer> getPlayerToExcludes() {
      // Unchecked cast from the wildcard type; returns the list that was set, or null.
      return (List<GamePlayer>) this.playerToExcludes;
   }

   public final SharedPreferences getSharedPreferences() {
      SharedPreferences sharedPreferences = this.sharedPreferences;
      if (sharedPreferences != null) {
         return sharedPreferences;
      } else {
         // Throws when the field was never set; the return after it is not reached.
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         return null;
      }
   }

   public final void setOnNewPlayerValidity(Function1<? super Boolean, Unit> onNewPlayerValidity) {
      this.onNewPlayerValidity = onNewPlayerValidity;
   }

   public final void setPlayerToExcludes(List<? extends GamePlayer> playerToExcludes) {
      this.playerToExcludes = playerToExcludes;
   }

   public final void setSharedPreferences(SharedPreferences sharedPreferences) {
      this.sharedPreferences = sharedPreferences;
   }

   /**
    * Text-change callback that forwards the current validity to onNewPlayerValidity; the Editable
    * argument is not read.
    */
   final class AfterTextChangedListener extends Lambda<Unit> implements Function1<Editable, Unit> {
      AfterTextChangedListener() {
         super(1);
      }

      public final void validate(Editable editable) {
         Function1<? super Boolean, Unit> listener = AddAPlayerToCurrentGameView.this.getOnNewPlayerValidity();
         if (listener != null) {
            listener.invoke(AddAPlayerToCurrentGameView.this.isNewPlayerValid());
         }
      }

      @Override
      public Unit invoke(Editable editable) {
         this.validate(editable);
         return Unit.INSTANCE;
      }
   }

   /**
    * Builds the excluded names from each GamePlayer's Player.getPlayerName, which differs from the
    * getName used in isNewPlayerValid. Entries with no Player or no name are skipped.
    */
   final class ExcludedNamesProvider extends Lambda<List<String>> implements Function0<List<String>> {
      ExcludedNamesProvider() {
         super(0);
      }

      @Override
      public final List<String> invoke() {
         List<GamePlayer> excluded = AddAPlayerToCurrentGameView.this.getPlayerToExcludes();
         List<String> names;
         if (excluded != null) {
            names = new ArrayList<>();

            for (GamePlayer gamePlayer : excluded) {
               Player player = gamePlayer.getPlayer();
               String name;
               if (player != null) {
                  name = player.getPlayerName();
               } else {
                  name = null;
               }

               if (name != null) {
                  names.add(name);
               }
            }
         } else {
            names = CollectionsKt.emptyList();
         }

         return names;
      }
   }
}
