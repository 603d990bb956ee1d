/*
 * A player selector built on the same ten-button players layout as MultiPlayersSelector, but for
 * choosing one player. The constructor passes an unbounded maximum, builds the button list lazily
 * from the binding and reads the mandatory flag from styled attributes. setSelection marks a
 * button by position, and getSelectedPlayer maps the first selected button back to the bound
 * player at the same index.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import net.weltanex.tarotscore.R;

import selection.SelectionButtonState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SinglePlayersSelector extends PlayerSelectionView {

    private boolean mandatory;
    /**
     * Never assigned in this class, so getMulti returns false.
     */
    private boolean multi;
    /**
     * A lazy list of the ten binding buttons, resolved on the first getButtons call after the
     * binding exists; each list index matches a player index.
     */
    private final Lazy buttons;

    public SinglePlayersSelector(Context context) {
        this(context, null);
    }

    public SinglePlayersSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePlayersSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SinglePlayersSelector(Context context, AttributeSet attrs, int defStyleAttr, int orientation) {
        // Uses Integer.MAX_VALUE as the maximum selection count; TriplePoigneeSelector lowers it
        // with setMaxSelectionCount.
        super(context, attrs, defStyleAttr, orientation, Integer.MAX_VALUE);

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

        // Attribute index 0 gives the mandatory flag, false when absent; TakerSelector uses it to
        // decide whether a missing taker is an error.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SinglePlayersSelector);
        this.setMandatory(typedArray.getBoolean(0, false));
        typedArray.recycle();
    }

    @Override
    public boolean getMulti() {
        return this.multi;
    }

    @Override
    public AppCompatTextView getTitleView() {
        return ((PlayersSelectorBinding) this.getBinding()).title;
    }

    /**
     * Count changes trigger nothing here, because no minimum is tracked.
     */
    @Override
    public void onSelectedCountChanged(int selectedCount) {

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
    public PlayersSelectorBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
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
     * Only sets the view's selected flag; unlike MultiPlayersSelector.setSelections, it does not
     * call trackSelection. A position without a button is ignored.
     */
    public final void setSelection(int position) {
        View button = getSelectionButtonSet().getButton(position);
        if (button != null) {
            button.setSelected(true);
        }
    }

    public final Player2 getSelectedPlayer() {
        // Copies each state's view in order, so the index found below matches the player index.
        Iterable<SelectionButtonState> buttonStates = this.getPlayerSelectionButtons();
        List<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttonStates, 10));
        for (SelectionButtonState state : buttonStates) {
            views.add(state.getView());
        }

        // Position of the first selected button, or -1 when none is selected
        int index = 0;
        Iterator<View> iterator = views.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().isSelected()) {
                break;
            }
            index++;
        }

        // getOrNull returns null for index -1 and for any index past the player list. So the
        // result is null when nothing is selected, when no players are bound, or when the selected
        // button has no player. For example, with three players and button 1 selected, it returns
        // the second player.
        List<GamePlayer2> gamePlayers = this.getGamePlayers();
        if (gamePlayers != null) {
            GamePlayer2 gamePlayer = CollectionsKt.getOrNull(gamePlayers, index);
            if (gamePlayer != null) {
                return gamePlayer.getPlayer();
            }
        }
        return null;
    }
}
