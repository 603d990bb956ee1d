/*
 * Two-page ViewPager2 adapter whose first page is the local scoreboard and whose second is the
 * game statistics. Its constructor relies on the null checks the superclass constructor performs,
 * and any position other than 0 gives the statistics page.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ScoreBoardFragment;

public final class ScoreBoardPagerAdapter extends TwoPageFragmentAdapter {

    public ScoreBoardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        androidx.fragment.app.Fragment fragment;
        if (position == 0) {
            fragment = (androidx.fragment.app.Fragment) ScoreBoardFragment.companion.newInstance();
        } else {
            fragment = (androidx.fragment.app.Fragment) GameStatsFragment.factory.newInstance();
        }

        return fragment;
    }
}
