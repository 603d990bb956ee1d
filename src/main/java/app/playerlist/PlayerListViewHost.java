package app.playerlist;

import ui.ErrorHost;

public interface PlayerListViewHost extends PlayerListHost {
    /**
     * May return null; callers then skip showing loading and pass a null host on.
     */
    ErrorHost getErrorHost();
}
