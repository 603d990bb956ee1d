/*
 * Drives a reorderable list of GamePlayerInput rows taken from BasePlayerAdapter's
 * getPlayerInputs, tracking three per-row flags: current, checked and selected. Selected rows are
 * held as positions in a bounded first-in-first-out queue, and after each queue change through
 * updateSelection every row's selected flag is rewritten from queue membership. Row callbacks
 * arrive on playerSelectionListener, which updates flags, calls notifyDataSetChanged and reports
 * isValidSelection to the optional change listener. isValidSelection can read the injected
 * SharedPreferences, so sharedPreferences must be set before a callback reaches it; touching a
 * row's anchor view starts a drag through the optional DragStartListener.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.dragdrop.BasePlayerAdapter;
import app.dragdrop.DragStartListener;
import app.helpers.ComponentHolder;
import app.util2.SettingsKt;
import form.FormValidatorListener;
import form.GamePlayerListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import ui.selection.GamePlayerInput;
import kotlin.collections.CollectionsKt;

public abstract class PlayerSelectionAdapter extends BasePlayerAdapter {
    private final Context context;
    private final DragStartListener dragListener;
    /**
     * Positions of selected rows in the order they were selected; the head is the oldest entry and
     * the first to be evicted once the queue is full.
     */
    private ArrayDeque selectedQueue;
    /**
     * Upper bound on the queue; it stays 0 until setMaxSelected runs, and eviction only happens
     * when the queue already holds exactly this many entries, so with 0 nothing is evicted.
     */
    private int maxSelected;
    /**
     * Starts true; onSelectClicked switches it off, after which choosing a current player no
     * longer selects anyone automatically.
     */
    private boolean selectionEnabled;
    /**
     * Optional; while it is null, validity changes are not reported to anyone.
     */
    private FormValidatorListener changeListener;

    /**
     * Public so it can be assigned from outside the class, as AdapterFieldInjector does.
     */
    public SharedPreferences sharedPreferences;

    private final GamePlayerListener playerSelectionListener;

    public final ArrayDeque getSelectedQueue() {
        return this.selectedQueue;
    }

    public final int getMaxSelected() {
        return this.maxSelected;
    }

    public final boolean isSelectionEnabled() {
        return this.selectionEnabled;
    }

    public final FormValidatorListener getChangeListener() {
        return this.changeListener;
    }

    public final SharedPreferences getSharedPreferences() {
        // Throws UninitializedPropertyAccessException while the field is unset, so callers never
        // get null back.
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
    }

    protected final GamePlayerListener getPlayerSelectionListener() {
        return this.playerSelectionListener;
    }

    public PlayerSelectionAdapter(Context context, DragStartListener dragListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dragListener = dragListener;
        // maxSelected is still 0 at this point; the deque grows as needed and setMaxSelected later
        // replaces it.
        this.selectedQueue = new ArrayDeque(this.maxSelected);
        this.selectionEnabled = true;
        ComponentHolder.INSTANCE.inject(this);

        this.playerSelectionListener = (GamePlayerListener) (new GamePlayerListener() {
            // Adds the player to or removes it from the selection queue, then refreshes every selected flag
            private void updateSelection(GamePlayerInput gamePlayerInput, boolean selected) {
                if (selected) {
                    // Evicts the oldest position before adding once the queue is full: with
                    // maxSelected 2 and queue [3, 5], selecting 1 drops 3 and leaves [5, 1]. No
                    // duplicate check is made, so selecting an already queued position queues it
                    // again.
                    if (!PlayerSelectionAdapter.this.getSelectedQueue().isEmpty() && PlayerSelectionAdapter.this.getSelectedQueue().size() == PlayerSelectionAdapter.this.getMaxSelected()) {
                        PlayerSelectionAdapter.this.getSelectedQueue().removeFirst();
                    }

                    PlayerSelectionAdapter.this.getSelectedQueue().add(gamePlayerInput.getPosition());
                } else {
                    // Removes the first occurrence of the position only; nothing happens when it
                    // is not queued.
                    PlayerSelectionAdapter.this.getSelectedQueue().remove(Integer.valueOf(gamePlayerInput.getPosition()));
                }

                // Every row's selected flag is recomputed from the queue, so a row evicted above
                // loses its flag here.
                List players = PlayerSelectionAdapter.this.getPlayerInputs();
                if (players != null) {
                    PlayerSelectionAdapter adapter = PlayerSelectionAdapter.this;
                    for (GamePlayerInput input : (Iterable<GamePlayerInput>) players) {
                        input.setSelected(adapter.getSelectedQueue().contains(input.getPosition()));
                    }
                }
            }

            // Rows are matched by player id rather than by position, so every row holding the
            // clicked player is updated, and rows without a player all share the null id and match
            // one another. Checking a row also clears its current flag and deselects it when it
            // was selected.
            @Override
            public void onCheckClicked(GamePlayerInput gamePlayerInput, boolean checked) {
                Intrinsics.checkNotNullParameter(gamePlayerInput, "gamePlayerInput");
                List players = PlayerSelectionAdapter.this.getPlayerInputs();
                boolean deselected = false;
                if (players != null) {
                    for (GamePlayerInput input : (List<GamePlayerInput>) players) {
                        Player player = input.getGamePlayer().getPlayer();
                        Integer playerId = player != null ? Integer.valueOf(player.getPlayerId()) : null;
                        Player checkedPlayer = gamePlayerInput.getGamePlayer().getPlayer();
                        Integer checkedPlayerId = null;
                        if (checkedPlayer != null) {
                            checkedPlayerId = checkedPlayer.getPlayerId();
                        }

                        if (Intrinsics.areEqual(playerId, checkedPlayerId)) {
                            if (checked) {
                                input.setCurrent(false);
                                if (input.getSelected()) {
                                    updateSelection(input, false);
                                    deselected = true;
                                }
                            }

                            input.setChecked(checked);
                        }
                    }
                }

                // When checking removed no selection, the oldest queued position is dropped anyway
                // and the flags are refreshed: queue [2, 4] with an unselected player checked
                // becomes [4].
                if (checked && !deselected && !PlayerSelectionAdapter.this.getSelectedQueue().isEmpty()) {
                    PlayerSelectionAdapter.this.getSelectedQueue().removeFirst();
                    List refreshed = PlayerSelectionAdapter.this.getPlayerInputs();
                    if (refreshed != null) {
                        PlayerSelectionAdapter adapter = PlayerSelectionAdapter.this;
                        for (GamePlayerInput input : (Iterable<GamePlayerInput>) refreshed) {
                            input.setSelected(adapter.getSelectedQueue().contains(input.getPosition()));
                        }
                    }
                }

                // The list is redrawn first, then validity is reported from the updated flags.
                PlayerSelectionAdapter.this.notifyDataSetChanged();
                FormValidatorListener listener = PlayerSelectionAdapter.this.getChangeListener();
                if (listener != null) {
                    listener.onValidityChanged(PlayerSelectionAdapter.this.isValidSelection());
                }

            }

            // Makes the clicked position the only current row and, while selection is enabled,
            // selects that row and, when maxSelected is at least 2, the row just before it too.
            @Override
            public void onCurrentClicked(GamePlayerInput gamePlayerInput) {
                Intrinsics.checkNotNullParameter(gamePlayerInput, "gamePlayerInput");
                List players = PlayerSelectionAdapter.this.getPlayerInputs();
                if (players != null) {
                    PlayerSelectionAdapter adapter = PlayerSelectionAdapter.this;
                    int index = 0;
                    for (Object item : players) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        GamePlayerInput input = (GamePlayerInput) item;
                        input.setCurrent(gamePlayerInput.getPosition() == input.getPosition());
                        if (input.getCurrent() && adapter.isSelectionEnabled()) {
                            if (adapter.getMaxSelected() >= 1) {
                                updateSelection(input, true);
                            }

                            if (adapter.getMaxSelected() >= 2) {
                                // also select the player sitting just before the current one
                                index--;
                                // Wraps around the list: with 4 rows and the current row at index
                                // 0, index becomes -1 and (-1 + 4) % 4 = 3 picks the last row.
                                // With maxSelected 2 and queue [a, b], selecting current c and
                                // then predecessor p leaves [c, p].
                                updateSelection((GamePlayerInput) players.get((index + players.size()) % players.size()), true);
                            }
                        }

                        // Resets the counter from nextIndex, undoing the decrement above so
                        // iteration carries on at the next row.
                        index = nextIndex;
                    }

                    adapter.notifyDataSetChanged();
                }

                FormValidatorListener listener = PlayerSelectionAdapter.this.getChangeListener();
                if (listener != null) {
                    listener.onValidityChanged(PlayerSelectionAdapter.this.isValidSelection());
                }

            }

            // A manual selection switches off automatic selection from onCurrentClicked until
            // setSelectionEnabled(true) is called, then toggles only this row.
            @Override
            public void onSelectClicked(GamePlayerInput gamePlayerInput, boolean selected) {
                Intrinsics.checkNotNullParameter(gamePlayerInput, "gamePlayerInput");
                PlayerSelectionAdapter.this.setSelectionEnabled(false);
                updateSelection(gamePlayerInput, selected);
                PlayerSelectionAdapter.this.notifyDataSetChanged();
                FormValidatorListener listener = PlayerSelectionAdapter.this.getChangeListener();
                if (listener != null) {
                    listener.onValidityChanged(PlayerSelectionAdapter.this.isValidSelection());
                }

            }
        });
    }

    // Default-arguments constructor: bit 2 of the mask drops the drag listener
    public PlayerSelectionAdapter(Context context, DragStartListener dragListener, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : dragListener);
    }

    /**
     * Valid only when every row has a distinct non-null name, at least three rows are neither
     * selected nor checked, and, if no row is current, the dead-players-help setting is off.
     */
    public final boolean isValidSelection() {
        List players = this.getPlayerInputs();
        Object currentPlayer = null;
        Integer distinctNameCount;
        if (players != null) {
            Collection names = new ArrayList();
            for (GamePlayerInput input : (Iterable<GamePlayerInput>) players) {
                String name = input.getGamePlayer().getName();
                if (name != null) {
                    names.add(name);
                }
            }

            Set nameSet = CollectionsKt.toSet(names);
            if (nameSet != null) {
                distinctNameCount = nameSet.size();
            } else {
                distinctNameCount = null;
            }
        } else {
            distinctNameCount = null;
        }

        List allPlayers = this.getPlayerInputs();
        // Null names are skipped before counting, so a nameless row makes the counts differ, and
        // names [A, B, A] give 2 distinct against 3 rows and fail. With no rows at all both sides
        // are null and compare equal, but the free-row count below is then 0.
        boolean uniqueNames = Intrinsics.areEqual(distinctNameCount, allPlayers != null ? Integer.valueOf(allPlayers.size()) : null);
        boolean valid = false;
        if (uniqueNames) {
            List countedPlayers = this.getPlayerInputs();
            int freeCount;
            if (countedPlayers != null) {
                Iterable iterable = (Iterable) countedPlayers;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    freeCount = 0;
                    for (GamePlayerInput input : (Iterable<GamePlayerInput>) iterable) {
                        if (!input.getSelected() && !input.getChecked() && ++freeCount < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                } else {
                    freeCount = 0;
                }
            } else {
                freeCount = 0;
            }

            // For example 5 rows with one selected and one checked leave 3 free rows, which is
            // enough.
            if (freeCount >= 3) {
                List searchedPlayers = this.getPlayerInputs();
                if (searchedPlayers != null) {
                    for (Object item : searchedPlayers) {
                        if (((GamePlayerInput) item).getCurrent()) {
                            currentPlayer = item;
                            break;
                        }
                    }
                }

                // The preference only matters when no row is current; reading it needs
                // sharedPreferences and the Context's resources.
                if (currentPlayer == null) {
                    SharedPreferences preferences = this.getSharedPreferences();
                    Resources resources = this.context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    if (SettingsKt.isDeadPlayersHelp(preferences, resources)) {
                        return valid;
                    }
                }

                valid = true;
            }
        }

        return valid;
    }

    /**
     * Binds the row at position when one exists, then wires the holder's anchor view as a drag
     * handle; a position past the end binds nothing but still gets the handle.
     */
    public void bindPlayer(BasePlayerAdapter.PlayerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List players = this.getPlayerInputs();
        if (players != null) {
            GamePlayerInput input = (GamePlayerInput) CollectionsKt.getOrNull(players, position);
            if (input != null) {
                holder.bindItem(input);
            }
        }

        View dragHandle = holder.getAnchorView();
        if (dragHandle != null) {
            dragHandle.setOnTouchListener((v, event) -> onHolderTouch(this, holder, v, event));
        }

    }

    /**
     * Starts a drag on ACTION_DOWN when a drag listener exists; returning false leaves the event
     * unconsumed, so the view's other touch handling still runs.
     */
    private static final boolean onHolderTouch(PlayerSelectionAdapter adapter, BasePlayerAdapter.PlayerViewHolder holder, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            DragStartListener listener = adapter.dragListener;
            if (listener != null) {
                listener.onStartDrag(holder);
            }
        }

        return false;
    }

    /**
     * Replaces the queue and discards every queued position; rows keep their selected flags until
     * the next updateSelection recomputes them.
     */
    public final void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
        this.selectedQueue = new ArrayDeque(maxSelected);
    }

    public final void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public final void setChangeListener(FormValidatorListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public int getItemCount() {
        // Zero while no rows have been supplied.
        int count = 0;
        List players = this.getPlayerInputs();
        if (players != null) {
            count = players.size();
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is assumed to be a PlayerViewHolder; the cast fails for any other type.
        BasePlayerAdapter.PlayerViewHolder playerHolder = (BasePlayerAdapter.PlayerViewHolder) holder;
        this.bindPlayer(playerHolder, position);
    }
}
