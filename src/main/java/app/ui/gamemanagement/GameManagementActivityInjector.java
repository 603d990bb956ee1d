/*
 * Assigns the given presenter directly to the target activity's presenter field, with no checks.
 */
package app.ui.gamemanagement;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public abstract class GameManagementActivityInjector {
    public static void setView(GameManagementActivity target, GameManagementView presenter) {
        target.presenter = presenter;
    }
}
