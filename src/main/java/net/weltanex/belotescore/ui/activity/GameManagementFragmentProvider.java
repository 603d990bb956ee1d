/*
 * Singleton zero-argument function that builds a fresh game-management fragment on each call and
 * serves as the start entry's fragment source in MenuItems.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;

final class GameManagementFragmentProvider extends Lambda implements Function0 {
    public static final GameManagementFragmentProvider INSTANCE = new GameManagementFragmentProvider();

    @Override
    public final Fragment invoke() {
        return GameManagementFragment.factory.newInstance();
    }

    GameManagementFragmentProvider() {
        super(0);
    }
}
