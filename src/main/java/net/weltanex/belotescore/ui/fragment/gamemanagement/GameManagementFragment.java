/*
 * Hosts the home tabs in a ViewPager2 and keeps the bottom navigation and the pager in step both
 * ways. The adapter maps each page position to the menu item id of its tab, and positionOf
 * searches that mapping in reverse. Each listener changes the other side only when it differs, so
 * the two updates do not loop. selectNewGameTab lets the activity jump to the new game tab from
 * outside.
 */
package net.weltanex.belotescore.ui.fragment.gamemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.GameManagementPagerAdapter;
import app.ui.binding.GameManagementFragmentBinding;
import app.util2.FragmentUtilsKt;

import net.weltanex.belotescore.base.ASimpleBaseFragment;
import net.weltanex.tarotscore.R;

/**
 * Home screen: the new game, history, players and follow tabs in a pager, switched by the bottom
 * navigation. The tab pages are child fragments, which the activity looks up to refresh them.
 */
public final class GameManagementFragment extends ASimpleBaseFragment<GameManagementFragmentBinding> {
    public static final GameManagementFragmentFactory factory = new GameManagementFragmentFactory();

    private GameManagementPagerAdapter adapter;

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return GameManagementFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentUtilsKt.setFragmentTitle(this, R.string.app_name);
        GameManagementFragmentBinding binding = getBinding();
        // The pages are created through the child fragment manager and tied to this fragment's
        // lifecycle, which is how the activity can find them among the child fragments.
        adapter = new GameManagementPagerAdapter(getResources(), getChildFragmentManager(), getLifecycle());
        binding.pager.setAdapter(adapter);
        // A navigation item selects the page whose tab has its id; a swipe selects the item back.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            // Example: selecting the history item finds the page whose tab id matches. An id with
            // no page gives -1, which leaves the pager alone and returns false so the item is not
            // shown as selected.
            int position = positionOf(item.getItemId());
            if (position >= 0 && binding.pager.getCurrentItem() != position) {
                // Passing false turns off the smooth scroll, so the pager jumps straight to the
                // page.
                binding.pager.setCurrentItem(position, false);
            }
            return position >= 0;
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Integer itemId = adapter.getTabIconRes(position);
                // The check skips the selection when the item is already selected, so it does not
                // call back into the navigation listener.
                if (itemId != null && binding.bottomNavigation.getSelectedItemId() != itemId) {
                    binding.bottomNavigation.setSelectedItemId(itemId);
                }
            }
        });
    }

    /**
     * Shows the new game tab; does nothing before the view exists.
     */
    public final void selectNewGameTab() {
        GameManagementFragmentBinding binding = getBinding();
        if (binding != null && adapter != null) {
            // Only moves the pager; the bottom navigation follows through the page change
            // callback.
            binding.pager.setCurrentItem(positionOf(R.id.menu_new_game), false);
        }
    }

    private int positionOf(int itemId) {
        // Linear search over the pages; pages without a tab id are skipped and the first match
        // wins. It reads the adapter, so it works only after onViewCreated.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            Integer tabItemId = adapter.getTabIconRes(position);
            if (tabItemId != null && tabItemId == itemId) {
                return position;
            }
        }
        return -1;
    }

    public static final class GameManagementFragmentFactory {
        private GameManagementFragmentFactory() {
        }

        public final GameManagementFragment newInstance() {
            return new GameManagementFragment();
        }
    }
}
