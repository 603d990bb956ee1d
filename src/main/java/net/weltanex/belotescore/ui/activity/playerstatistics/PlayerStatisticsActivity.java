/*
 * Shows one player's statistics under a compact header, with an ad helper that is built lazily. On
 * each start it asks the presenter to count the requested player's games and rounds, and
 * showCounts writes the answer into the header's indicator. Menu items open the edit or delete
 * dialogs or load players for a merge. A finished merge closes the screen with result code 100.
 */
package net.weltanex.belotescore.ui.activity.playerstatistics;

import android.view.MenuItem;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.PlayerStatisticsWithHeaderBinding;

import ads.AdHelper;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.AbstractPlayerStatisticsActivity;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.PresenterBase;

import app.players.PlayersViewHost;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerStatisticsActivity extends AbstractPlayerStatisticsActivity {
   /**
    * Built on the first call to getErrorHost, not during construction, through the provider set up
    * in the constructor.
    */
   private final Lazy adHelperLazy;
   private final int adUnitIdRes;
   private final boolean compactHeader = true;

   @Override
   public AdHelper getErrorHost() {
      return (AdHelper)this.adHelperLazy.getValue();
   }

   @Override
   public int getAdUnitIdRes() {
      return this.adUnitIdRes;
   }

   @Override
   public boolean isCompactHeader() {
      return this.compactHeader;
   }

   @Override
   public PlayersViewHost createViewModel() {
      return this;
   }

   @Override
   public PresenterBase getLifecycleDelegate() {
      return this.getPresenter();
   }

   @Override
   protected void onStart() {
      super.onStart();
      Number playerId = this.getRequestedPlayerId();
      // Without a requested player id nothing is counted, and the indicator keeps whatever text it
      // already had.
      if (playerId != null) {
         int id = playerId.intValue();
         this.getPresenter().countPlayerGames(id);
         this.getPresenter().countPlayerRounds(id);
      }

   }

   /**
    * Picks the text by which counts are non-null. With 3 games and 12 rounds it joins the games
    * plural, " | " and the rounds plural. With only one count it shows that plural alone, and with
    * neither it clears the indicator. Each plural form is chosen from the count's int value.
    */
   @Override
   public void showCounts(Long gamesCount, Long roundsCount) {
      PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding)this.getBinding();
      TextView indicator;
      if (binding != null) {
         indicator = binding.playerIndicator1;
      } else {
         indicator = null;
      }

      if (indicator != null) {
         String text;
         if (gamesCount != null && roundsCount != null) {
            text = this.getResources().getQuantityString(R.plurals.games_count, gamesCount.intValue(), gamesCount);
            text = text + " | " + this.getResources().getQuantityString(R.plurals.rounds_count, roundsCount.intValue(), roundsCount);
            indicator.setText(text);
         } else if (gamesCount != null) {
            text = this.getResources().getQuantityString(R.plurals.games_count, gamesCount.intValue(), gamesCount);
            indicator.setText(text);
         } else if (roundsCount != null) {
            text = this.getResources().getQuantityString(R.plurals.rounds_count, roundsCount.intValue(), roundsCount);
            indicator.setText(text);
         } else {
            indicator.setText((CharSequence)null);
         }
      }

   }

   @Override
   public void onPlayerMerged(Player masterPlayer) {
      // Result code 100 tells the calling activity that this player was merged; the screen then
      // closes with its exit transition.
      this.setResult(100);
      this.supportFinishAfterTransition();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled = true;
      if (itemId == R.id.menu_player_edit) {
         this.showEditDialog();
      } else if (itemId == R.id.menu_delete_player) {
         this.showDeleteDialog();
      } else if (itemId == R.id.menu_merge_player) {
         Number playerId = this.getRequestedPlayerId();
         if (playerId != null) {
            // The currently shown player is passed as the merge master. With no requested id
            // nothing is loaded, yet the item still counts as handled.
            int masterId = playerId.intValue();
            this.getPresenter().loadPlayers(masterId);
         }
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   public PlayerStatisticsActivity() {
      final class AdHelperProvider extends Lambda<AdHelper> implements Function0<AdHelper> {
         @Override
         public final AdHelper invoke() {
            return new AdHelper(PlayerStatisticsActivity.this, false, false, 4, null);
         }

         AdHelperProvider() {
            super(0);
         }
      }
      this.adHelperLazy = LazyKt.lazy(new AdHelperProvider());
      this.adUnitIdRes = R.string.player_ad_unit_id;
   }
}
