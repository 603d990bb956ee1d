/*
 * Base score-board screen for the tarot variants. Subclasses supply the presenter, the pager
 * adapter, the menu, the navigation label mode and the banner unit. onCreate wires the toolbar,
 * the back handling, the banner, the player count from the intent, and a two-page pager that
 * changes pages only through the bottom navigation. The player and round lists kept here feed
 * score sharing, which the presenter answers through shareScores. Paired refresh methods use the
 * shrink timings to animate the toolbar, header fragment and board fragment open or closed.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationBarView;

import app.helpers.ShareHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.ScoreBoardBinding;

import game.AbstractGame;

import ads.AdHelper;

import ads.banner.BannerAdLifecycle;

import net.weltanex.belotescore.ui.activity.AbstractScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ATarotScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.ATarotScoreBoardHeaderFragment;
import net.weltanex.tarotscore.R;

import ads.billing.AdsHelper;

import app.util2.SettingsKt;

import unnamed.ToolbarAnimator;

import app.tarot.RefreshState;
import app.tarot.TitledBitmap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import app.scoreboard.GameScoreView;
import app.scoreboard.ScorePresenterView;

public abstract class ATarotScoreBoardActivity<P extends GameScoreView, V extends ScorePresenterView> extends AbstractScoreBoardActivity<V> implements ScorePresenterView {
   /**
    * Stays null until a caller sets it; sharing does nothing while it is null.
    */
   private List players;
   private boolean scoreBoardShrunk;
   private Toolbar toolbar;
   private List rounds = new ArrayList<>();
   /**
    * Defaults to 3 and is replaced in onCreate by the intent's PLAYER_COUNT extra, which falls
    * back to the same 3.
    */
   private int playerCount = 3;
   private final Lazy adHelperLazy;
   /**
    * Both timings are read from integer resources on first use, because the activity's resources
    * cannot be read while it is still being constructed.
    */
   private final Lazy shrinkDelayLazy;
   private final Lazy shrinkDurationLazy;

   private final long getShrinkDelay() {
      return ((Number)this.shrinkDelayLazy.getValue()).longValue();
   }

   private final long getShrinkDuration() {
      return ((Number)this.shrinkDurationLazy.getValue()).longValue();
   }

   public abstract P getScoreBoardPresenter();

   /**
    * Static accessor so that the back-press callback can reach the binding through the activity it
    * was given.
    */
   public static final ScoreBoardBinding getBinding(ATarotScoreBoardActivity activity) {
      return (ScoreBoardBinding)activity.getBinding();
   }

   public List getPlayers() {
      return this.players;
   }

   @Override
   public AdHelper getCoroutineScope() {
      return (AdHelper)this.adHelperLazy.getValue();
   }

   public boolean isScoreBoardShrunk() {
      return this.scoreBoardShrunk;
   }

   public int getPlayerCount() {
      return this.playerCount;
   }

   public List getRounds() {
      return this.rounds;
   }

   public void setRounds(List rounds) {
      this.rounds = rounds;
   }

   /**
    * Loads the banner only when the binding and its ad container exist. The unit id comes from the
    * subclass's resource, passed through AdsHelper. loadBanner returns a size pair, or null when
    * nothing was placed.
    */
   public void loadAd(boolean enabled) {
      ScoreBoardBinding binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         View adContainer = binding.adBannerContainer;
         if (adContainer != null) {
            BannerAdLifecycle adLoader = this.getActivityLifecycleCallbacks();
            Context context = this.getAppContext();
            String adUnitIdString = this.getString(this.getBannerAdUnitIdRes());
            String adUnitId = AdsHelper.resolveBannerAdUnit(false, adUnitIdString);
            ScoreBoardBinding currentBinding = (ScoreBoardBinding)this.getBinding();
            View adDivider = null;
            Pair adSize = adLoader.loadBanner(this, context, adUnitId, currentBinding != null ? currentBinding.adBannerContainer : null, enabled);
            // Only when a size comes back is the top divider shown and the container resized, so a
            // disabled or failed load leaves the layout untouched.
            if (adSize != null) {
               ScoreBoardBinding latestBinding = (ScoreBoardBinding)this.getBinding();
               if (latestBinding != null) {
                  adDivider = latestBinding.adBannerTopMargin;
               }

               if (adDivider != null) {
                  adDivider.setVisibility(View.VISIBLE);
               }

               // The pair's first value becomes the width and its second the height of the
               // container's new layout params.
               adContainer.setLayoutParams(new LinearLayoutCompat.LayoutParams(((Number)adSize.getFirst()).intValue(), ((Number)adSize.getSecond()).intValue()));
            }
         }
      }

   }

   public void setPlayers(List players) {
      this.players = players;
   }

   public void setScoreBoardShrunk(boolean scoreBoardShrunk) {
      this.scoreBoardShrunk = scoreBoardShrunk;
   }

   public void setPlayerCount(int playerCount) {
      this.playerCount = playerCount;
   }

   @Override
   protected Toolbar getToolbar() {
      return this.toolbar;
   }

   protected abstract int getNavigationMode();

   protected abstract int getMenuResId();

   protected abstract int getBannerAdUnitIdRes();

   public abstract FragmentStateAdapter createPagerAdapter();

   public abstract void setAdsEnabled(boolean enabled);

   /**
    * Empty by default; subclasses override it to react when the round dialog closes.
    */
   public void onRoundDialogClosed(RefreshState refreshState) {
   }

   /**
    * Order matters: the action bar is set from the binding before the up arrow is enabled, and the
    * pager gets its adapter before navigation can switch pages.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ScoreBoardBinding binding = (ScoreBoardBinding)this.getBinding();
      this.setSupportActionBar(binding != null ? binding.toolbar : null);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            // An open round dialog is dismissed first, then the graph tab falls back to the scores tab.
            Fragment fragment = ATarotScoreBoardActivity.this.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
            RoundFragment roundFragment = fragment instanceof RoundFragment ? (RoundFragment)fragment : null;
            boolean dialogVisible = roundFragment != null && roundFragment.isVisible();
            if (dialogVisible) {
               roundFragment.refresh(RefreshState.Companion.getNone());
            } else {
               ScoreBoardBinding currentBinding = ATarotScoreBoardActivity.getBinding(ATarotScoreBoardActivity.this);
               NavigationBarView navigation;
               // True only when both the binding and the navigation exist and the graph item is
               // selected; otherwise back finishes the screen.
               boolean graphSelected = currentBinding != null && (navigation = currentBinding.scoreBoardNavigation) != null
                       && navigation.getSelectedItemId() == R.id.action_graph;
               if (graphSelected) {
                  ScoreBoardBinding pagerBinding = ATarotScoreBoardActivity.getBinding(ATarotScoreBoardActivity.this);
                  if (pagerBinding != null) {
                     ViewPager2 pager = pagerBinding.scoreBoardPager;
                     if (pager != null) {
                        // Page 0 is the scores page, matching the mapping in onNavItemSelected.
                        // The navigation item is reset too, so the bar and pager agree.
                        pager.setCurrentItem(0, true);
                     }
                  }

                  ScoreBoardBinding navigationBinding = ATarotScoreBoardActivity.getBinding(ATarotScoreBoardActivity.this);
                  NavigationBarView scoreBoardNavigation = null;
                  if (navigationBinding != null) {
                     scoreBoardNavigation = navigationBinding.scoreBoardNavigation;
                  }

                  if (scoreBoardNavigation != null) {
                     scoreBoardNavigation.setSelectedItemId(R.id.action_scores);
                  }
               } else {
                  ATarotScoreBoardActivity.this.supportFinishAfterTransition();
               }
            }

         }
      });
      // A null ad preference is treated as ads enabled.
      Boolean status = (Boolean)this.getPurchaseStatusManager().getAdsEnabledPref().getValue();
      this.loadAd(status == null ? Boolean.TRUE : status);
      this.setPlayerCount(this.getIntent().getIntExtra("PLAYER_COUNT", 3));
      binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         NavigationBarView navigation = binding.scoreBoardNavigation;
         if (navigation != null) {
            navigation.setLabelVisibilityMode(this.getNavigationMode());
         }
      }

      binding = (ScoreBoardBinding)this.getBinding();
      ViewPager2 pager;
      if (binding != null) {
         pager = binding.scoreBoardPager;
      } else {
         pager = null;
      }

      if (pager != null) {
         // Keeps up to two pages on each side of the current one alive, so switching between
         // scores and graph does not rebuild them.
         pager.setOffscreenPageLimit(2);
      }

      binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         pager = binding.scoreBoardPager;
      } else {
         pager = null;
      }

      if (pager != null) {
         pager.setAdapter(this.createPagerAdapter());
      }

      binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         pager = binding.scoreBoardPager;
      } else {
         pager = null;
      }

      if (pager != null) {
         // Swiping is turned off, so only the navigation bar changes pages.
         pager.setUserInputEnabled(false);
      }

      binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         NavigationBarView navigation = binding.scoreBoardNavigation;
         if (navigation != null) {
            ATarotScoreBoardActivity activity = this;
            navigation.setOnItemSelectedListener(item -> onNavItemSelected(activity, item));
         }
      }

   }

   /**
    * Maps the scores item to page 0 and the graph item to page 1. It returns true for every item,
    * unknown ids included, so the bar always shows the tapped item as selected.
    */
   private static final boolean onNavItemSelected(ATarotScoreBoardActivity activity, MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == R.id.action_scores) {
         ScoreBoardBinding binding = (ScoreBoardBinding)activity.getBinding();
         if (binding != null) {
            ViewPager2 pager = binding.scoreBoardPager;
            if (pager != null) {
               pager.setCurrentItem(0, true);
            }
         }
      } else if (itemId == R.id.action_graph) {
         ScoreBoardBinding binding = (ScoreBoardBinding)activity.getBinding();
         if (binding != null) {
            ViewPager2 pager = binding.scoreBoardPager;
            if (pager != null) {
               pager.setCurrentItem(1, true);
            }
         }
      }

      return true;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      this.getMenuInflater().inflate(this.getMenuResId(), menu);
      this.updateMenuVisibility(menu);
      return true;
   }

   /**
    * With no game the menu keeps its inflated visibility. Add-player shows only below 8 players: 7
    * shows it, 8 hides it. Share needs at least one round, and next-dealer needs a dealer id.
    */
   protected final void updateMenuVisibility(Menu menu) {
      AbstractGame game = this.getScoreBoardPresenter().getGame();
      if (game != null) {
         MenuItem addPlayerItem;
         if (menu != null) {
            addPlayerItem = menu.findItem(R.id.menu_add_a_player);
         } else {
            addPlayerItem = null;
         }

         if (addPlayerItem != null) {
            addPlayerItem.setVisible(game.getAllPlayersCount() < 8);
         }

         MenuItem shareItem;
         if (menu != null) {
            shareItem = menu.findItem(R.id.menu_share);
         } else {
            shareItem = null;
         }

         if (shareItem != null) {
            shareItem.setVisible(game.getRoundCount() >= 1);
         }

         MenuItem nextDealerItem = null;
         if (menu != null) {
            nextDealerItem = menu.findItem(R.id.menu_next_dealer);
         }

         if (nextDealerItem != null) {
            nextDealerItem.setVisible(game.getDealerId() != null);
         }
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled;
      // Home is reported as unhandled here instead of being passed to the superclass.
      if (itemId == android.R.id.home) {
         handled = false;
      } else if (itemId == R.id.menu_share) {
         // Sharing needs the player list. With none, nothing is shared, but the item still counts
         // as handled.
         List players = this.getPlayers();
         if (players != null) {
            List rounds = this.getRounds();
            // Takes the first GameStatsFragment among the manager's fragments; if none is
            // attached, the chart image is null and only players and rounds are shared.
            Iterator iterator = this.getSupportFragmentManager().getFragments().iterator();

            Object found;
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (!(element instanceof GameStatsFragment)) {
                     continue;
                  }

                  found = element;
                  break;
               }

               found = null;
               break;
            }

            GameStatsFragment statsFragment = found instanceof GameStatsFragment ? (GameStatsFragment)found : null;
            Bitmap chartImage = statsFragment != null ? statsFragment.captureChart() : null;
            this.getScoreBoardPresenter().shareScores(players, rounds, chartImage);
         }

         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   /**
    * Called back by the presenter with the built image and title, which ShareHelper sends out
    * under a fixed tag.
    */
   @Override
   public void shareScores(TitledBitmap scoreSharingAssets) {
      ShareHelper shareHelper = new ShareHelper(this);
      shareHelper.shareBitmap(this, scoreSharingAssets.getTitle(), scoreSharingAssets.getScoreBoard(), "android_tarot_score");
   }

   /**
    * Adds the fragment container's height to the toolbar's, counting a missing view as 0; for
    * example, 400 + 56 gives 456.
    */
   public final int getHeaderHeight() {
      ScoreBoardBinding binding = (ScoreBoardBinding)this.getBinding();
      int toolbarHeight = 0;
      int containerHeight;
      View container;
      if (binding != null && (container = binding.fragmentContainer) != null) {
         containerHeight = container.getHeight();
      } else {
         containerHeight = 0;
      }

      binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         View toolbarView = binding.toolbar;
         if (toolbarView != null) {
            toolbarHeight = toolbarView.getHeight();
         }
      }

      return containerHeight + toolbarHeight;
   }

   /**
    * Refreshing this screen means closing it with its exit transition.
    */
   @Override
   public void refreshView() {
      this.supportFinishAfterTransition();
   }

   /**
    * Expanding counterpart of refreshHeaderFragments. The board fragment is prepared, the header
    * is shown and the toolbar is animated, all with the same shrink duration and delay so they
    * move together. Only the first fragment of each type in the manager is touched.
    */
   public final void refreshScoreFragments() {
      Iterator iterator = this.getSupportFragmentManager().getFragments().iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!(element instanceof ATarotScoreBoardFragment)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      ATarotScoreBoardFragment scoreBoardFragment = found instanceof ATarotScoreBoardFragment ? (ATarotScoreBoardFragment)found : null;
      if (scoreBoardFragment != null) {
         scoreBoardFragment.onBeforeUpdate(this.getShrinkDuration(), this.getShrinkDelay());
      }

      Iterator headerIterator = this.getSupportFragmentManager().getFragments().iterator();

      Object foundHeader;
      while(true) {
         if (headerIterator.hasNext()) {
            Object element = headerIterator.next();
            if (!(element instanceof ATarotScoreBoardHeaderFragment)) {
               continue;
            }

            foundHeader = element;
            break;
         }

         foundHeader = null;
         break;
      }

      ATarotScoreBoardHeaderFragment headerFragment = foundHeader instanceof ATarotScoreBoardHeaderFragment ? (ATarotScoreBoardHeaderFragment)foundHeader : null;
      if (headerFragment != null) {
         headerFragment.showHeader(this.getShrinkDuration(), this.getShrinkDelay());
      }

      ScoreBoardBinding binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         MaterialToolbar toolbarView = binding.toolbar;
         if (toolbarView != null) {
            ToolbarAnimator.animateTo(toolbarView, this, this.getShrinkDuration(), this.getShrinkDelay());
         }
      }
   }

   /**
    * Collapsing counterpart of refreshScoreFragments. The toolbar collapses with no delay and the
    * header hides over the shrink duration. The board then scrolls to its end after that same
    * duration, once the collapse is done.
    */
   public final void refreshHeaderFragments() {
      ScoreBoardBinding binding = (ScoreBoardBinding)this.getBinding();
      if (binding != null) {
         MaterialToolbar toolbarView = binding.toolbar;
         if (toolbarView != null) {
            ToolbarAnimator.collapse(toolbarView, this, this.getShrinkDuration(), 0L, 4, null);
         }
      }

      Iterator iterator = this.getSupportFragmentManager().getFragments().iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!(element instanceof ATarotScoreBoardHeaderFragment)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      ATarotScoreBoardHeaderFragment headerFragment = found instanceof ATarotScoreBoardHeaderFragment ? (ATarotScoreBoardHeaderFragment)found : null;
      if (headerFragment != null) {
         headerFragment.hideHeader(this.getShrinkDuration());
      }

      Iterator boardIterator = this.getSupportFragmentManager().getFragments().iterator();

      Object foundBoard;
      while(true) {
         if (boardIterator.hasNext()) {
            Object element = boardIterator.next();
            if (!(element instanceof ATarotScoreBoardFragment)) {
               continue;
            }

            foundBoard = element;
            break;
         }

         foundBoard = null;
         break;
      }

      ATarotScoreBoardFragment scoreBoardFragment = foundBoard instanceof ATarotScoreBoardFragment ? (ATarotScoreBoardFragment)foundBoard : null;
      if (scoreBoardFragment != null) {
         scoreBoardFragment.scrollToEndDelayed(this.getShrinkDuration());
      }

   }

   @Override
   protected void onStart() {
      super.onStart();
      // Reads the warning flag on every start. Because the dialog cannot be cancelled, it shows
      // again on each start until OK clears the flag.
      if (this.getSharedPreferences().getBoolean(this.getString(R.string.petite_rename_warning_key), false)) {
         ATarotScoreBoardActivity activity = this;
         (new AlertDialog.Builder(this)).setTitle(R.string.disclaimer).setCancelable(false)
                 .setMessage(this.getResources().getString(R.string.petite_rename_warning,
                         String.valueOf(SettingsKt.getPoussePoints(this.getSharedPreferences(), this.getResources())),
                         SettingsKt.getNumberFormat().format(SettingsKt.getPousseRatio(this.getSharedPreferences(), this.getResources()))))
                 .setPositiveButton(android.R.string.ok, (dialog, which) -> onRenameWarningConfirmed(activity, dialog, which)).create().show();
      }

   }

   /**
    * Writes false under the warning key, so the next start skips the dialog.
    */
   private static final void onRenameWarningConfirmed(ATarotScoreBoardActivity activity, DialogInterface dialogInterface, int which) {
      activity.getSharedPreferences().edit().putBoolean(activity.getString(R.string.petite_rename_warning_key), false).apply();
   }

   /**
    * Sets up three lazy providers: the ad helper, then the shrink delay and duration read from
    * integer resources. None runs until its value is first read.
    */
   public ATarotScoreBoardActivity() {
      final class AdHelperProvider extends Lambda<AdHelper> implements Function0<AdHelper> {
         @Override
         public final AdHelper invoke() {
            return new AdHelper(ATarotScoreBoardActivity.this, false, false);
         }

         AdHelperProvider() {
            super(0);
         }
      }
      this.adHelperLazy = LazyKt.lazy(new AdHelperProvider());
      final class ShrinkDelayProvider extends Lambda<Long> implements Function0<Long> {
         @Override
         public final Long invoke() {
            return (long)ATarotScoreBoardActivity.this.getResources().getInteger(R.integer.score_shrink_delay);
         }

         ShrinkDelayProvider() {
            super(0);
         }
      }
      this.shrinkDelayLazy = LazyKt.lazy(new ShrinkDelayProvider());
      final class ShrinkDurationProvider extends Lambda<Long> implements Function0<Long> {
         @Override
         public final Long invoke() {
            return (long)ATarotScoreBoardActivity.this.getResources().getInteger(R.integer.score_shrink_duration);
         }

         ShrinkDurationProvider() {
            super(0);
         }
      }
      this.shrinkDurationLazy = LazyKt.lazy(new ShrinkDurationProvider());
   }
}
