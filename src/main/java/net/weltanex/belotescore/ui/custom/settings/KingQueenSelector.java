/*
 * A selector of eight card cells, the four kings and four queens, whose selection state a
 * SelectionGroup manages. Cell position 0 to 7 is the shared link: the constructor places the
 * layouts in that order, getEPlayingCards turns selected positions into Card values, and
 * setSelections turns Card values back into positions. The selection limit and enabled state are
 * forwarded to the group. The group is given this view's list of form change listeners when it is
 * built.
 */
package net.weltanex.belotescore.ui.custom.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.inject.IndexedViewListener;

import app.ui.form.ItemFormChangeListenerOwner;

import app.ui.binding.KingQueenSelectorBinding;

import selection.SelectionGroup;
import selection.SelectionButtonState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.game.Card;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class KingQueenSelector extends LinearLayoutCompat implements ItemFormChangeListenerOwner {
    /**
     * This initializer runs before the constructor body, so the list handed to SelectionGroup in the
     * constructor is this one.
     */
    private List itemFormChangeListeners = new ArrayList();
    /**
     * Holds the inflated card cells. The constructor reads them to build the group.
     */
    private final KingQueenSelectorBinding binding;
    /**
     * Owns which cells are selected, the selection limit and the enabled state. This view only
     * converts between positions and cards.
     */
    private final SelectionGroup selectionController;
    /**
     * The last value passed to setMaxSelectionCount, and 0 until then. It is kept here so the
     * getter can return it.
     */
    private int maxSelectionCount;

    public KingQueenSelector(@NotNull Context context, @Nullable AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = KingQueenSelectorBinding.inflate(LayoutInflater.from(context), this);
        // The position of each layout is the card index used by getEPlayingCards and setSelections
        LinearLayoutCompat[] selectionLayouts = new LinearLayoutCompat[8];
        selectionLayouts[0] = binding.kingSpadeSelection;
        selectionLayouts[1] = binding.kingDiamondSelection;
        selectionLayouts[2] = binding.kingClubSelection;
        selectionLayouts[3] = binding.kingHeartSelection;
        selectionLayouts[4] = binding.queenSpadeSelection;
        selectionLayouts[5] = binding.queenDiamondSelection;
        selectionLayouts[6] = binding.queenClubSelection;
        selectionLayouts[7] = binding.queenHeartSelection;
        Collection buttonStates = new ArrayList<>(8);
        for (int index = 0; index < 8; index++) {
            // Buttons are added in index order, so group position i refers to selectionLayouts[i],
            // the cell for the matching card.
            buttonStates.add(new SelectionButtonState(selectionLayouts[index], null, 2, null));
        }
        // Built after the binding and the listener list exist, because it takes the button states
        // and getItemFormChangeListeners().
        this.selectionController = new SelectionGroup(
                CollectionsKt.toList(buttonStates),
                null,
                true,
                0,
                getItemFormChangeListeners(),
                null,
                false,
                false,
                234,
                null
        );
    }

    /**
     * Both short constructors pass defStyleAttr 0 into the three-argument constructor.
     */
    public KingQueenSelector(@NotNull Context context) {
        this(context, null, 0);
    }

    public KingQueenSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void addItemFormChangeListener(IndexedViewListener listener) {
        // Delegates to the interface's shared helper, passing this owner and the listener.
        ItemFormChangeListenerOwner.ItemFormChangeListeners.addItemFormChangeListener(this, listener);
    }

    /**
     * Walks the group's button views in order, keeps a running index, and maps each selected
     * view's index to its card, skipping unselected views. For example, if cells 1 and 6 are
     * selected, the result is [KING_DIAMOND, QUEEN_CLUB]. Cards come out in cell order, not in the
     * order they were picked.
     */
    @NotNull
    public final List<Card> getEPlayingCards() {
        Iterable views = (Iterable) selectionController.getButtonViews();
        ArrayList<Card> cards = new ArrayList<>();
        int index = 0;
        for (Object view : views) {
            int nextIndex = index + 1;
            // The index can only go negative if the counter wraps past Integer.MAX_VALUE, and then
            // the collection helper throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Card card = null;
            if (((View) view).isSelected()) {
                switch (index) {
                    case 0:
                        card = Card.KING_SPADE;
                        break;
                    case 1:
                        card = Card.KING_DIAMOND;
                        break;
                    case 2:
                        card = Card.KING_CLUB;
                        break;
                    case 3:
                        card = Card.KING_HEART;
                        break;
                    case 4:
                        card = Card.QUEEN_SPADE;
                        break;
                    case 5:
                        card = Card.QUEEN_DIAMOND;
                        break;
                    case 6:
                        card = Card.QUEEN_CLUB;
                        break;
                    case 7:
                        card = Card.QUEEN_HEART;
                        break;
                    // Any view beyond index 7 yields null and is left out of the result.
                    default:
                        card = null;
                        break;
                }
            }
            if (card != null) {
                cards.add(card);
            }
            index = nextIndex;
        }
        return cards;
    }

    @Override
    public List<IndexedViewListener> getItemFormChangeListeners() {
        return this.itemFormChangeListeners;
    }

    /**
     * Returns the cached limit, not a value read back from the group.
     */
    public final int getMaxSelectionCount() {
        return this.maxSelectionCount;
    }

    /**
     * Forwards the enabled flag to the group, which owns the cells' enabled state.
     */
    public final void setSelectionEnabled(boolean isEnabled) {
        selectionController.setEnabled(isEnabled);
    }

    /**
     * Replaces the list this view returns from getItemFormChangeListeners.
     */
    public void setItemFormChangeListeners(List<IndexedViewListener> list) {
        this.itemFormChangeListeners = list;
    }

    /**
     * Caches the limit for the getter and forwards it to the group.
     */
    public final void setMaxSelectionCount(int maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
        selectionController.setMaxSelections(maxSelectionCount);
    }

    /**
     * Only adds selections and never deselects cells that are already selected. A null list leaves
     * everything unchanged. A null element throws NullPointerException at the switch, and a Card
     * other than the eight listed throws NoWhenBranchMatchedException.
     */
    public final void setSelections(@Nullable List<? extends Card> selections) {
        if (selections == null) {
            return;
        }
        Iterator it = selections.iterator();
        while (it.hasNext()) {
            Card card = (Card) it.next();
            int position = 0;
            switch (card) {
                case KING_SPADE:
                    position = 0;
                    break;
                case KING_DIAMOND:
                    position = 1;
                    break;
                case KING_CLUB:
                    position = 2;
                    break;
                case KING_HEART:
                    position = 3;
                    break;
                case QUEEN_SPADE:
                    position = 4;
                    break;
                case QUEEN_DIAMOND:
                    position = 5;
                    break;
                case QUEEN_CLUB:
                    position = 6;
                    break;
                case QUEEN_HEART:
                    position = 7;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            // If the group has no button at this position, no view is marked, but trackSelection
            // below still runs.
            View viewE = selectionController.getButton(position);
            if (viewE != null) {
                viewE.setSelected(true);
            }
            // Registers the position with the group after the view is marked selected, so the
            // group counts it as selected.
            selectionController.trackSelection(position);
        }
    }
}
