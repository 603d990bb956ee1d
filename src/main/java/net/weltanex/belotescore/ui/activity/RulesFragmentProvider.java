/*
 * Singleton zero-argument function that builds a new rules fragment through RulesFragment's
 * factory each time the rules entry needs one.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.rules.RulesFragment;

final class RulesFragmentProvider extends Lambda implements Function0 {
    public static final RulesFragmentProvider INSTANCE = new RulesFragmentProvider();

    @Override
    public final Fragment invoke() {
        return RulesFragment.factory.create();
    }

    RulesFragmentProvider() {
        super(0);
    }
}
