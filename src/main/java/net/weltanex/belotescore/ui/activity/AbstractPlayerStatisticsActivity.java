/*
 * Base screen that shows one player's statistics as tabbed pages, with a name header, a time-range
 * filter, an ad banner and dialogs to edit, delete, merge or mark the player as the default one.
 * onCreate reads the player from the launching intent, wires the pager, tabs and filter button,
 * and closes the screen at once if no player was passed. Choosing a filter entry stores a
 * TimeRangeFilter on the presenter and then tells every attached fragment that implements Callback
 * to reload. Dialog buttons call the presenter, which reports back through onPlayerUpdated,
 * onPlayerDisabled and showPlayers, and those paths set result code 100 for the caller. Subclasses
 * decide the header style and the banner ad unit, and the public presenter, purchase status,
 * lifecycle and preferences fields must be assigned before their getters run.
 */
package net.weltanex.belotescore.ui.activity;

import app.adapters.PlayerStatsPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.helpers.DensityUtils;
import app.players.PlayersView;
import app.players.PlayersViewHost;
import app.tarot.TimeRangeFilter;
import app.game.TimeRange;
import app.ui.binding.PlayerStatisticsWithHeaderBinding;
import app.ui.binding.ToolbarAppBarBinding;
import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;
import app.util2.PreferencesKt;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import core.Callback;


import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.banner.BannerAdLifecycle;
import ads.billing.AdsHelper;
import ads.billing.PurchaseStatusManager;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.custom.PlayerEditView;
import net.weltanex.belotescore.ui.custom.PlayerToMergeSelectorView;
import net.weltanex.tarotscore.R;

/**
 * Implements PlayersViewHost itself, so the presenter's results arrive in onPlayerUpdated,
 * onPlayerDisabled and showPlayers below.
 */
abstract public class AbstractPlayerStatisticsActivity extends ABaseActivity<PlayerStatisticsWithHeaderBinding, PlayersViewHost>
        implements PlayersViewHost {

    /**
     * Reached through getPresenter, which throws UninitializedPropertyAccessException if this
     * field is still null; the filter menu, the dialogs and the merge flow all depend on it.
     */
    public PlayersView presenter;
    public PurchaseStatusManager purchaseStatusManager;
    /**
     * Created and registered with the application in onCreate, unregistered in onDestroy, and used
     * by loadAdBanner to place the banner.
     */
    public BannerAdLifecycle activityLifecycleCallbacks;
    public SharedPreferences sharedPreferences;
    /**
     * Id from the "player_id" intent extra, or -1 when the extra is absent; onOptionsItemSelected
     * compares it with the stored owner id.
     */
    private Integer playerId;
    /**
     * Player under display; null until onCreate finds one in the intent, and replaced by
     * onPlayerUpdated, so the menu and dialogs read the latest name.
     */
    private Player player;
    /**
     * Stays unset when onCreate finds no player; bindTab then throws, but in that case no tab
     * mediator is attached.
     */
    private PlayerStatsPagerAdapter fragmentAdapter;
    /**
     * Evaluated once, on the first getAppContext call, so the resource flag is read only once per
     * activity instance.
     */
    private final Lazy contextProvider = LazyKt.lazy(new ContextProvider());
    /**
     * Formats the bounds of a custom range in the filter menu, e.g. "3 Mar 24"; the locale is
     * fixed when the activity is constructed.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yy", Locale.getDefault());

    /**
     * When true, onCreate fills the avatar, name and creation-date header; when false it hides
     * that header and shows the name as the action bar title.
     */
    abstract public boolean isCompactHeader();
    /**
     * String resource of the banner ad unit id.
     */
    abstract public int getAdUnitIdRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the banner lifecycle callbacks are already in place
        // when the base class creates this activity.
        setActivityLifecycleCallbacks(new BannerAdLifecycle());
        getApplication().registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // getIntExtra never returns null, so after this line playerId holds either the extra or
        // -1.
        playerId = getIntent().getIntExtra("player_id", -1);
        Intent intent = getIntent();
        // From API 33 the typed overload is used; the older untyped call serves earlier releases,
        // and the instanceof test below rejects any value that is not a Player.
        Serializable serializableExtra = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getSerializableExtra("player", Player.class)
                : intent.getSerializableExtra("player");
        Player player = serializableExtra instanceof Player ? (Player) serializableExtra : null;

        // Setup happens only with a valid player; otherwise the else branch closes the screen and
        // every view stays unbound.
        if (player != null) {
            this.player = player;
            fragmentAdapter = new PlayerStatsPagerAdapter(this, playerId != null ? playerId.intValue() : -1, player);

            // getBinding may return null, so every view lookup in this method checks for null
            // before use.
            PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
            ViewPager2 viewPager2 = null;
            ViewPager2 viewPager = binding != null ? binding.pager : null;
            if (viewPager != null) {
                PlayerStatsPagerAdapter playerStatsPagerAdapter = this.fragmentAdapter;
                if (playerStatsPagerAdapter == null) {
                    // Cannot trigger here because the adapter was assigned two lines above; it
                    // throws UninitializedPropertyAccessException if the field were still unset.
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                    playerStatsPagerAdapter = null;
                }
                viewPager.setAdapter(playerStatsPagerAdapter);
            }
            PlayerStatisticsWithHeaderBinding binding2 = (PlayerStatisticsWithHeaderBinding) getBinding();
            TabLayout tabLayout = binding2 != null ? binding2.tabs : null;
            if (tabLayout != null) {
                PlayerStatisticsWithHeaderBinding binding3 = (PlayerStatisticsWithHeaderBinding) getBinding();
                if (binding3 != null) {
                    viewPager2 = binding3.pager;
                }
                if (viewPager2 != null) {
                    // Attaching the mediator ties tab count and titles to the adapter's pages;
                    // each title comes from bindTab.
                    new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
                        AbstractPlayerStatisticsActivity.bindTab(AbstractPlayerStatisticsActivity.this, tab, position);
                    }).attach();
                }
            }
            // The button is revealed only when the boolean resource enables filtering, yet its
            // click listener below is set in both cases.
            if (getResources().getBoolean(R.bool.filter_statistics_enabled)) {
                PlayerStatisticsWithHeaderBinding binding4 = (PlayerStatisticsWithHeaderBinding) getBinding();
                View filterButton = binding4 != null ? binding4.filterButton : null;
                if (filterButton != null) {
                    filterButton.setVisibility(View.VISIBLE);
                }
            }
            PlayerStatisticsWithHeaderBinding binding5 = (PlayerStatisticsWithHeaderBinding) getBinding();
            View filterButton2 = binding5 != null ? binding5.filterButton : null;
            if (filterButton2 != null) {
                filterButton2.setOnClickListener(view -> {
                    AbstractPlayerStatisticsActivity.onFilterClick(AbstractPlayerStatisticsActivity.this, view);
                });
            }
            // Chooses where the name appears; onPlayerUpdated makes the same choice, so a rename
            // lands in the same place.
            if (isCompactHeader()) {
                bindPlayerHeader(player);
            } else {
                PlayerStatisticsWithHeaderBinding binding6 = (PlayerStatisticsWithHeaderBinding) getBinding();
                View playerDetailsContainer = binding6 != null ? binding6.playerDetailsContainer : null;
                if (playerDetailsContainer != null) {
                    playerDetailsContainer.setVisibility(View.GONE);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setTitle(player.getPlayerName());
                }
            }
            // A missing preference value counts as ads enabled, so the banner is requested unless
            // the stored value is false.
            Boolean bool = (Boolean) getPurchaseStatusManager().getAdsEnabledPref().getValue();
            loadAdBanner(bool != null ? bool : true);
        } else {
            supportFinishAfterTransition();
        }
    }

    /**
     * Runs again after invalidateOptionsMenu, which is how the default-player title is refreshed
     * once that setting changes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_player, menu);
        Player player = this.player;
        if (player != null) {
            int playerId = player.getPlayerId();
            SharedPreferences sharedPreferences = getSharedPreferences();
            Resources resources = getResources();
            // Title shows "remove" when this player's id equals the stored owner id and "set"
            // otherwise, and both strings are formatted with the player name.
            menu.findItem(R.id.menu_default_player).setTitle(getResources().getString(playerId == PreferencesKt.getOwnerPlayerId(sharedPreferences, resources) ? R.string.remove_as_default_player : R.string.set_as_default_player, player.getPlayerName()));
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getApplication().unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
    }

    /**
     * Only the default-player item is handled here; every other item, such as the up button, goes
     * to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_default_player) {
            return super.onOptionsItemSelected(item);
        }
        Integer currentPlayerId = this.playerId;
        SharedPreferences sharedPreferences = getSharedPreferences();
        Resources resources = getResources();
        // True when the intent's player id equals the stored owner id; a null id counts as not the
        // owner, and the dialog then offers to set rather than remove.
        showDefaultPlayerDialog(currentPlayerId != null && currentPlayerId.intValue() == PreferencesKt.getOwnerPlayerId(sharedPreferences, resources));
        return true;
    }

    /**
     * Fills the compact header: a round-rect letter avatar whose colour is derived from the player
     * name, the name, and the creation date in the device's short date format.
     */
    private final void bindPlayerHeader(Player player) {
        // The corner radius is 22 dp converted to pixels for the screen density.
        TextDrawable avatar = TextDrawable.builder().buildRoundRect(player.getPlayerNameFirstLetter(), ColorGenerator.MATERIAL.getColor(player.getPlayerName()), (int) DensityUtils.dpToPx(getResources(), 22f));
        PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
        AppCompatImageView appCompatImageView = binding != null ? binding.firstLetter : null;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(avatar);
        }
        PlayerStatisticsWithHeaderBinding binding2 = (PlayerStatisticsWithHeaderBinding) getBinding();
        TextView textView = binding2 != null ? binding2.teamName : null;
        if (textView != null) {
            textView.setText(player.getPlayerName());
        }
        long creationDate = player.getCreationDate();
        PlayerStatisticsWithHeaderBinding binding3 = (PlayerStatisticsWithHeaderBinding) getBinding();
        TextView textView2 = binding3 != null ? binding3.playerIndicator2 : null;
        if (textView2 != null) {
            textView2.setText(DateFormat.getDateFormat(this).format(new Date(creationDate)));
        }
    }

    /**
     * Does nothing when the layout has no banner container.
     */
    private final void loadAdBanner(boolean adsEnabled) {
        PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
        FrameLayout frameLayout = binding != null ? binding.adBannerContainer : null;
        if (frameLayout != null) {
            BannerAdLifecycle activityLifecycleCallbacks = getActivityLifecycleCallbacks();
            Context appContext = getAppContext();
            String string = getString(getAdUnitIdRes());
            // loadBanner returns a width and height pair, or null; only a non-null pair resizes
            // the container.
            Pair<Integer, Integer> loadBanner = activityLifecycleCallbacks.loadBanner(this, appContext, AdsHelper.resolveBannerAdUnit(false, string), frameLayout, adsEnabled);
            if (loadBanner != null) {
                frameLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(((Number) loadBanner.getFirst()).intValue(), ((Number) loadBanner.getSecond()).intValue()));
            }
        }
    }

    /**
     * Tab title for a page is the string resource the pager adapter gives for that position.
     */
    private static final void bindTab(AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity, TabLayout.Tab tab, int position) {
        Resources resources = abstractPlayerStatisticsActivity.getResources();
        PlayerStatsPagerAdapter playerStatsPagerAdapter = abstractPlayerStatisticsActivity.fragmentAdapter;
        if (playerStatsPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
            playerStatsPagerAdapter = null;
        }
        tab.setText(resources.getString(playerStatsPagerAdapter.getTabTitleRes(position)));
    }

    private static final void onFilterClick(AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity, View view) {
        abstractPlayerStatisticsActivity.showFilterMenu();
    }

    private final void showFilterMenu() {
        PopupMenu filterMenu = createFilterMenu();
        if (filterMenu != null) {
            filterMenu.show();
        }
    }

    /**
     * Returns null when there is no filter button to anchor to, and showFilterMenu then shows
     * nothing.
     */
    private final PopupMenu createFilterMenu() {
        String label;
        View anchor;
        PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
        if (binding == null || (anchor = binding.filterButton) == null) {
            return null;
        }
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // Disabled header entry with id 0; range entries start at 1, so they never collide with
        // it.
        popupMenu.getMenu().add(0, 0, 0, R.string.games_creation_date).setEnabled(false);

        for (TimeRange timeRange : TimeRange.values()) {
            // Offsets the enum position by one, e.g. the first TimeRange gets group, id and order
            // 1.
            int ordinal = timeRange.ordinal() + 1;
            boolean isSelected = getPresenter().getFilter().getTimeRange() == timeRange;
            String customLabel = null;
            // The selected CUSTOM entry shows its real bounds, e.g. "1 Mar 24 - 15 Mar 24"; if
            // either bound is null, the label falls back to the resource text below.
            if (isSelected && timeRange == TimeRange.CUSTOM) {
                Number start = getPresenter().getFilter().getStart();
                if (start != null) {
                    long longValue = start.longValue();
                    Number end = getPresenter().getFilter().getEnd();
                    if (end != null) {
                        customLabel = dateFormat.format(new Date(longValue)) + " - " + dateFormat.format(new Date(end.longValue()));
                    }
                }
                label = customLabel;
            } else {
                label = getResources().getString(timeRange.getLabelRes());
            }
            String title = label;
            if (title == null) {
                title = getResources().getString(timeRange.getLabelRes());
            }
            Menu menu = popupMenu.getMenu();
            if (isSelected) {
                // The active range is marked with a check sign, since the menu has no other
                // selection state.
                title = "✓ " + title;
            }
            AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity = this;
            menu.add(ordinal, ordinal, ordinal, title).setOnMenuItemClickListener(menuItem -> {
                return AbstractPlayerStatisticsActivity.onRangeItemSelected(timeRange, abstractPlayerStatisticsActivity, menuItem);
            });
        }
        return popupMenu;
    }

    /**
     * Always returns true, so the popup treats the click as handled.
     */
    private static final boolean onRangeItemSelected(TimeRange timeRange, final AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity, MenuItem menuItem) {
        // CUSTOM opens a date range picker and applies the filter only after the user confirms;
        // other ranges compute their bounds at once with computeRange.
        if (timeRange == TimeRange.CUSTOM) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            final MaterialDatePicker picker = builder.setTitleText(R.string.games_creation_date).build();
            final Function1<androidx.core.util.Pair, Unit> onRangePicked = selection -> {
                Calendar calendar = Calendar.getInstance();
                PlayersView presenter = abstractPlayerStatisticsActivity.getPresenter();
                TimeRange customRange = TimeRange.CUSTOM;
                // The picker returns UTC midnights: shift them to local time and make the end cover the whole day
                long longValue = ((Number) selection.first).longValue();
                TimeZone timeZone = calendar.getTimeZone();
                Object first = selection.first;
                Long startMillis = longValue - timeZone.getOffset(((Number) first).longValue());
                long longValue2 = ((Number) selection.second).longValue();
                TimeZone timeZone2 = calendar.getTimeZone();
                Object second = selection.second;
                // The end gets 86,399,999 ms, one millisecond under 24 hours, added after the same
                // shift, so games up to 23:59:59.999 local time on the last day are included.
                presenter.setFilter(new TimeRangeFilter(customRange, startMillis, Long.valueOf((longValue2 - timeZone2.getOffset(((Number) second).longValue())) + 86399999L)));
                AbstractPlayerStatisticsActivity.refreshFromActivity(abstractPlayerStatisticsActivity);
                return Unit.INSTANCE;
            };
            // onRangePicked runs only when the positive button is pressed; dismissing the picker
            // leaves the filter unchanged.
            picker.addOnPositiveButtonClickListener(obj -> {
                AbstractPlayerStatisticsActivity.onDatePicked(onRangePicked, obj);
            });
            picker.show(abstractPlayerStatisticsActivity.getSupportFragmentManager(), picker.toString());
        } else {
            abstractPlayerStatisticsActivity.getPresenter().setFilter(timeRange.computeRange());
            abstractPlayerStatisticsActivity.refreshFragments();
        }
        return true;
    }

    private static final void onDatePicked(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Static entry point that lets the picker callback refresh the pages of the given activity.
     */
    public static final void refreshFromActivity(AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity) {
        abstractPlayerStatisticsActivity.refreshFragments();
    }

    /**
     * Fragments that implement Callback get onComplete, which is how the pages learn that the
     * presenter's filter changed; other fragments are skipped.
     */
    private final void refreshFragments() {
        List list = getSupportFragmentManager().getFragments();
        for (Fragment fragment : (List<Fragment>) list) {
            Callback refreshable = fragment instanceof Callback ? (Callback) fragment : null;
            if (refreshable != null) {
                refreshable.onComplete();
            }
        }
    }

    /**
     * Does nothing when no player was loaded, as do the delete and default-player dialogs.
     */
    protected final void showEditDialog() {
        Player player = this.player;
        if (player != null) {
            PlayerEditView playerEditView = new PlayerEditView(this);
            playerEditView.setPlayer(player);
            // The cancel buttons here and in the later dialogs pass a null action, so they only
            // close the dialog.
            DialogBuilder dialogBuilder = new DialogBuilder(this, 0, 2, null);
            dialogBuilder.setHeader(R.drawable.ic_action_edit_24px, R.string.player_modification, IconSize.DEFAULT, playerEditView);
            DialogBuilder.addButton$default(dialogBuilder, android.R.string.cancel, null, false, 0, false, 30, null);
            Function0 onClick = () -> AbstractPlayerStatisticsActivity.applyPlayerEdit(playerEditView, this, player);
            DialogBuilder.addButton$default(dialogBuilder, R.string.modify, onClick, false, 0, false, 28, null);
            dialogBuilder.create().show();
        }
    }

    /**
     * Renames the held player object before sending it to the presenter, so the name is already
     * changed in this activity before onPlayerUpdated arrives.
     */
    private static final Unit applyPlayerEdit(PlayerEditView playerEditView, AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity, Player player) {
        player.setPlayerName(playerEditView.getPlayerName());
        abstractPlayerStatisticsActivity.getPresenter().updatePlayer(player);
        return Unit.INSTANCE;
    }

    /**
     * Confirmation asks the presenter to disable the player; onPlayerDisabled then closes the
     * screen.
     */
    protected final void showDeleteDialog() {
        Player player = this.player;
        if (player != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(this, 0, 2, null);
            DialogBuilder.withMessage$default(dialogBuilder, R.drawable.ic_action_delete_24px, R.string.delete, R.string.delete_a_player_question, null, 8, null);
            DialogBuilder.addButton$default(dialogBuilder, android.R.string.cancel, null, false, 0, false, 30, null);
            Function0 onClick = () -> {
                getPresenter().disablePlayer(player);
                return Unit.INSTANCE;
            };
            DialogBuilder.addButton$default(dialogBuilder, android.R.string.ok, onClick, false, 0, false, 28, null);
            dialogBuilder.create().show();
        }
    }

    /**
     * isOwner chooses between the remove and set wording, and the action clears or stores the
     * owner id.
     */
    private final void showDefaultPlayerDialog(boolean isOwner) {
        Player player = this.player;
        if (player != null) {
            int id = player.getPlayerId();
            DialogBuilder dialogBuilder = new DialogBuilder(this, 0, 2, null);
            Player namedPlayer = this.player;
            String playerName = namedPlayer != null ? namedPlayer.getPlayerName() : null;
            String explanations = getString(isOwner ? R.string.remove_as_default_player_explanations : R.string.set_as_default_player_explanations, new Object[]{playerName});
            // The message is formatted with the player name; a null player name is passed on
            // unchanged.
            DialogBuilder.setIconWithMessageDefault(dialogBuilder, 2131230945, R.string.owner_player, explanations, null, 8, null);
            DialogBuilder.addButton$default(dialogBuilder, android.R.string.cancel, null, false, 0, false, 30, null);
            String string = isOwner ? getString(R.string.yes) : getString(R.string.choose_a_player, playerName);
            final class SetDefaultPlayerAction extends Lambda implements Function0 {
                public final void execute() {
                    SharedPreferences sharedPreferences = getSharedPreferences();
                    Resources resources = getResources();
                    // Writes -1 when removing, so this player no longer matches the owner id, or
                    // this player's id when setting.
                    PreferencesKt.setOwnerPlayerId(sharedPreferences, resources, isOwner ? -1 : id);
                    // Rebuilds the options menu so its title switches between set and remove.
                    invalidateOptionsMenu();
                    // The same result code 100 is set after rename and delete, so the caller can
                    // tell that player data changed.
                    setResult(100);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                SetDefaultPlayerAction() {
                    super(0);
                }
            }
            DialogBuilder.addButtonWithLabelDefault(dialogBuilder, string, new SetDefaultPlayerAction(), false, 0, false, 28, null);
            dialogBuilder.create().show();
        }
    }

    /**
     * Stores the new player so later menus and dialogs use it, and updates the name where onCreate
     * put it: header text or action bar title.
     */
    @Override
    public void onPlayerUpdated(Player player) {
        setResult(100);
        this.player = player;
        String name = player.getPlayerName();
        if (isCompactHeader()) {
            PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
            TextView textView = binding != null ? binding.teamName : null;
            if (textView != null) {
                textView.setText(name);
            }
        } else {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(name);
            }
        }
    }

    @Override
    public void onPlayerDisabled(Player player) {
        setResult(100);
        supportFinishAfterTransition();
    }

    /**
     * Builds the merge dialog from the candidate list for the displayed player; it shows nothing
     * when no player is loaded.
     */
    @Override
    public void showPlayers(List<Player> list) {
        Player player = this.player;
        if (player != null) {
            PlayerToMergeSelectorView playerToMergeSelectorView = new PlayerToMergeSelectorView(this);
            // The same margin is applied to all four sides of the selector.
            int dimensionPixelSize = playerToMergeSelectorView.getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
            playerToMergeSelectorView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            playerToMergeSelectorView.setPlayerToMerge(player, list);
            DialogBuilder dialogBuilder = new DialogBuilder(this, 0, 2, null);
            DialogBuilder.addButton$default(DialogBuilder.addButton$default(dialogBuilder.setHeader(R.drawable.ic_action_merge_24px, R.string.merge, IconSize.DEFAULT, playerToMergeSelectorView), android.R.string.cancel, null, false, 0, false, 30, null), R.string.confirm, () -> {
                return AbstractPlayerStatisticsActivity.mergeSelectedPlayer(playerToMergeSelectorView, this, player);
            }, false, 0, false, 28, null).create().show();
        }
    }

    /**
     * When nothing is selected, confirm only closes the dialog without calling the presenter.
     */
    private static final Unit mergeSelectedPlayer(PlayerToMergeSelectorView playerToMergeSelectorView, AbstractPlayerStatisticsActivity abstractPlayerStatisticsActivity, Player player) {
        Player selectedPlayer = playerToMergeSelectorView.getSelectedPlayer();
        if (selectedPlayer != null) {
            abstractPlayerStatisticsActivity.getPresenter().mergePlayers(player, selectedPlayer);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when the binding or its app bar is not available.
     */
    @Override
    protected Toolbar getToolbar() {
        PlayerStatisticsWithHeaderBinding binding = (PlayerStatisticsWithHeaderBinding) getBinding();
        ToolbarAppBarBinding toolbarAppBarBinding = binding != null ? binding.appBar : null;
        if (toolbarAppBarBinding != null) {
            return toolbarAppBarBinding.toolbar;
        }
        return null;
    }

    @Override
    public PlayerStatisticsWithHeaderBinding inflateBinding(LayoutInflater layoutInflater) {
        return PlayerStatisticsWithHeaderBinding.inflate(getLayoutInflater());
    }

    /**
     * Exposes the raw intent id to subclasses; it is -1 when the extra was absent.
     */
    protected final Integer getRequestedPlayerId() {
        return this.playerId;
    }

    /**
     * Returns the activity or the application context according to ContextProvider, computed once
     * and then reused.
     */
    private final Context getAppContext() {
        return (Context) contextProvider.getValue();
    }

    public final PlayersView getPresenter() {
        PlayersView playersView = this.presenter;
        if (playersView != null) {
            return playersView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException if the field has not been assigned; onCreate
     * reads it to decide whether the banner runs.
     */
    public final PurchaseStatusManager getPurchaseStatusManager() {
        PurchaseStatusManager purchaseStatusManager = this.purchaseStatusManager;
        if (purchaseStatusManager != null) {
            return purchaseStatusManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
        return null;
    }

    /**
     * Throws if onCreate has not yet created the lifecycle object, e.g. if it is called before
     * onCreate.
     */
    public final BannerAdLifecycle getActivityLifecycleCallbacks() {
        BannerAdLifecycle bannerAdLifecycle = this.activityLifecycleCallbacks;
        if (bannerAdLifecycle != null) {
            return bannerAdLifecycle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityLifecycleCallbacks");
        return null;
    }

    /**
     * Throws if not yet assigned; the options menu and the default-player dialog read the owner id
     * through it.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final void setActivityLifecycleCallbacks(BannerAdLifecycle bannerAdLifecycle) {
        this.activityLifecycleCallbacks = bannerAdLifecycle;
    }

    // Context used for ads: the activity itself or the application context, depending on configuration
    private final class ContextProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The ads_context_is_activity resource picks the activity; otherwise the score app's
            // application context is used.
            return getResources().getBoolean(R.bool.ads_context_is_activity) ? AbstractPlayerStatisticsActivity.this : AbstractPlayerStatisticsActivity.this.getScoreApp().getApplicationContext();
        }

        ContextProvider() {
            super(0);
        }
    }
}
