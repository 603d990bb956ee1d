/*
 * Two-page ViewPager2 adapter whose first page is the remote scoreboard and whose second is the
 * game statistics; the page count of two comes from TwoPageFragmentAdapter.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.RemoteScoreBoardFragment;

public final class RemoteScorePagerAdapter extends TwoPageFragmentAdapter {

    public RemoteScorePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        androidx.fragment.app.Fragment fragment;
        // Each call builds a fresh fragment, and every position other than 0 yields the statistics
        // page.
        if (position == 0) {
            fragment = (androidx.fragment.app.Fragment) RemoteScoreBoardFragment.factory.create();
        } else {
            fragment = (androidx.fragment.app.Fragment) GameStatsFragment.factory.newInstance();
        }

        return fragment;
    }
}
