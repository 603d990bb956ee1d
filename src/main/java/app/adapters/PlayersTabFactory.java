/*
 * Zero-argument function object that builds a new PlayersFragment on every call. NavigationTabs
 * maps the "players" key to its shared INSTANCE.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;

final class PlayersTabFactory extends Lambda implements Function0 {
    @Override
    public final Fragment invoke() {
        return new PlayersFragment();
    }

    PlayersTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final PlayersTabFactory INSTANCE = new PlayersTabFactory();
}
