/*
 * Display row for a player of a Tarot game, showing the name in its team color with select,
 * current and check buttons. Checking the row makes it non-editable: select and current clicks are
 * then ignored and the background switches to the surface color, while the check button still
 * toggles. teamColors must be set before bind, because it is indexed by player position.
 */
package app.ui.gameviews;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CellTarotPlayerUpdateBinding;

import app.dragdrop.BasePlayerAdapter;

import form.GamePlayerListener;

import app.helpers.ComponentHolder;

import java.util.List;

import net.weltanex.tarotscore.R;

import ui.selection.GamePlayerInput;

import app.util2.ViewKt;

/**
 * View holder used to display a player row of Tarot games with its action buttons.
 */
public final class TarotPlayerRowViewHolder extends BasePlayerAdapter.PlayerViewHolder {

    private final CellTarotPlayerUpdateBinding viewBinding;
    private final View anchorView;
    /**
     * Null until the first bind. The click handlers and isItemEditable read it when they run.
     */
    private GamePlayerInput currentItem;

    /**
     * Public so TarotRowColorBinder can assign it. Index i holds the color for the player at
     * position i.
     */
    public List<Integer> teamColors;

    /**
     * Constructor.
     *
     * @param binding Binding used to display the player and its action buttons.
     * @param tarotPlayerChangeListener The [GamePlayerListener] notified when an action button of the player is clicked.
     */
    public TarotPlayerRowViewHolder(CellTarotPlayerUpdateBinding binding,
                                    GamePlayerListener tarotPlayerChangeListener) {
        super(binding.getRoot());
        this.viewBinding = binding;
        AppCompatImageView anchorView = binding.anchor;
        this.anchorView = anchorView;

        ComponentHolder.component.inject(this);

        binding.selectButton.setOnClickListener(view -> {
            // isItemEditable is false for a checked item and also when no item is bound, so both
            // cases ignore the tap.
            if (isItemEditable() && currentItem != null) {
                tarotPlayerChangeListener.onSelectClicked(currentItem, !binding.selectButton.isSelected());
            }
        });

        binding.currentButton.setOnClickListener(view -> {
            if (isItemEditable() && currentItem != null) {
                tarotPlayerChangeListener.onCurrentClicked(currentItem);
            }
        });

        binding.checkButton.setOnClickListener(view -> {
            if (currentItem != null) {
                // Not gated by editability, so a checked row can still be unchecked. It passes the
                // opposite of the button's current selected state.
                tarotPlayerChangeListener.onCheckClicked(currentItem, !binding.checkButton.isSelected());
            }
        });
    }

    @Override
    public View getAnchorView() {
        return anchorView;
    }

    @Override
    public void bindItem(Object item) {
        bind((GamePlayerInput) item);
    }

    public void bind(GamePlayerInput item) {
        currentItem = item;

        // Shows the player's raw name, or null when the game player has no player.
        viewBinding.playerName.setText(item.getGamePlayer().getPlayer() != null ? item.getGamePlayer().getPlayer().getPlayerName() : null);
        // get throws if teamColors is null or has no entry for this position.
        viewBinding.playerName.setTextColor(getTeamColors().get(item.getGamePlayer().getPosition()));

        viewBinding.selectButton.setVisibility(item.getLocked() ? View.VISIBLE : View.GONE);
        viewBinding.selectButton.setSelected(item.getSelected());

        viewBinding.currentButton.setVisibility(item.getEnabled() ? View.VISIBLE : View.GONE);
        viewBinding.currentButton.setSelected(item.getCurrent());

        LinearLayoutCompat container = viewBinding.container;
        ViewKt.setBackgroundColorRes(
                container,
                isItemEditable() ? android.R.color.transparent : R.color.colorSurface);

        // The check button shows only for disabled inputs.
        viewBinding.checkButton.setVisibility(item.getDisabled() ? View.VISIBLE : View.GONE);
        viewBinding.checkButton.setSelected(item.getChecked());
    }

    public final List<Integer> getTeamColors() {
        return teamColors;
    }

    /**
     * True only when an item is bound and that item is not checked.
     */
    private boolean isItemEditable() {
        return currentItem != null ? !currentItem.getChecked() : false;
    }
}
