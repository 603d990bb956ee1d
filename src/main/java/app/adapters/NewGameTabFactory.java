/*
 * Zero-argument function object that builds a new NewGameFragment on every call. NavigationTabs
 * maps the "new_game" key to its shared INSTANCE.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;

final class NewGameTabFactory extends Lambda implements Function0 {
    @Override
    public final Fragment invoke() {
        return new NewGameFragment();
    }

    NewGameTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final NewGameTabFactory INSTANCE = new NewGameTabFactory();
}
