/*
 * Logs a NEW_GAME event through the inherited logEvent, with the player count in its bundle under
 * PLAYER_COUNT.
 */
package app.manager;

import android.content.Context;
import android.os.Bundle;

public final class NewGameAnalytics extends ShareAnalytics {
    public NewGameAnalytics(Context context) {
        super(context);
    }

    public final void logNewGame(int playerCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("PLAYER_COUNT", playerCount);
        logEvent("NEW_GAME", bundle);
    }
}
