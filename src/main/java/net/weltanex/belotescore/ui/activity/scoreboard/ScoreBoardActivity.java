/*
 * Drives the score board screen of one game as the view for the presenter held in the public
 * presenter field. onCreate places the header fragment, sends new round taps to the presenter and
 * loads the game named by the GAME_ID extra, and the ScoreBoardScreenView callbacks feed the
 * attached header, score board and stats fragments or reload the game. Round entry ends in
 * showRoundModal, reached from the dead-player dialogs or directly, which hides the new round
 * button and opens RoundFragment in modal_container. onRoundDialogClosed and the editor callbacks
 * show the button again, and the player dialogs hand their results to the presenter.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapters.ScoreBoardPagerAdapter;
import app.game.UpdateType;
import app.recent.IdEntityPair;
import app.scoring.GamePlayerScoreState;
import app.scoreboard.GameDialogsImpl;
import app.scoreboard.ReviewPrompt;
import app.scoreboard.ScoreBoardScreenView;
import app.scoreboard.ScoreBoardView;
import app.tarot.RefreshState;
import app.ui.binding.ScoreBoardBinding;
import app.util2.SettingsKt;

import game.AbstractGame;
import game.GamePlayer2;
import game.Player2;


import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.ui.custom.AddAPlayerToCurrentGameView;
import net.weltanex.belotescore.ui.custom.DeadPlayersConfirmationView;
import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;
import net.weltanex.belotescore.ui.custom.penalty.PenaltyRoundView;
import net.weltanex.belotescore.ui.custom.selectors.DeadPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.MultiPlayersSelector;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ATarotScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.ATarotScoreBoardHeaderFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.ScoreBoardHeaderFragment;
import net.weltanex.tarotscore.R;

import stats.GameStatsTable;

/**
 * Score board screen of a local game: the pager of ATarotScoreBoardActivity (scores, statistics),
 * the new round button that opens the round form over it, and the player dialogs (dead players,
 * add a player, player controls). Its presenter is GamePresenter.
 */
public final class ScoreBoardActivity extends ATarotScoreBoardActivity<ScoreBoardView, ScoreBoardScreenView> implements ScoreBoardScreenView {
   /**
    * Assigned from outside this class and read without a null check in onCreate, so it has to be
    * set by then; requirePresenter returns it unchecked as well.
    */
   public ScoreBoardView presenter;
   /**
    * Tracks whether hideFab or showFab ran last.
    */
   private boolean fabHidden;

   @Override
   public ScoreBoardView getScoreBoardPresenter() {
      return this.presenter;
   }

   public final ScoreBoardView requirePresenter() {
      return this.presenter;
   }

   /**
    * The same presenter also serves as review prompt controller and lifecycle delegate.
    */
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
      // The activity itself is the view that the presenter talks to.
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
      // Tying the pager to the support fragment manager and activity lifecycle lets
      // FragmentStateAdapter save and restore its pages with the activity.
      return new ScoreBoardPagerAdapter(this.getSupportFragmentManager(), this.getLifecycle());
   }

   @Override
   public void setAdsEnabled(boolean enabled) {
      this.loadAd(enabled);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs only on a fresh start, because after recreation the fragment manager restores
      // the header itself. commitNow attaches it at once, so findHeaderFragment can see it when
      // loadGame below answers.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction()
                 .replace(R.id.fragment_container_view, new ScoreBoardHeaderFragment())
                 .commitNow();
      }
      ScoreBoardBinding binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         // A tap starts round entry in the presenter instead of opening the round form directly.
         binding.newRoundButton.setOnClickListener(it -> ScoreBoardActivity.this.requirePresenter().showDeadPlayers());
      }
      // A missing GAME_ID extra yields -1; the init refresh state marks this as the first load.
      this.presenter.loadGame(this.getIntent().getLongExtra("GAME_ID", -1L), RefreshState.Companion.getInit());
   }

   /**
    * Scans the attached fragments and returns the first one of the type, or null when that pager
    * page does not exist yet; callers skip their work on null.
    */
   private ATarotScoreBoardFragment findScoreBoardFragment() {
      for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
         if (fragment instanceof ATarotScoreBoardFragment) {
            return (ATarotScoreBoardFragment) fragment;
         }
      }
      return null;
   }

   private ATarotScoreBoardHeaderFragment findHeaderFragment() {
      for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
         if (fragment instanceof ATarotScoreBoardHeaderFragment) {
            return (ATarotScoreBoardHeaderFragment) fragment;
         }
      }
      return null;
   }

   /**
    * The game is loaded: it is kept by the presenter and the menu follows it.
    */
   @Override
   public void showGameSummaryDialog(AbstractGame game) {
      // The game is stored on the presenter first, because the menu items, onPlayerClick and
      // reloads all read it back through getGame.
      this.presenter.setGame(game);
      ATarotScoreBoardHeaderFragment header = this.findHeaderFragment();
      if (header != null) {
         header.setCurrentGame(game);
      }
      this.invalidateOptionsMenu();
   }

   /**
    * Players and their totals are loaded: the header shows the totals, the rounds are reloaded.
    */
   @Override
   public void updateRoundViews(List gamePlayers, RefreshState refreshAction, List roundScoreTotals) {
      // The players and their count are cached on the activity, where the dialogs and the stats
      // pages read them later.
      this.setPlayers(gamePlayers);
      this.setPlayerCount(gamePlayers.size());
      ATarotScoreBoardHeaderFragment header = this.findHeaderFragment();
      if (header != null) {
         header.updateDataFun(gamePlayers, refreshAction, roundScoreTotals);
      }
      // An attached score board page handles the refresh itself; without one, the rounds are
      // requested from the presenter here.
      ATarotScoreBoardFragment fragment = this.findScoreBoardFragment();
      if (fragment != null) {
         fragment.handleRefresh(gamePlayers, refreshAction);
      } else {
         this.presenter.loadRounds(gamePlayers, refreshAction);
      }
      this.invalidateOptionsMenu();
   }

   @Override
   public void updateScores(List scores, RefreshState refreshState, GameStatsTable gameStats) {
      ATarotScoreBoardFragment fragment = this.findScoreBoardFragment();
      if (fragment != null) {
         fragment.renderRounds(scores, refreshState);
      }
      // Every attached stats page gets the stats table and the rounds, together with the player
      // count cached by updateRoundViews.
      for (Fragment page : this.getSupportFragmentManager().getFragments()) {
         if (page instanceof GameStatsFragment) {
            ((GameStatsFragment) page).updateStats(gameStats);
            ((GameStatsFragment) page).showRounds(scores, this.getPlayerCount());
         }
      }
   }

   /**
    * A round form, a dealer change or a deletion ended: the game is loaded again.
    */
   public final void onRoundDialogClosed(RefreshState refreshState) {
      // The button comes back on every close, even one that changed nothing.
      this.showFab();
      // NONE means nothing to reload, and a missing game leaves no id to load, so both skip the
      // reload. A deletion passes DELETE: the fragments are refreshed first and then the game
      // loads again with that state.
      if (refreshState.getRefreshType() != UpdateType.NONE && this.presenter.getGame() != null) {
         this.refreshScoreFragments();
         this.presenter.loadGame(this.presenter.getGame().getGameId(), refreshState);
      }
   }

   @Override
   public void showLoading() {
      // Answered as a full reload with the init state, as are selectRound, showRoundEditDialog and
      // showPlayerDetails below.
      this.onRoundDialogClosed(RefreshState.Companion.getInit());
   }

   @Override
   public void selectRound(int selectedRound) {
      this.onRoundDialogClosed(RefreshState.Companion.getInit());
   }

   /**
    * The presenter found no dead player position to offer: the user picks count dead players.
    */
   @Override
   public void removeRound(int count) {
      this.showDeadPlayersDialog(count);
   }

   /**
    * The round form opens, leaving out the given players (none when the array is empty).
    */
   @Override
   public void highlightRounds(int[] excludedPlayerIds) {
      this.showRoundModal(excludedPlayerIds);
   }

   @Override
   public void showRoundPlayers(int count, List preselectedPlayerIds) {
      this.showDeadPlayersConfirmationDialog(count, preselectedPlayerIds);
   }

   @Override
   public void showGameDetails(AbstractGame game) {
      // The reload uses the dealer-updated refresh state instead of init.
      this.onRoundDialogClosed(RefreshState.Companion.getDealerUpdated());
   }

   @Override
   public void showPlayerStats(GamePlayer2 gamePlayer, GameStatsTable stats) {
      // The player must be a GamePlayer, or the cast throws.
      this.showPlayerControls((GamePlayer) gamePlayer, stats);
   }

   @Override
   public void onPlayerClick(GamePlayer2 gamePlayer) {
      if (this.presenter.getGame() != null) {
         // Nothing happens until a game is loaded; the game id is narrowed to int for the stats
         // request.
         this.presenter.loadPlayerStats(gamePlayer, this.presenter.getGame().getGameId().intValue());
      }
   }

   @Override
   public void showRoundEditDialog(Round round) {
      this.onRoundDialogClosed(RefreshState.Companion.getInit());
   }

   @Override
   public void updateRoundScore(int deletedCount, Pair roundIndexAndPlayerCount) {
      // A DELETE state carrying the pair is never NONE, so once a game is loaded this always
      // reloads it.
      this.onRoundDialogClosed(new RefreshState(UpdateType.DELETE, roundIndexAndPlayerCount));
   }

   @Override
   public void showPlayerDetails(Player2 player) {
      this.onRoundDialogClosed(RefreshState.Companion.getInit());
   }

   @Override
   public void onInvitation(IdEntityPair invitation) {
      new GameDialogsImpl().showFollowingRequest(this, (Game) this.presenter.getGame(), invitation);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // A handled item returns true to consume the selection; any other item goes to the base
      // class.
      if (item.getItemId() == R.id.menu_broadcast_game) {
         new GameDialogsImpl().showBroadcastPrompt(this, this.getSharedPreferences(), this.getResources(),
                 (Game) this.presenter.getGame());
         return true;
      }
      if (item.getItemId() == R.id.menu_add_a_player) {
         this.showAddPlayerDialog((Game) this.presenter.getGame());
         return true;
      }
      if (item.getItemId() == R.id.menu_next_dealer) {
         // Only the active players are passed for the dealer change.
         this.presenter.goToNextDealer(this.presenter.getGame(), this.activePlayers());
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   public void onEditorClosed() {
      this.showFab();
   }

   public void onEditorClosedWithRefresh() {
      // Unlike onEditorClosed, this refreshes the score fragments before the button returns.
      this.refreshScoreFragments();
      this.showFab();
   }

   public void setRefreshState(RefreshState refreshState) {
   }

   /**
    * Builds a new list on each call, keeping the players marked active in their original order.
    * getPlayers is iterated without a null check, so the player list must already be loaded.
    */
   private List activePlayers() {
      List active = new ArrayList<>();
      for (Object player : this.getPlayers()) {
         if (((GamePlayer) player).isActive()) {
            active.add(player);
         }
      }
      return active;
   }

   /**
    * Opens the penalty round view over the active players; OK saves it (a new one when round is null).
    */
   public void displayPenaltyRound(Round round) {
      List active = this.activePlayers();
      PenaltyRoundView penaltyView = new PenaltyRoundView(this);
      // An edited round opens with its stored penalties.
      List<GamePlayerScoreState> penalties = null;
      // With no round, penalties stays null and the view starts without stored values.
      if (round != null) {
         penalties = new ArrayList<>();
         // Entry i of the sorted list is paired with active player i, so the list needs at least
         // as many entries as there are active players. With 4 active players, entries 0 to 3 are
         // read.
         List<PlayerRound> roundPlayers = round.getSortedRoundPlayers(active);
         for (int i = 0; i < active.size(); i++) {
            GamePlayer gamePlayer = (GamePlayer) active.get(i);
            PlayerRound roundPlayer = roundPlayers != null ? roundPlayers.get(i) : null;
            // A missing round entry counts as 0.0 points.
            double points = roundPlayer != null ? roundPlayer.getPoints() : 0.0;
            penalties.add(new GamePlayerScoreState(gamePlayer, points, gamePlayer.getPlayer()));
         }
      }
      // The team colours are taken from a PlayerGameControlsView built only for this call.
      penaltyView.bindRound(active, penalties, new PlayerGameControlsView(this).getTeamColors());
      new AlertDialog.Builder(this)
              .setView(penaltyView)
              .setNegativeButton(android.R.string.cancel, NoOpClickListener.INSTANCE)
              .setPositiveButton(android.R.string.ok, (dialog, which) -> this.presenter.addPenaltyRound(
                      this.presenter.getGame(), (List) penaltyView.getGamePlayerPenalties(), round, active))
              .show();
   }

   public boolean isFabHidden() {
      return this.fabHidden;
   }

   public void setFabHidden(boolean fabHidden) {
      this.fabHidden = fabHidden;
   }

   /**
    * A static route to the private showRoundModal, used by the dead-player dialog callbacks.
    */
   public static final void showRoundModalFor(ScoreBoardActivity activity, int[] excludedPlayerIds) {
      activity.showRoundModal(excludedPlayerIds);
   }

   /**
    * Opens the round form in modal_container under the tag that the back handler looks up.
    */
   private final void showRoundModal(int[] excludedPlayerIds) {
      ScoreBoardBinding binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         // The ids are boxed into a list for newInstance; an empty array gives an empty list.
         List<Integer> excluded = new ArrayList<>();
         for (int id : excludedPlayerIds) {
            excluded.add(id);
         }
         Fragment fragment = RoundFragment.Companion.newInstance(excluded, this.presenter.getGame(), null, false);
         // The button is hidden before the form opens; onRoundDialogClosed or the editor callbacks
         // show it again.
         this.hideFab();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down_score);
         // replace removes any form already in modal_container, so at most one sits under that
         // tag; a plain commit runs asynchronously.
         transaction.replace(R.id.modal_container, fragment, "MODAL_ROUND_FRAGMENT");
         transaction.commit();
      }
   }


   public void showDeadPlayersDialog(int count) {
      final DeadPlayersSelector selector = new DeadPlayersSelector(this, null, 0, count, count, 1);
      Iterable players = this.getPlayers();
      List activePlayers;
      // Only active players are offered; a missing list or a null conversion falls back to an
      // empty list, so the selector always gets a list.
      if (players != null) {
         Collection filteredPlayers = new ArrayList<>();
         for (Object player : players) {
            if (((GamePlayer) player).isActive()) {
               filteredPlayers.add(player);
            }
         }

         List filteredList = CollectionsKt.toList(filteredPlayers);
         if (filteredList != null) {
            activePlayers = CollectionsKt.toList(filteredList);
            if (activePlayers == null) {
               activePlayers = CollectionsKt.emptyList();
            }
         } else {
            activePlayers = CollectionsKt.emptyList();
         }
      } else {
         activePlayers = CollectionsKt.emptyList();
      }

      selector.bindPlayers(activePlayers, null, null, true);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The plural form and the number in the title both come from count.
      builder.setTitle(this.getResources().getQuantityString(R.plurals.choose_dead_players, count, Integer.valueOf(count)));
      builder.setView(selector);
      final AlertDialog dialog = builder.create();
      dialog.show();

      final class DeadPlayersSelectionListener extends Lambda implements Function2 {
         DeadPlayersSelectionListener() {
            super(2);
         }

         @Override
         public Object invoke(Object selectedCount, Object reached) {
            onSelectionCountReached(((Number) selectedCount).intValue(), (Boolean) reached);
            return Unit.INSTANCE;
         }

         /**
          * Runs once the selection reaches the required count: the selected players' ids go to the
          * round form, then this dialog closes. With count 2, picking players with ids 3 and 7
          * opens the form with [3, 7].
          */
         public final void onSelectionCountReached(int selectedCount, boolean reached) {
            if (reached) {
               ScoreBoardActivity activity = ScoreBoardActivity.this;
               Iterable selectedPlayers = selector.getSelectedPlayers();
               // collectionSizeOrDefault presizes the list to the selection's size, or to 10 when
               // the selection is not a Collection.
               Collection<Integer> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPlayers, 10));
               // The cast requires the selector to hold Player objects.
               for (Player player : (Iterable<Player>) selectedPlayers) {
                  selectedIds.add(player.getId());
               }
               ScoreBoardActivity.showRoundModalFor(activity, CollectionsKt.toIntArray(selectedIds));
               dialog.dismiss();
            }
         }
      }
      selector.setOnSelectionCountReached(new DeadPlayersSelectionListener());
   }

   public void showPlayerControls(GamePlayer gamePlayer, GameStatsTable attackContractStats) {
      Game game = (Game) this.presenter.getGame();
      // Without a loaded game, no dialog opens.
      if (game != null) {
         Iterable players = this.getPlayers();
         List activePlayers;
         if (players != null) {
            Collection filteredPlayers = new ArrayList<>();
            for (Object player : players) {
               if (((GamePlayer) player).isActive()) {
                  filteredPlayers.add(player);
               }
            }
            // Unlike in the other dialogs, a missing player list leaves null here, and
            // ConfirmAction then skips the presenter update.
            activePlayers = CollectionsKt.toList(filteredPlayers);
         } else {
            activePlayers = null;
         }

         PlayerGameControlsView controlsView = new PlayerGameControlsView(this);
         AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Score_Transparent_AlertDialogStyle);
         builder.setView(controlsView);
         AlertDialog dialog = builder.create();
         Game currentGame = (Game) this.presenter.getGame();
         // The view is bound only while the game is still present; the dialog is shown either way.
         if (currentGame != null) {
            List<GamePlayer> allPlayers = this.getPlayers();
            List results = this.getRounds();
            DismissAction dismissAction = new DismissAction(controlsView, activePlayers, dialog, game, this, gamePlayer, attackContractStats);
            ConfirmAction confirmAction = new ConfirmAction(controlsView, activePlayers, dialog, game, this, gamePlayer, attackContractStats);
            // Both actions close this same dialog, and only the confirm action also sends the
            // player update.
            controlsView.bindPlayer(gamePlayer, allPlayers, results, attackContractStats, activePlayers, dismissAction, confirmAction);
         }

         dialog.show();
      }
   }

   @SuppressLint("RestrictedApi")
   public void hideFab() {
      // The fade-out is started first, then the button is set to GONE and the flag is updated.
      Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
      ScoreBoardBinding binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         FloatingActionButton newRoundButton = binding.newRoundButton;
         if (newRoundButton != null) {
            newRoundButton.startAnimation(animation);
         }
      }

      binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         FloatingActionButton fab = binding.newRoundButton;
         if (fab != null) {
            fab.setVisibility(View.GONE);
         }
      }

      this.setFabHidden(true);
   }

   public void showAddPlayerDialog(Game game) {
      AddAPlayerToCurrentGameView addPlayerView = new AddAPlayerToCurrentGameView(this);
      List<GamePlayer> players = this.getPlayers();
      List playersToExclude;
      // Every current player, active or not, is passed to the view; when no list is loaded, an
      // empty list is passed.
      if (players == null || (playersToExclude = CollectionsKt.toList(players)) == null) {
         playersToExclude = CollectionsKt.emptyList();
      }

      addPlayerView.setPlayerToExcludes(playersToExclude);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.add_a_player);
      builder.setView(addPlayerView);
      builder.setNegativeButton(android.R.string.cancel, NoOpClickListener.INSTANCE);
      // OK gets no handler here; AddPlayerDialogListener installs one on show so that OK does not
      // close the dialog by itself.
      builder.setPositiveButton(android.R.string.ok, null);
      AlertDialog dialog = builder.create();
      Window window = dialog.getWindow();
      if (window != null) {
         // The soft keyboard is requested as visible when the dialog opens.
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      }
      dialog.setOnShowListener(new AddPlayerDialogListener(this, dialog, addPlayerView, game));
      dialog.show();
   }

   public void removePlayer(GamePlayer gamePlayer) {
      // Sends false with the whole player list, not only the active players that ConfirmAction
      // passes.
      this.presenter.updatePlayer(this.presenter.getGame(), gamePlayer, this.getPlayers(), false);
   }

   public void showDeadPlayersConfirmationDialog(int playerCount, List<Integer> preselectedPlayerIds) {
      final DeadPlayersConfirmationView confirmationView = new DeadPlayersConfirmationView(this, null, 0, 6, null);
      final MultiPlayersSelector selector = confirmationView.showDeadPlayersSelector(playerCount, true);
      Iterable players = this.getPlayers();
      List activePlayers;
      if (players != null) {
         Collection filteredPlayers = new ArrayList<>();
         for (Object player : players) {
            if (((GamePlayer) player).isActive()) {
               filteredPlayers.add(player);
            }
         }

         List filteredList = CollectionsKt.toList(filteredPlayers);
         if (filteredList != null) {
            activePlayers = CollectionsKt.toList(filteredList);
            if (activePlayers == null) {
               activePlayers = CollectionsKt.emptyList();
            }
         } else {
            activePlayers = CollectionsKt.emptyList();
         }
      } else {
         activePlayers = CollectionsKt.emptyList();
      }

      // Only active players are listed, and the presenter's preselected ids are passed to the
      // selector.
      selector.bindPlayers(activePlayers, null, preselectedPlayerIds, true);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(this.getResources().getQuantityString(R.plurals.choose_dead_players, playerCount, Integer.valueOf(playerCount)));
      builder.setView(confirmationView);
      builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            // When the view no longer asks for confirmation, the setting is saved as false before
            // the round form opens; AlertDialog closes after this handler runs.
            if (!confirmationView.getAskForDeadPlayersConfirmation()) {
               SharedPreferences storage = ScoreBoardActivity.this.getSharedPreferences();
               Resources resources = ScoreBoardActivity.this.getResources();
               SettingsKt.setAskForDeadPlayersConfirmation(storage, resources, false);
            }
            ScoreBoardActivity activity = ScoreBoardActivity.this;
            Iterable selectedPlayers = selector.getSelectedPlayers();
            // The ids are collected as in showDeadPlayersDialog and sent to the round form.
            Collection<Integer> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPlayers, 10));
            for (Player player : (Iterable<Player>) selectedPlayers) {
               selectedIds.add(player.getId());
            }
            ScoreBoardActivity.showRoundModalFor(activity, CollectionsKt.toIntArray(selectedIds));
         }
      });
      AlertDialog dialog = builder.create();
      // ConfirmButtonEnabler turns OK on as the dialog shows. SelectionCountListener is attached
      // only after show, so from the first selection change onward OK stays enabled only while the
      // count is reached.
      dialog.setOnShowListener(new ConfirmButtonEnabler(dialog));
      dialog.show();
      selector.setOnSelectionCountReached(new SelectionCountListener(dialog));
   }

   @SuppressLint("RestrictedApi")
   public void showFab() {
      // This mirrors hideFab: a fade-in starts, then the button becomes VISIBLE and the flag is
      // cleared.
      Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
      ScoreBoardBinding binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         FloatingActionButton newRoundButton = binding.newRoundButton;
         if (newRoundButton != null) {
            newRoundButton.startAnimation(animation);
         }
      }

      binding = (ScoreBoardBinding) this.getBinding();
      if (binding != null) {
         FloatingActionButton fab = binding.newRoundButton;
         if (fab != null) {
            fab.setVisibility(View.VISIBLE);
         }
      }

      this.setFabHidden(false);
   }
}
