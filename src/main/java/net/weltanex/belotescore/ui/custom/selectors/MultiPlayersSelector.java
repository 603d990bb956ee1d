/*
 * A player selector that lets several of up to ten player buttons be selected at once, between a
 * minimum and a maximum count. The constructor takes the bounds from its arguments or, when the
 * minimum is 0, from styled attributes. bindPlayers then passes the maximum to the shared
 * selection button set. The button list is built lazily from the inflated binding, and its order
 * fixes which index stands for which player. onSelectedCountChanged reports each count change to
 * an optional callback, while getSelections and getSelectedPlayers read the selected state back
 * from the button views.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.PlayersSelectorBinding;

import game.GamePlayer2;
import game.Player2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import net.weltanex.tarotscore.R;

import selection.SelectionButtonState;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiPlayersSelector extends PlayerSelectionView {

    /**
     * Changed only through setMandatory; unlike SinglePlayersSelector, no styled attribute sets it
     * here.
     */
    private boolean mandatory;
    /**
     * The threshold compared in onSelectedCountChanged; a value of 0 at construction makes the
     * constructor read it from attribute index 1 instead.
     */
    private int minSelectionCount;
    /**
     * Receives the new count and whether it reached the minimum.
     */
    private Function2<? super Integer, ? super Boolean, Unit> onSelectionCountReached;
    /**
     * Resolved on the first getButtons call, so the binding must be inflated by then.
     */
    private final Lazy buttons;
    private final boolean multi;

    public MultiPlayersSelector(Context context) {
        this(context, null);
    }

    public MultiPlayersSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPlayersSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates with a minimum of 0 and a maximum of Integer.MAX_VALUE, so for these
        // constructors the styled-attribute branch below always runs.
        this(context, attrs, defStyleAttr, 0, Integer.MAX_VALUE, LinearLayoutCompat.HORIZONTAL);
    }

    public MultiPlayersSelector(Context context, AttributeSet attrs, int defStyleAttr, int minSelectionCount, int maxSelectionCount, int orientation) {
        super(context, attrs, defStyleAttr, orientation, maxSelectionCount);

        this.minSelectionCount = minSelectionCount;
        // Holds the ten binding buttons in player order, with index 0 as player1Selection and
        // index 9 as player10Selection; this is how positions in setSelections and getSelections
        // line up with players.
        this.buttons = LazyKt.lazy(new Function0<List<SelectionButton>>() {
            @Override
            public List<SelectionButton> invoke() {
                SelectionButton[] selectionButtons = new SelectionButton[] {
                        ((PlayersSelectorBinding) getBinding()).player1Selection,
                        ((PlayersSelectorBinding) getBinding()).player2Selection,
                        ((PlayersSelectorBinding) getBinding()).player3Selection,
                        ((PlayersSelectorBinding) getBinding()).player4Selection,
                        ((PlayersSelectorBinding) getBinding()).player5Selection,
                        ((PlayersSelectorBinding) getBinding()).player6Selection,
                        ((PlayersSelectorBinding) getBinding()).player7Selection,
                        ((PlayersSelectorBinding) getBinding()).player8Selection,
                        ((PlayersSelectorBinding) getBinding()).player9Selection,
                        ((PlayersSelectorBinding) getBinding()).player10Selection
                };

                return CollectionsKt.listOf(selectionButtons);
            }
        });

        // Without an explicit minimum, both selection bounds come from the styled attributes
        if (this.minSelectionCount == 0) {
            // Attribute index 1 gives the minimum, default 0, and index 0 gives the maximum,
            // default Integer.MAX_VALUE. With neither attribute set, the minimum stays 0 and the
            // maximum is unbounded.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiPlayersSelector, defStyleAttr, 0);
            this.minSelectionCount = typedArray.getInteger(1, 0);
            this.setMaxSelectionCount(typedArray.getInteger(0, Integer.MAX_VALUE));
            typedArray.recycle();
        }

        this.multi = true;
    }

    @Override
    public boolean getMulti() {
        return this.multi;
    }

    @Override
    public void bindPlayers(List<? extends GamePlayer2> players, String title, List<Integer> selections, boolean mandatory) {
        // The maximum is passed on only after super binds the players, so a limit set before this
        // call, as SinglePoigneeSelector does, reaches the button set here.
        super.bindPlayers(players, title, selections, mandatory);

        this.getSelectionButtonSet().setMaxSelections(this.getMaxSelectionCount());
    }

    @Override
    public AppCompatTextView getTitleView() {
        return ((PlayersSelectorBinding) this.getBinding()).title;
    }

    @Override
    public LinearLayoutCompat getButtonContainer() {
        return ((PlayersSelectorBinding) this.getBinding()).buttonContainer;
    }

    @Override
    public List<View> getButtons() {
        return (List<View>) this.buttons.getValue();
    }

    @Override
    public void onSelectedCountChanged(int selectedCount) {
        // Reports true once selectedCount is at least minSelectionCount. With a minimum of 2, a
        // count of 1 reports false and a count of 2 reports true. Nothing is reported while no
        // callback is set.
        if (selectedCount >= this.minSelectionCount) {
            if (this.onSelectionCountReached != null) {
                onSelectionCountReached.invoke(selectedCount, true);
            }
        } else {
            if (this.onSelectionCountReached != null) {
                onSelectionCountReached.invoke(selectedCount, false);
            }
        }
    }

    @Override
    public PlayersSelectorBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Ignores both parameters and inflates from this view's context straight into this view as
        // parent.
        return PlayersSelectorBinding.inflate(
                LayoutInflater.from(getContext()),
                this);
    }

    @Override
    protected boolean getMandatory() {
        return mandatory;
    }

    @Override
    protected void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Replaces any earlier callback.
     */
    public final void setOnSelectionCountReached(Function2<? super Integer, ? super Boolean, Unit> onSelectionCountReached) {
        this.onSelectionCountReached = onSelectionCountReached;
    }

    public final Function2<? super Integer, ? super Boolean, Unit> getOnSelectionCountReached() {
        return onSelectionCountReached;
    }
    /**
     * Changes only the threshold for later count changes; the current count is not reported again
     * here.
     */
    public final void setMinSelectionCount(int minSelectionCount) {
        this.minSelectionCount = minSelectionCount;
    }

    public final int getMinSelectionCount() {
        return minSelectionCount;
    }

    /**
     * For each position, marks the matching button as selected when one exists and records the
     * position in the selection set, whether or not a button exists there.
     */
    public final void setSelections(List<Integer> positions) {
        for (int position : positions) {
            View view = this.getSelectionButtonSet().getButton(position);
            if (view != null) {
                view.setSelected(true);
            }
            this.getSelectionButtonSet().trackSelection(position);
        }
    }

    /**
     * Returns null when no players are bound; otherwise it returns, in ascending order, the
     * indices of players whose button view is selected. For example, with four players and buttons
     * 0 and 2 selected, the result is [0, 2]; buttons past the player count are never checked.
     */
    public final List<Integer> getSelections() {
        List<GamePlayer2> players = this.getGamePlayers();
        List<Integer> selections = null;

        if (players != null) {
            selections = new ArrayList<>();

            int index = 0;
            for (GamePlayer2 ignored : players) {
                SelectionButtonState state = this.getPlayerSelectionButton(index);

                Integer selection = null;
                if (state != null && state.getView() != null && state.getView().isSelected()) {
                    selection = Integer.valueOf(index);
                }
                if (selection != null) {
                    selections.add(selection);
                }
                index += 1;
            }
        }

        return selections;
    }

    /**
     * Uses the same filter as getSelections but returns the Player2 objects, and an empty list
     * rather than null when no players are bound. For example, players A, B and C with button 1
     * selected give [B].
     */
    public final List<Player2> getSelectedPlayers() {
        List<GamePlayer2> players = this.getGamePlayers();
        List<Player2> selected;

        if (players != null) {
            selected = SequencesKt.toList(SequencesKt.map(SequencesKt.filterIndexed(CollectionsKt.asSequence(players), (index, player) -> {
                SelectionButtonState state = getPlayerSelectionButton(index);
                return state != null && state.getView() != null && state.getView().isSelected();
            }), GamePlayerToPlayer.INSTANCE));
        } else {
            selected = CollectionsKt.emptyList();
        }

        return selected;
    }

}
