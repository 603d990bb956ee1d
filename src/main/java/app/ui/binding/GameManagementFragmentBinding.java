/*
 * Binds the game-management screen, a LinearLayoutCompat root holding a ViewPager2 and a bottom
 * navigation bar. inflate builds the layout unattached, adds it to the parent on request and binds
 * its root. bind looks up the navigation bar first, then the pager, and throws naming whichever is
 * missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class GameManagementFragmentBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final BottomNavigationView bottomNavigation;

    public final ViewPager2 pager;

    private GameManagementFragmentBinding(LinearLayoutCompat rootView,
            BottomNavigationView bottomNavigation, ViewPager2 pager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.pager = pager;
    }

    public static GameManagementFragmentBinding bind(View view) {
        int id;
        id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
        if (bottomNavigation != null) {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                // The cast means bind accepts only a LinearLayoutCompat root; any other view type
                // throws ClassCastException.
                return new GameManagementFragmentBinding((LinearLayoutCompat) view, bottomNavigation, pager);
            }
        }
        // If the bottom navigation is missing, the pager lookup never runs, so the message names
        // bottom_navigation even when both are absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GameManagementFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_management, parent, false);
        // With attachToParent false, the caller gets a detached root and must add it somewhere
        // itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return GameManagementFragmentBinding.bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
