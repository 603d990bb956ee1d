/*
 * Binds the game-history screen, whose root is a FrameLayout holding a loading indicator and a
 * RecyclerView of past games. inflate builds the layout without attaching it, optionally adds it
 * to the parent, then passes the layout's own root to bind. bind checks that both children exist
 * before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class GameHistoryFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ContentLoadingProgressBar fragmentHistoryLoading;

    public final RecyclerView gameHistoryRecyclerView;

    private GameHistoryFragmentBinding(FrameLayout rootView,
            ContentLoadingProgressBar fragmentHistoryLoading, RecyclerView gameHistoryRecyclerView) {
        this.rootView = rootView;
        this.fragmentHistoryLoading = fragmentHistoryLoading;
        this.gameHistoryRecyclerView = gameHistoryRecyclerView;
    }

    public static GameHistoryFragmentBinding bind(View view) {
        int id;
        id = R.id.fragment_history_loading;
        ContentLoadingProgressBar fragmentHistoryLoading = ViewBindings.findChildViewById(view, id);
        if (fragmentHistoryLoading != null) {
            id = R.id.game_history_recycler_view;
            RecyclerView gameHistoryRecyclerView = ViewBindings.findChildViewById(view, id);
            if (gameHistoryRecyclerView != null) {
                // The view is cast to FrameLayout, so bind must be given the layout's root; a view
                // of another type throws ClassCastException.
                return new GameHistoryFragmentBinding((FrameLayout) view, fragmentHistoryLoading, gameHistoryRecyclerView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GameHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_game_history, parent, false);
        if (attachToParent) {
            // parent may be null only while attachToParent is false; otherwise this call
            // dereferences null.
            parent.addView(root);
        }
        return GameHistoryFragmentBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
