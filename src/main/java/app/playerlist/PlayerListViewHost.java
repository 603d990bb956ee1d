/*
 * Player list view that also exposes a MessageView for loading and errors.
 */
package app.playerlist;

import app.view.MessageView;

public interface PlayerListViewHost extends PlayerListHost {
    MessageView getErrorHost();
}
