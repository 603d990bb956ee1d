/*
 * Runs the main screen of a score-keeping app: it builds a side drawer from a menu list filtered
 * by purchase status, swaps fragments into a container when an entry is clicked, and turns results
 * from the scoreboard, new-game and player statistics activities into reloads of child fragments
 * nested under a GameManagementFragment. The result launchers are registered in the constructor.
 * onCreate then sets up back handling, creates the drawer and only afterwards observes the
 * ads-enabled preference, whose observer rebuilds the drawer and is removed in onDestroy. The game
 * id from the latest game result waits in pendingGameId until consumePendingGameId reads it.
 * Subclasses decide the warning dialog, the list refresh, the result handling and the extra
 * scoreboard intent data.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import ads.billing.BillingManager;
import ads.billing.PurchaseStatusManager;
import app.ui.binding.ActivityGameManagementBinding;
import app.ui.inject.DialogBuilder;
import app.drawer.AppHeaderItem;
import app.drawer.AppVersionItem;
import menu.MenuItem;
import app.util2.PreferencesKt;
import purchase.PurchaseResultHandler;
import app.ui.gamemanagement.ScoreView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.tarotscore.R;

/**
 * Hosts the navigation drawer, billing hooks and the result callbacks that refresh the game management
 * fragments.
 */
public abstract class AbstractGameManagementActivity extends ABaseActivity<ActivityGameManagementBinding, ScoreView> implements ScoreView {

    /**
     * Dereferenced in onActivityResult, so it must be set before a billing result arrives.
     */
    public BillingManager billingClientLifecycle;

    public SharedPreferences sharedPreferences;

    /**
     * Must be set by the time onCreate registers the observer and buildDrawerItems reads it, or
     * both throw a NullPointerException.
     */
    public PurchaseStatusManager purchaseStatusManager;

    private com.mikepenz.materialdrawer.Drawer drawer;
    /**
     * Holds -1 when no game id is pending. refreshAfterGameResult writes it and
     * consumePendingGameId resets it.
     */
    private long pendingGameId = -1;
    /**
     * Written only through setEnabled, which onActivityResult calls for request code 2000 with the
     * billing outcome, and read back through isEnabled.
     */
    private boolean backNavigationEnabled = true;
    private final ActivityResultLauncher<Intent> scoreBoardLauncher;
    private final ActivityResultLauncher<Intent> newGameLauncher;
    private final ActivityResultLauncher<Intent> playerStatisticsLauncher;
    private final Observer<Object> purchaseStatusObserver;

    /**
     * Checked on every onStart together with the stored preference; both must be true for the
     * dialog to appear.
     */
    public abstract boolean shouldShowNotAGameWarning();

    /**
     * Called from refreshAfterGameResult after the drawer selection and tab switch, but before
     * pendingGameId is updated.
     */
    protected abstract void refreshGameList();

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * the three launchers are created here rather than in a later lifecycle method.
     */
    public AbstractGameManagementActivity() {
        // Scoreboard results go to handleGameResult before any reload, then load the first page of
        // history only. The data intent may be null, which each callee must accept.
        scoreBoardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            handleGameResult(data);
            refreshHistory(true);
            refreshPlayers();
            refreshAfterGameResult(data);
        });
        // Same sequence as the scoreboard launcher, except handleGameResult is skipped and history
        // is reloaded with false.
        newGameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            refreshHistory(false);
            refreshPlayers();
            refreshAfterGameResult(data);
        });
        playerStatisticsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 100 triggers a refresh. RESULT_OK (-1), RESULT_CANCELED (0) and any
            // other code leave the fragments untouched.
            if (result.getResultCode() == 100) {
                refreshPlayers();
                refreshHistory(false);
                refreshNewGameFragment();
            }
        });
        // The emitted value is ignored; every emission rebuilds the drawer from scratch. This
        // dereferences drawer, so the observer is registered only after createDrawer has assigned
        // it.
        purchaseStatusObserver = enabled -> {
            // setItems replaces the whole list, so the non-selectable version item that
            // createDrawer appended is lost and has to be added again on the next line.
            drawer.setItems(buildDrawerItems());
            drawer.addItem(new AppVersionItem().withSelectable(false));
            drawer.getAdapter().notifyAdapterDataSetChanged();
            // Selects the first entry, the remaining argument keeps its default value
            drawer.setSelection(0L);
        };
    }

    @Override
    public ActivityGameManagementBinding inflateBinding(LayoutInflater inflater) {
        // Uses the activity's own inflater; the inflater parameter is not used.
        return ActivityGameManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, which the SplashScreen API
        // requires.
        SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // The callback is created enabled, so it intercepts every back press while this activity
        // is alive.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback only runs on user input, after drawer has been assigned below.
                // While drawer.getCurrentSelection() is above zero, back selects entry 0 instead of finishing.
                if (drawer.getCurrentSelection() > 0L) {
                    drawer.setSelection(0L);
                } else {
                    supportFinishAfterTransition();
                }
            }
        });
        // Built after super.onCreate so that getToolbar can read the binding. If the binding is
        // still null, the drawer is built without a toolbar.
        drawer = createDrawer();
        // Registered after the drawer exists because the observer calls drawer methods immediately
        // on emission.
        purchaseStatusManager.getAdsEnabledPref().observeForever(purchaseStatusObserver);
    }

    @Override
    protected void onDestroy() {
        // observeForever is not bound to the lifecycle, so without this removal the preference
        // would keep calling into a destroyed activity and its drawer.
        purchaseStatusManager.getAdsEnabledPref().removeObserver(purchaseStatusObserver);
        super.onDestroy();
    }

    @Override
    /**
     * Presents the warning dialog explaining that the app is not a game while the preference asks for it.
     */
    protected void onStart() {
        super.onStart();
        // Evaluated on every onStart, including when returning from the scoreboard or statistics
        // screens, so the dialog reappears until the user acknowledges it.
        if (shouldShowNotAGameWarning() && PreferencesKt.getDisplayGameWarning(sharedPreferences, getResources())) {
            DialogBuilder builder = new DialogBuilder(this, 320);
            // The trailing arguments keep their default values
            DialogBuilder.withMessage$default(builder, R.drawable.ic_info_24px, R.string.warning,
                    R.string.this_app_is_not_a_game_explanation, null, 8, null);
            // The button writes false to the preference, so later onStart calls fail the check
            // above and skip the dialog.
            DialogBuilder.addButton$default(builder, R.string.i_understand, () -> {
                PreferencesKt.setDisplayGameWarning(getSharedPreferences(), getResources(), false);
                return Unit.INSTANCE;
            }, false, 0, false, 28, null);
            builder.create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 2000, a null data intent gives false without calling the billing manager; otherwise
        // the billing manager's return value becomes the flag. The two request-code checks are
        // independent, and 2001 passes data on even when it is null.
        if (requestCode == 2000) {
            setEnabled(data != null && getBillingClientLifecycle().onActivityResult(data));
        }
        if (requestCode == 2001) {
            PurchaseResultHandler.handle(getBillingClientLifecycle(), this, data);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        backNavigationEnabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return backNavigationEnabled;
    }

    @Override

    protected Toolbar getToolbar() {
        // Returns null while the binding is not yet inflated, which createDrawer treats as no
        // toolbar.
        ActivityGameManagementBinding binding = (ActivityGameManagementBinding) getBinding();
        return binding != null ? binding.toolbar : null;
    }

    /**
     * The header always comes first, followed by each menu entry whose visibility function accepts
     * this activity and the purchase status manager, in the order getItems returns them. The entry
     * id becomes the drawer identifier that the click listener later matches on.
     */
    private List<com.mikepenz.materialdrawer.model.interfaces.IDrawerItem<?>> buildDrawerItems() {
        List<com.mikepenz.materialdrawer.model.interfaces.IDrawerItem<?>> items = new ArrayList<>();
        items.add(new AppHeaderItem());
        for (MenuItem entry : net.weltanex.belotescore.ui.activity.MenuItems.getItems()) {
            if (entry.getVisibility().invoke(this, getPurchaseStatusManager())) {
                items.add(new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                        .withIdentifier(entry.getId())
                        .withName(entry.getTitle())
                        .withTextColorRes(R.color.colorOnSurface)
                        .withSelectedColorRes(R.color.colorSecondaryContainer)
                        .withSelectedTextColorRes(R.color.colorOnSecondaryContainer)
                        .withIcon(entry.getIcon())
                        .withSelectedIconColorRes(R.color.colorOnSecondaryContainer)
                        .withIconColorRes(R.color.colorOnSurfaceVariant)
                        .withIconTintingEnabled(true));
            }
        }
        return items;
    }

    private com.mikepenz.materialdrawer.Drawer createDrawer() {
        com.mikepenz.materialdrawer.DrawerBuilder builder = new com.mikepenz.materialdrawer.DrawerBuilder()
                .withActivity(this)
                .withHasStableIds(true)
                .withDisplayBelowStatusBar(true)
                .withSliderBackgroundColorRes(R.color.colorSurface)
                .withTranslucentStatusBar(false)
                .withOnDrawerItemClickListener(new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem<?> drawerItem) {
                        // Linear lookup by identifier, where the first menu entry with an equal id
                        // wins. A clicked item with no matching id does nothing but still counts
                        // as handled.
                        MenuItem entry = null;
                        for (MenuItem candidate : net.weltanex.belotescore.ui.activity.MenuItems.getItems()) {
                            if (candidate.getId() == drawerItem.getIdentifier()) {
                                entry = candidate;
                                break;
                            }
                        }
                        if (entry != null) {
                            // An entry may carry a fragment factory, an action or both. When both
                            // exist, the fragment transaction is committed before the action runs.
                            // A factory that returns null skips the transaction but not the
                            // action.
                            if (entry.getFragmentFactory() != null) {
                                Fragment fragment = entry.getFragmentFactory().invoke();
                                if (fragment != null) {
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    // Replacing under the entry's tag leaves a single fragment in
                                    // the container. The drawer is closed only on this path,
                                    // before the commit.
                                    transaction.replace(R.id.fragment_container, fragment, entry.getTag());
                                    drawer.closeDrawer();
                                    transaction.commit();
                                }
                            }
                            if (entry.getAction() != null) {
                                entry.getAction().invoke(AbstractGameManagementActivity.this);
                            }
                        }
                        return true;
                    }
                });
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            builder.withToolbar(toolbar);
        }
        com.mikepenz.materialdrawer.Drawer drawerResult = builder.build();
        // Appended after build, so it sits after every menu entry. It is not selectable, so
        // clicking it never changes the selection.
        drawerResult.addItem(new AppVersionItem().withSelectable(false));
        return drawerResult;
    }

    /**
     * @return the billing client lifecycle.
     */
    public final BillingManager getBillingClientLifecycle() {
        return billingClientLifecycle;
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        return purchaseStatusManager;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns the game id received with the last game result and clears it.
     *
     * @return the pending game id, or -1 when none is pending.
     */
    public final long consumePendingGameId() {
        // A non-negative id is returned once and then reset. For example, a pending 42 returns 42,
        // and the next call returns -1. Zero counts as a real id, and any other negative value
        // comes back as -1.
        long id = pendingGameId;
        if (id >= 0) {
            pendingGameId = -1;
        } else {
            id = -1;
        }
        return id;
    }

    /**
     * Opens the scoreboard Activity for the supplied game.
     *
     * @param game              the game metadata to present on the board.
     * @param finishCurrentView true to launch with the launcher that also passes the result to
     *                          {@link #handleGameResult(Intent)} and reloads the history with {@code true}.
     */
    public final void openScoreBoard(Game game, boolean finishCurrentView) {
        Intent intent = new Intent(this, ScoreBoardActivity.class);
        // GAME_ID is added before prepareScoreBoardIntent runs, so a subclass can overwrite it or
        // read it there.
        intent.putExtra("GAME_ID", game.getGameId());
        prepareScoreBoardIntent(intent, game);
        // true selects the launcher whose callback runs handleGameResult and reloads history with
        // true; false selects the new-game launcher.
        ActivityResultLauncher<Intent> launcher = finishCurrentView ? scoreBoardLauncher : newGameLauncher;
        launcher.launch(intent);
    }

    /**
     * Launches the player statistics Activity for the provided player.
     *
     * @param player the player whose statistics should be presented.
     */
    public final void openPlayerStatistics(Player player) {
        Intent intent = new Intent(this, PlayerStatisticsActivity.class);
        intent.putExtra("player_id", player.getPlayerId());
        // Besides its id and game count, the whole Player object is put into the intent.
        intent.putExtra("player", player);
        intent.putExtra("player_game_count", player.getGameCount());
        playerStatisticsLauncher.launch(intent);
    }

    /**
     * Refreshes the embedded {@link PlayersFragment}.
     */
    public final void refreshPlayers() {
        // Searches the top-level fragments for the first GameManagementFragment, then that
        // fragment's children for the first PlayersFragment. If either is missing, the Optional
        // ends empty and nothing reloads.
        PlayersFragment playersFragment = (PlayersFragment) getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GameManagementFragment)
                .findFirst()
                .flatMap(hostFragment -> hostFragment.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof PlayersFragment)
                        .findFirst())
                .orElse(null);
        if (playersFragment != null) {
            playersFragment.loadPlayers();
        }
    }

    private void refreshAfterGameResult(Intent data) {
        // Selects the second drawer position, the remaining argument keeps its default value
        drawer.setSelectionAtPosition(1);
        GameManagementFragment gameManagementFragment = (GameManagementFragment) getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GameManagementFragment)
                .findFirst()
                .orElse(null);
        if (gameManagementFragment != null) {
            gameManagementFragment.selectNewGameTab();
        }
        refreshGameList();
        // Reads GAME_ID from the result, falling back to -1 when there is no intent or no extra.
        // Because this happens last, refreshGameList above cannot see the new id through
        // consumePendingGameId.
        pendingGameId = data != null ? data.getLongExtra("GAME_ID", -1) : -1;
    }

    /**
     * The flag is passed straight to loadGames. Scoreboard results pass true, while new-game and
     * statistics results pass false.
     */
    private void refreshHistory(boolean firstPageOnly) {
        GameHistoryFragment historyFragment = (GameHistoryFragment) getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GameManagementFragment)
                .findFirst()
                .flatMap(hostFragment -> hostFragment.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof GameHistoryFragment)
                        .findFirst())
                .orElse(null);
        if (historyFragment != null) {
            historyFragment.loadGames(firstPageOnly);
        }
    }

    private void refreshNewGameFragment() {
        // Uses the same two-level lookup as refreshPlayers and runs only after a statistics result
        // of 100, clearing the new-game form.
        NewGameFragment newGameFragment = (NewGameFragment) getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GameManagementFragment)
                .findFirst()
                .flatMap(hostFragment -> hostFragment.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof NewGameFragment)
                        .findFirst())
                .orElse(null);
        if (newGameFragment != null) {
            newGameFragment.resetForm();
        }
    }

    /**
     * Handles the data returned by the scoreboard Activity so concrete implementations can refresh UI.
     *
     * @param data the result intent returned by the scoreboard Activity, may be null.
     */
    public abstract void handleGameResult(Intent data);

    /**
     * Allows specific implementations to attach metadata before the scoreboard Activity is launched.
     *
     * @param intent the intent that will be launched to the scoreboard.
     * @param game   the game data resolved for the intent.
     */
    public abstract void prepareScoreBoardIntent(Intent intent, Game game);

}
