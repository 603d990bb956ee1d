/*
 * Base ViewPager2 adapter that fixes the page count at two, so subclasses only supply
 * createFragment and must handle both position 0 and position 1.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

public abstract class TwoPageFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public TwoPageFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
