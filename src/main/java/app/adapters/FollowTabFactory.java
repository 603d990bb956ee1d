/*
 * Zero-argument function object that builds a new GamesFollowingFragment on every call.
 * NavigationTabs maps the "follow" key to its shared INSTANCE.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.follow.GamesFollowingFragment;

final class FollowTabFactory extends Lambda implements Function0 {
    @Override
    public final Fragment invoke() {
        return new GamesFollowingFragment();
    }

    FollowTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final FollowTabFactory INSTANCE = new FollowTabFactory();
}
