/*
 * Zero-argument function object that builds a new GameHistoryFragment on every call.
 * NavigationTabs maps the "history" key to its shared INSTANCE.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;

final class HistoryTabFactory extends Lambda implements Function0 {
    @Override
    public final Fragment invoke() {
        return new GameHistoryFragment();
    }

    HistoryTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final HistoryTabFactory INSTANCE = new HistoryTabFactory();
}
