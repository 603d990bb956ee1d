/*
 * Base view holder for one row of the game history list. It keeps the bound game, and its
 * constructor attaches a popup menu to the anchor view supplied by a subclass; the menu's items
 * replay, delete or display that game. Every action reaches the screen through
 * findHistoryFragment, which walks from the activity's fragments to the game management fragment
 * and then to its child history fragment. An action does nothing when no game is set or that
 * fragment is not found. Subclasses must call setGame when binding, because the menu title and
 * every action read that field at click time.
 */
package app.ui.gameviews;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.CellGameHistoryBinding;

import app.ui.inject.DialogBuilder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.AbstractGameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.tarotscore.R;

public abstract class GameHistoryViewHolder extends BaseItemViewHolder {
    private final CellGameHistoryBinding binding;
    private final SimpleDateFormat dateFormat;

    /**
     * Null until setGame is called. The click handlers read this field when they run, not when
     * they are created, so a recycled holder always acts on the game it currently shows.
     */
    private Game game;

    public GameHistoryViewHolder(CellGameHistoryBinding b) {
            super(b.getRoot());
            this.binding = b;
            dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());

            Context context = itemView.getContext();
            // The popup needs an AppCompatActivity. If the view's context is anything else,
            // including a wrapper around the activity, no click listener is installed and the row
            // has no menu.
            final AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
            if (activity != null) {
                // This call runs inside the base constructor, before any subclass field
                // initializer. An override may use only state this constructor has already set,
                // such as the binding assigned above.
                View anchorView = getAnchorView();
                if (anchorView != null) {
                    anchorView.setOnClickListener(
                            view -> {
                                PopupMenu popup = new PopupMenu(activity, view);
                                // The menu is inflated anew on every click. getMenuResId is read
                                // at click time, so a subclass field holding the id is set by
                                // then.
                                popup.getMenuInflater().inflate(getMenuResId(), popup.getMenu());

                                MenuItem displayGameItem = popup.getMenu().findItem(R.id.menu_game_display);

                                if (displayGameItem != null) {
                                    // A terminated game gets the "display" title; an unfinished
                                    // game or a null game gets "resume". Both titles use the same
                                    // item id, which opens the details.
                                    displayGameItem.setTitle(itemView.getResources().getString(game != null && game.isTerminated() ? R.string.display_this_game : R.string.resume_this_game));
                                }
                                popup.setOnMenuItemClickListener(
                                        menuItem -> {
                                            switch (menuItem.getItemId()) {
                                                case R.id.menu_game_replay: {
                                                    replayGame();
                                                    break;
                                                }
                                                case R.id.menu_game_delete: {
                                                    // Only the "Yes" button carries an action.
                                                    // DeleteGameConfirmation calls back into this
                                                    // holder's deleteGame, while "No" passes null and
                                                    // just closes the dialog.
                                                    DialogBuilder dialogBuilder = new DialogBuilder(activity, 320);
                                                    DialogBuilder dialogBuilder2 = dialogBuilder.setIconResources(
                                                                    R.drawable.ic_action_delete_24px,
                                                                    R.string.delete,
                                                                    R.string.delete_a_game_question, app.ui.inject.IconSize.DEFAULT)
                                                            .addButton(R.string.no, null, true, 0, true)
                                                            .addButton(R.string.yes, new DeleteGameConfirmation(this), true, 0, true);

                                                    dialogBuilder2.create().show();
                                                    break;
                                                }
                                                case R.id.menu_game_display: {
                                                    openGameDetails();
                                                    break;
                                                }
                                                default: {
                                                }
                                            }
                                            // Returning true marks every click as handled,
                                            // including ids that match no case.
                                            return true;
                                        });
                                popup.show();
                            }
                    );
                }
            }
    }

    protected final CellGameHistoryBinding getBinding() {
        return binding;
    }

    protected final Game getGame() {
        return game;
    }

    public abstract int getMenuResId();

    public abstract View getAnchorView();

    public abstract void replayGame();

    /**
     * Returns the first GameManagementFragment among the activity's top-level fragments, then the
     * first GameHistoryFragment among its children. Returns null when the context is not an
     * AppCompatActivity or when either fragment is absent.
     */
    protected final GameHistoryFragment findHistoryFragment() {
        Context context = itemView.getContext();
        final AppCompatActivity mainActivity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (mainActivity != null) {
            Fragment gameManagementFragment = null;
            for (Fragment fragment : mainActivity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GameManagementFragment) {
                    gameManagementFragment = fragment;
                    break;
                }
            }
            Fragment historyFragment = null;
            FragmentManager childFragmentManager;
            List<Fragment> childFragments;
            if (gameManagementFragment != null
                    && (childFragmentManager = gameManagementFragment.getChildFragmentManager()) != null
                    && (childFragments = childFragmentManager.getFragments()) != null) {
                for (Fragment fragment : childFragments) {
                    if (fragment instanceof GameHistoryFragment) {
                        historyFragment = fragment;
                        break;
                    }
                }
            }
            return historyFragment instanceof GameHistoryFragment ? (GameHistoryFragment) historyFragment : null;
        }
        return null;
    }

    /**
     * Used both by the menu's display item and by subclasses for a tap on the whole cell. It does
     * nothing without a game or a reachable history fragment.
     */
    protected final void openGameDetails() {
        Game game = this.game;
        if (game != null) {
            GameHistoryFragment gameHistoryFragment = findHistoryFragment();
            if (gameHistoryFragment != null) {
                gameHistoryFragment.displayGame(game);
            }
        }
    }

    protected final void setGame(Game game) {
        this.game = game;
    }

    /**
     * Adapts the deletion to a Kotlin Function0 so DialogBuilder can run it as a button action.
     * invoke returns Unit.INSTANCE whether or not the delete happened.
     */
    static final class DeleteGameConfirmation extends Lambda<Unit> implements Function0<Unit> {

        private final GameHistoryViewHolder holder;

        DeleteGameConfirmation(GameHistoryViewHolder holder) {
            super(0);
            this.holder = holder;
        }

        public final void confirm() {
            holder.deleteGame();
        }

        @Override
        public Unit invoke() {
            confirm();
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns Unit.INSTANCE only when a game is set and the history fragment was found and asked
     * to delete it; otherwise it returns null. The only caller ignores the value.
     */
    private Unit deleteGame() {
        Game game = this.game;
        Unit result = null;
        if (game != null) {
            AbstractGameHistoryFragment fragment = findHistoryFragment();
            if (fragment != null) {
                fragment.deleteGame(game);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
