/*
 * The single injected presenter serves as score board presenter, review prompt controller and
 * lifecycle delegate, and the activity itself is the view it drives. onCreate places the remote
 * header on first creation, hides the new-round button and hands the presenter the room id. After
 * that, onGame and updateScores push the received game, and the rounds and statistics computed
 * from it, into whichever header, score board and statistics fragments are attached at the time.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

import app.adapters.RemoteScorePagerAdapter;
import app.calculator.ScoreCalculator;
import app.scoreboard.RemoteScoreBoardView;
import app.scoreboard.ReviewPrompt;
import app.scoreboard.SynchronizedGameView;
import app.tarot.RefreshState;
import app.ui.binding.ScoreBoardBinding;


import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.data.firestore.FSGame;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ATarotScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.ATarotScoreBoardHeaderFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.RemoteScoreBoardHeaderFragment;
import net.weltanex.tarotscore.R;

import stats.GameStatsTable;

/**
 * Score board of a game followed from another phone, by the room id of the REMOTE_ROOM_ID extra.
 * It only shows the scores and statistics as the room sends them; no round can be added here.
 */
public final class RemoteScoreBoardActivity extends ATarotScoreBoardActivity<SynchronizedGameView, RemoteScoreBoardView> implements RemoteScoreBoardView {
   /**
    * Must be non-null by the time onCreate runs, since onCreate calls setRoomId on it.
    */
   public SynchronizedGameView presenter;

   @Override
   public SynchronizedGameView getScoreBoardPresenter() {
      return this.presenter;
   }

   @Override
   public ReviewPrompt getScoreGameController() {
      return this.presenter;
   }

   @Override
   public PresenterBase getLifecycleDelegate() {
      return this.presenter;
   }

   @Override
   public BaseView createViewModel() {
      return this;
   }

   @Override
   protected int getNavigationMode() {
      return NavigationBarView.LABEL_VISIBILITY_LABELED;
   }

   @Override
   protected int getMenuResId() {
      return R.menu.menu_score_board;
   }

   @Override
   protected int getBannerAdUnitIdRes() {
      return R.string.score_board_ad_unit_id;
   }

   @Override
   public FragmentStateAdapter createPagerAdapter() {
      return new RemoteScorePagerAdapter(this.getSupportFragmentManager(), this.getLifecycle());
   }

   @Override
   public void setAdsEnabled(boolean enabled) {
      this.loadAd(enabled);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The header is placed only on first creation: after a recreation the fragment manager
      // restores it, and replacing it would discard the restored instance. commitNow attaches it
      // before onCreate goes on.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction()
                 .replace(R.id.fragment_container_view, new RemoteScoreBoardHeaderFragment())
                 .commitNow();
      }
      // With no binding the button is left alone. Otherwise it is set to GONE, so it takes no
      // space in the layout.
      ScoreBoardBinding binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         binding.newRoundButton.setVisibility(View.GONE);
      }
      // The presenter starts observing the room when the activity starts.
      this.presenter.setRoomId(this.getIntent().getStringExtra("REMOTE_ROOM_ID"));
   }

   /**
    * Returns the first attached fragment of the score board type, or null when none is attached.
    */
   private ATarotScoreBoardFragment findScoreBoardFragment() {
      for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
         if (fragment instanceof ATarotScoreBoardFragment) {
            return (ATarotScoreBoardFragment) fragment;
         }
      }
      return null;
   }

   /**
    * The room sent the game: its players are shown and its rounds reloaded.
    */
   @Override
   public void onGame(FSGame game, boolean currentState) {
      // A null game is ignored, which leaves the last shown state in place.
      if (game == null) {
         return;
      }
      List gamePlayers = game.getGamePlayerList();
      this.setPlayers(gamePlayers);
      this.setPlayerCount(game.getPlayerCount());
      for (Fragment header : this.getSupportFragmentManager().getFragments()) {
         if (header instanceof ATarotScoreBoardHeaderFragment) {
            ((ATarotScoreBoardHeaderFragment) header).updateDataFun(gamePlayers, RefreshState.Companion.getInit(),
                    ScoreCalculator.INSTANCE.calculate(game, gamePlayers));
         }
      }
      // When the score board page is attached, it refreshes itself. Otherwise the presenter is
      // asked to load the rounds, so they are loaded even without that page.
      ATarotScoreBoardFragment fragment = this.findScoreBoardFragment();
      if (fragment != null) {
         fragment.handleRefresh(gamePlayers, RefreshState.Companion.getInit());
      } else {
         this.presenter.loadRounds(gamePlayers, RefreshState.Companion.getInit());
      }
      // Asks for the options menu to be recreated for the new game.
      this.invalidateOptionsMenu();
   }

   /**
    * A follower has no local statistics of the host's players, so a tap on a total opens nothing.
    */
   @Override
   public void onPlayerClick(game.GamePlayer2 gamePlayer) {
   }

   @Override
   public void onRoomOwner(String roomOwnerId) {
      // Only the options menu is refreshed; the owner id is not kept here.
      this.invalidateOptionsMenu();
   }

   @Override
   public void updateScores(List scores, RefreshState refreshState, GameStatsTable gameStats) {
      // Each part is updated only if it is attached. With no score board fragment the rounds are
      // not rendered, and every attached statistics page gets both the table and the rounds, with
      // scores cast unchecked to RoundScoreDisplay items.
      ATarotScoreBoardFragment fragment = this.findScoreBoardFragment();
      if (fragment != null) {
         fragment.renderRounds(scores, refreshState);
      }
      for (Fragment page : this.getSupportFragmentManager().getFragments()) {
         if (page instanceof GameStatsFragment) {
            ((GameStatsFragment) page).updateStats(gameStats);
            ((GameStatsFragment) page).showRounds((List<RoundScoreDisplay>) scores, this.getPlayerCount());
         }
      }
   }
}
