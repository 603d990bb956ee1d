package net.weltanex.belotescore.ui.activity.scoreboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.weltanex.belotescore.base.BasePresenter;
import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.core.events.ScoreBoardEvent;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.databinding.ScoreBoardBinding;
import net.weltanex.belotescore.domain.stats.contract.ContractStats;
import net.weltanex.belotescore.domain.stats.round.RoundResult;
import net.weltanex.belotescore.helpers.PreferenceHelper;
import net.weltanex.belotescore.presentation.adapter.ScoreBoardAdapter;
import net.weltanex.belotescore.presentation.fragment.round.RoundFragment;
import net.weltanex.belotescore.presentation.fragment.scoreboard.ScoreBoardFragment;
import net.weltanex.belotescore.ui.activity.AbstractScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.AddPlayerView;
import net.weltanex.belotescore.ui.custom.DeadPlayersConfirmationView;
import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;
import net.weltanex.belotescore.ui.custom.selectors.DeadPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.MultiPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.SelectorUtils;
import net.weltanex.monetization.business.manager.AdUnitManager;
import net.weltanex.tarotscore.R;

import ads.sdk.core.banner.loader.BannerAdLoader;

/**
 * Score board screen. It hosts the score board fragment, opens the round modal over it and runs
 * the player dialogs. Players and round results arrive through setters and stay null until then.
 */
public final class ScoreBoardActivity extends AbstractScoreBoardActivity {
   private final Lazy adapter;
   public ScoreBoardPresenter presenter;
   private boolean fabHidden;
   private boolean hasToolbarButton;
   private List<GamePlayer> players;
   private int playerCount;
   private List<RoundResult> roundResults;
   private Toolbar toolbar;

   public ScoreBoardActivity() {
      final class AdapterInitializer extends Lambda<ScoreBoardAdapter> implements Function0<ScoreBoardAdapter> {
         AdapterInitializer() {
            super(0);
         }

         @Override
         public final ScoreBoardAdapter invoke() {
            return new ScoreBoardAdapter(ScoreBoardActivity.this, false, false);
         }
      }
      // The adapter is built on the first getAdapter call, not when the activity is constructed.
      adapter = LazyKt.lazy(new AdapterInitializer());
   }

   /**
    * Static entry point so the dialog listeners can reach the private showRoundModal.
    */
   public static final void showRoundModalFor(ScoreBoardActivity activity, int[] excludedPlayerIds) {
      activity.showRoundModal(excludedPlayerIds);
   }

   /**
    * Opens RoundFragment in new_score_container under the tag that onBackPressed looks up. X and Y
    * are the centre of the new round button; with getX 300.6 and width 56, X is 300 + 28 = 328.
    * WIDTH and HEIGHT are the container size. Does nothing when binding is null.
    */
   private final void showRoundModal(int[] excludedPlayerIds) {
      ScoreBoardBinding binding = this.getBinding();
      if (binding != null) {
         Fragment fragment = new RoundFragment();
         Bundle arguments = new Bundle();
         ImageButton newRoundButton = binding.newRoundButton;
         arguments.putInt("X", (int) newRoundButton.getX() + binding.newRoundButton.getWidth() / 2);
         newRoundButton = binding.newRoundButton;
         arguments.putInt("Y", (int) newRoundButton.getY() + binding.newRoundButton.getHeight() / 2);
         FrameLayout container = binding.scoreBoardContainer;
         arguments.putInt("WIDTH", container.getWidth());
         container = binding.scoreBoardContainer;
         arguments.putInt("HEIGHT", container.getHeight());
         arguments.putIntArray("EXCLUDED_PLAYER_IDS", excludedPlayerIds);
         arguments.putSerializable("GAME", this.presenter.getGame());
         fragment.setArguments(arguments);
         // The button is hidden before the modal is committed and stays hidden until showFab is
         // called.
         this.hideFab();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.new_score_container, fragment, "MODAL_ROUND_FRAGMENT");
         transaction.commit();
      }
   }

   /**
    * Asks the user to pick count players from the active ones. Once the count is reached, the
    * dialog closes and the round modal opens excluding them.
    */
   @Override
   public void showDeadPlayersDialog(int count) {
      final DeadPlayersSelector selector = new DeadPlayersSelector(this, null, 0, count, count, 1, 6, null);
      // Only active players are offered. A null player list gives an empty selector.
      Iterable players = this.getPlayers();
      List activePlayers;
      if (players != null) {
         Collection filteredPlayers = new ArrayList<>();
         for (Object player : players) {
            if (((GamePlayer) player).isActive()) {
               filteredPlayers.add(player);
            }
         }

         List filteredList = CollectionsKt.U(filteredPlayers);
         if (filteredList != null) {
            activePlayers = CollectionsKt.M(filteredList);
            if (activePlayers == null) {
               activePlayers = CollectionsKt.emptyList();
            }
         } else {
            activePlayers = CollectionsKt.emptyList();
         }
      } else {
         activePlayers = CollectionsKt.emptyList();
      }

      SelectorUtils.setPlayers$default(selector, activePlayers, null, null, 6, null);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The title is pluralised on count, which is also its format argument.
      builder.setTitle(this.getResources().getQuantityString(R.plurals.choose_dead_players, count, Integer.valueOf(count)));
      builder.setView(selector);
      final AlertDialog dialog = builder.create();
      dialog.show();

      // Acts only when reached is true, so a partial selection keeps the dialog open.
      final class DeadPlayersSelectionListener extends Lambda implements Function2 {
         DeadPlayersSelectionListener() {
            super(2);
         }

         @Override
         public Object invoke(Object selectedCount, Object reached) {
            onSelectionCountReached(((Number) selectedCount).intValue(), (Boolean) reached);
            return Unit.INSTANCE;
         }

         public final void onSelectionCountReached(int selectedCount, boolean reached) {
            if (reached) {
               ScoreBoardActivity activity = ScoreBoardActivity.this;
               Iterable selectedPlayers = selector.getSelectedPlayers();
               Collection<Integer> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPlayers, 10));
               for (Player player : (Iterable<Player>) selectedPlayers) {
                  selectedIds.add(player.getId());
               }
               ScoreBoardActivity.showRoundModalFor(activity, CollectionsKt.toIntArray(selectedIds));
               dialog.dismiss();
            }
         }
      }
      // The dialog has no buttons, so reaching the count is the only way forward other than
      // cancelling it.
      selector.setOnSelectionCountReached(new DeadPlayersSelectionListener());
   }

   /**
    * Does nothing if the presenter has no game. activePlayers stays null when players is null, and
    * ConfirmAction then skips the presenter call.
    */
   @Override
   public void showPlayerControls(GamePlayer gamePlayer, ContractStats attackContractStats) {
      Game game = this.presenter.getGame();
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
            activePlayers = CollectionsKt.M(filteredPlayers);
         } else {
            activePlayers = null;
         }

         PlayerGameControlsView controlsView = new PlayerGameControlsView(this, null, 0, 6, null);
         AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Score_Transparent_AlertDialogStyle);
         builder.setView(controlsView);
         AlertDialog dialog = builder.create();
         // The game is read a second time. If it is null here, the view is left unbound but the
         // dialog is still shown.
         Game currentGame = this.presenter.getGame();
         if (currentGame != null) {
            List<GamePlayer> allPlayers = this.getPlayers();
            List<RoundResult> results = this.getRoundResults();
            DismissAction dismissAction = new DismissAction(controlsView, activePlayers, dialog, game, this, gamePlayer, attackContractStats);
            ConfirmAction confirmAction = new ConfirmAction(controlsView, activePlayers, dialog, game, this, gamePlayer, attackContractStats);
            controlsView.bind(currentGame, gamePlayer, allPlayers, results, attackContractStats, activePlayers, dismissAction, confirmAction);
         }

         dialog.show();
      }
   }

   /**
    * Returns this; the result of asScoreBoardView is discarded.
    */
   @Override
   public BaseView getBaseView() {
      this.asScoreBoardView();
      return this;
   }

   @Override
   public BasePresenter<ScoreBoardView> getPresenter() {
      return this.presenter;
   }

   @Override
   protected boolean hasToolbarButton() {
      return this.hasToolbarButton;
   }

   @Override
   protected Toolbar getToolbar() {
      return this.toolbar;
   }

   @Override
   public void showRoundExcluding(int[] excludedPlayerIds) {
      this.showRoundModal(excludedPlayerIds);
   }

   @Override
   public void onPlayerUpdated(Player player) {
      // The fragment may be absent, and then the event is dropped. The options menu is rebuilt
      // either way.
      ScoreBoardFragment fragment = (ScoreBoardFragment) this.getSupportFragmentManager().findFragmentByTag("SCORE_BOARD_FRAGMENT");
      if (fragment != null) {
         fragment.onScoreBoardEvent(ScoreBoardEvent.Companion.playerUpdated());
      }

      this.invalidateOptionsMenu();
   }

   @Override
   public ScoreBoardPresenterContract<? extends Object> getScoreBoardPresenter() {
      return this.presenter;
   }

   public ScoreBoardView asScoreBoardView() {
      return this;
   }

   public List<GamePlayer> getPlayers() {
      return this.players;
   }

   @Override
   public ScoreBoardAdapter getAdapter() {
      return (ScoreBoardAdapter) this.adapter.getValue();
   }

   public boolean isFabHidden() {
      return this.fabHidden;
   }

   public int getPlayerCount() {
      return this.playerCount;
   }

   public List<RoundResult> getRoundResults() {
      return this.roundResults;
   }

   public final ScoreBoardPresenter requirePresenter() {
      return this.presenter;
   }

   /**
    * Fades the button out, sets it to GONE (8) and records the state for isFabHidden.
    */
   @SuppressLint("RestrictedApi")
   public void hideFab() {
      Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
      ScoreBoardBinding binding = this.getBinding();
      if (binding != null) {
         ImageButton newRoundButton = binding.newRoundButton;
         if (newRoundButton != null) {
            newRoundButton.startAnimation(animation);
         }
      }

      binding = this.getBinding();
      if (binding != null) {
         FloatingActionButton fab = binding.newRoundButton;
         if (fab != null) {
            fab.setVisibility(8);
         }
      }

      this.setFabHidden(true);
   }

   /**
    * The ad unit is registered before the banner loads. With no binding, the banner gets a null
    * container.
    */
   public void loadAd(boolean adsEnabled) {
      BannerAdLoader adLoader = this.getAdLoader();
      Context context = this.getAppContext();
      String adUnitId = this.getString(R.string.score_board_ad_unit_id);
      AdUnitManager.register(false, adUnitId);
      ScoreBoardBinding binding = this.getBinding();
      adLoader.loadBanner(this, context, adUnitId, binding != null ? binding.adContainer : null, adsEnabled);
   }

   public void showAddPlayerDialog(Game game) {
      AddPlayerView addPlayerView = new AddPlayerView(this, game);
      List<GamePlayer> players = this.getPlayers();
      List playersToExclude;
      // Players already in the game are excluded from the choices. A null list means nothing is
      // excluded.
      if (players == null || (playersToExclude = CollectionsKt.U(players)) == null) {
         playersToExclude = CollectionsKt.emptyList();
      }

      addPlayerView.setPlayerToExcludes(playersToExclude);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.add_a_player);
      builder.setView(addPlayerView);
      builder.setNegativeButton(android.R.string.cancel, NoOpClickListener.INSTANCE);
      // The listener is left null because AddPlayerDialogListener replaces the click handler on
      // show, so invalid input doesn't close the dialog.
      builder.setPositiveButton(android.R.string.ok, null);
      AlertDialog dialog = builder.create();
      Window window = dialog.getWindow();
      if (window != null) {
         // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens with the dialog.
         window.setSoftInputMode(4);
      }
      dialog.setOnShowListener(new AddPlayerDialogListener(this, dialog, addPlayerView, game));
      dialog.show();
   }

   public void removePlayer(GamePlayer gamePlayer) {
      this.presenter.removePlayer(gamePlayer);
   }

   public void setPlayers(List<GamePlayer> players) {
      this.players = players;
   }

   @Override
   public void onBackPressed() {
      // While the round modal is present and W0() is true, back goes to the modal as a backPressed
      // event instead of closing the activity.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
      RoundFragment roundFragment = (RoundFragment) (fragment instanceof RoundFragment ? fragment : null);
      if (roundFragment != null && roundFragment.W0()) {
         roundFragment.onRoundEvent(ScoreBoardEvent.Companion.backPressed());
      } else {
         super.onBackPressed();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The LiveData may not hold a value yet, and ads are then treated as enabled.
      Boolean adsEnabled = (Boolean) this.getPurchaseStatusManager().getAdsEnableLiveData().getValue();
      if (adsEnabled == null) {
         adsEnabled = Boolean.TRUE;
      }

      this.loadAd(adsEnabled);
      this.getIntent().getLongExtra("GAME_ID", -1L);
      // Defaults to 0 when the extra is missing; onPlayerAdded counts up from here.
      this.setPlayerCount(this.getIntent().getIntExtra("PLAYER_COUNT", 0));
      ScoreBoardBinding binding = this.getBinding();
      if (binding != null) {
         ImageButton newRoundButton = binding.newRoundButton;
         if (newRoundButton != null) {
            newRoundButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  ScoreBoardActivity.this.requirePresenter().onNewRoundClicked();
               }
            });
         }
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // After recreation the fragment manager restores the tagged fragment, so it is reattached
      // rather than a second one added.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("SCORE_BOARD_FRAGMENT");
      if (fragment == null) {
         transaction.replace(R.id.score_board_container, new ScoreBoardFragment(), "SCORE_BOARD_FRAGMENT");
      } else {
         transaction.attach(fragment);
      }

      transaction.commit();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled;
      // Home is reported as not handled and is not passed to the superclass.
      if (itemId != android.R.id.home) {
         handled = super.onOptionsItemSelected(item);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Shown on every start while the flag is true. Only OK clears it, and the dialog can't be
      // cancelled.
      if (this.getStorage().getBoolean(this.getString(R.string.petite_rename_warning_key), false)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(R.string.disclaimer);
         builder.setCancelable(false);
         Resources resources = this.getResources();
         Object[] formatArgs = new Object[2];
         SharedPreferences storage = this.getStorage();
         // The first argument is the count as plain text; the second is the score through the
         // shared number format.
         formatArgs[0] = String.valueOf(PreferenceHelper.getPetiteRenameCount(storage, this.getResources()));
         NumberFormat numberFormat = PreferenceHelper.getNumberFormat();
         storage = this.getStorage();
         formatArgs[1] = numberFormat.format(PreferenceHelper.getPetiteRenameScore(storage, this.getResources()));
         builder.setMessage(resources.getString(R.string.petite_rename_warning, formatArgs));
         builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
               ScoreBoardActivity.this.getStorage().edit()
                       .putBoolean(ScoreBoardActivity.this.getString(R.string.petite_rename_warning_key), false)
                       .apply();
            }
         });
         builder.create().show();
      }

   }

   public void setFabHidden(boolean fabHidden) {
      this.fabHidden = fabHidden;
   }

   public void setPlayerCount(int playerCount) {
      this.playerCount = playerCount;
   }

   /**
    * Like showDeadPlayersDialog, but starts from preselectedPlayerIds and waits for OK. Unchecking
    * the confirmation option turns off future confirmations before the modal opens.
    */
   @Override
   public void showDeadPlayersConfirmationDialog(int playerCount, List<Integer> preselectedPlayerIds) {
      final DeadPlayersConfirmationView confirmationView = new DeadPlayersConfirmationView(this, null, 0, 6, null);
      final MultiPlayersSelector selector = confirmationView.createSelector(playerCount);
      Iterable players = this.getPlayers();
      List activePlayers;
      if (players != null) {
         Collection filteredPlayers = new ArrayList<>();
         for (Object player : players) {
            if (((GamePlayer) player).isActive()) {
               filteredPlayers.add(player);
            }
         }

         List filteredList = CollectionsKt.U(filteredPlayers);
         if (filteredList != null) {
            activePlayers = CollectionsKt.M(filteredList);
            if (activePlayers == null) {
               activePlayers = CollectionsKt.emptyList();
            }
         } else {
            activePlayers = CollectionsKt.emptyList();
         }
      } else {
         activePlayers = CollectionsKt.emptyList();
      }

      SelectorUtils.setPlayers$default(selector, activePlayers, null, preselectedPlayerIds, 2, null);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(this.getResources().getQuantityString(R.plurals.choose_dead_players, playerCount, Integer.valueOf(playerCount)));
      builder.setView(confirmationView);
      builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            if (!confirmationView.getAskForDeadPlayersConfirmation()) {
               SharedPreferences storage = ScoreBoardActivity.this.getStorage();
               Resources resources = ScoreBoardActivity.this.getResources();
               PreferenceHelper.setAskForDeadPlayersConfirmation(storage, resources, false);
            }
            ScoreBoardActivity activity = ScoreBoardActivity.this;
            Iterable selectedPlayers = selector.getSelectedPlayers();
            Collection<Integer> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPlayers, 10));
            for (Player player : (Iterable<Player>) selectedPlayers) {
               selectedIds.add(player.getId());
            }
            ScoreBoardActivity.showRoundModalFor(activity, CollectionsKt.toIntArray(selectedIds));
         }
      });
      AlertDialog dialog = builder.create();
      // OK starts enabled. SelectionCountListener then enables it only while the count is reached.
      dialog.setOnShowListener(new ConfirmButtonEnabler(dialog));
      dialog.show();
      // Attached after show, so getButton finds the button.
      selector.setOnSelectionCountReached(new SelectionCountListener(dialog));
   }

   public void setRoundResults(List<RoundResult> roundResults) {
      this.roundResults = roundResults;
   }

   /**
    * Mirror of hideFab: fades in, sets VISIBLE (0) and clears the flag.
    */
   @SuppressLint("RestrictedApi")
   public void showFab() {
      Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
      ScoreBoardBinding binding = this.getBinding();
      if (binding != null) {
         ImageButton newRoundButton = binding.newRoundButton;
         if (newRoundButton != null) {
            newRoundButton.startAnimation(animation);
         }
      }

      binding = this.getBinding();
      if (binding != null) {
         FloatingActionButton fab = binding.newRoundButton;
         if (fab != null) {
            fab.setVisibility(0);
         }
      }

      this.setFabHidden(false);
   }

   @Override
   public void onPlayerAdded() {
      // The count is increased even when the score board fragment is absent.
      this.setPlayerCount(this.getPlayerCount() + 1);
      ScoreBoardFragment fragment = (ScoreBoardFragment) this.getSupportFragmentManager().findFragmentByTag("SCORE_BOARD_FRAGMENT");
      if (fragment != null) {
         fragment.onScoreBoardEvent(ScoreBoardEvent.Companion.playerAdded());
      }
   }
}
