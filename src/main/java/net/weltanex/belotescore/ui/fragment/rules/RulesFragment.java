/*
 * Concrete rules screen: it points RuleFragment at the tarot_rules raw PDF and, once the base
 * class has built the pager, sets the screen title to the rules string.
 */
package net.weltanex.belotescore.ui.fragment.rules;

import android.os.Bundle;
import android.view.View;

import net.weltanex.tarotscore.R;

import app.util2.FragmentUtilsKt;

public final class RulesFragment extends RuleFragment {
    public static final RulesFragmentFactory factory = new RulesFragmentFactory();
    private final int rawResId = R.raw.tarot_rules;

    @Override
    public int getRawResId() {
        return this.rawResId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentUtilsKt.setFragmentTitle(this, R.string.rules);
    }

    /**
     * Creates new instances through the static factory field; the constructor is private.
     */
    public static final class RulesFragmentFactory {
        private RulesFragmentFactory() {
        }

        public final RulesFragment create() {
            return new RulesFragment();
        }
    }
}
