package form;

import ui.selection.GamePlayerInput;

/**
 * Notified per input when its select (dead), current (dealer) or check button is clicked.
 */
public interface GamePlayerListener {
    void onSelectClicked(GamePlayerInput gamePlayerInput, boolean switched);

    void onCurrentClicked(GamePlayerInput gamePlayerInput);

    void onCheckClicked(GamePlayerInput gamePlayerInput, boolean checked);
}
