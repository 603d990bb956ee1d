package form;

import ui.selection.GamePlayerInput;

/**
 * Notified per input when its dead or dealer flag changes or it is removed.
 */
public interface GamePlayerListener {
    void onDeadStateChanged(GamePlayerInput gamePlayerInput, boolean switched);

    void onPlayerRemoved(GamePlayerInput gamePlayerInput);

    void onDealerStateChanged(GamePlayerInput gamePlayerInput, boolean isDealer);
}
