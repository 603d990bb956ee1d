/*
 * Binds the fragment_score_promote layout: a LinearLayoutCompat root holding a RecyclerView with
 * the app_promote_recycler_view ID. inflate builds the layout against the given parent and passes
 * the layout's own root to bind. So getRoot returns the inflated LinearLayoutCompat, not the
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `fragment_score_promote.xml` layout file.
 */
public final class FragmentScorePromoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView appPromoteRecyclerView;

    private FragmentScorePromoteBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull RecyclerView appPromoteRecyclerView) {
        this.rootView = rootView;
        this.appPromoteRecyclerView = appPromoteRecyclerView;
    }

    @NonNull
    public static FragmentScorePromoteBinding bind(@NonNull View rootView) {
        // There is only one required view, so a missing app_promote_recycler_view is the sole path
        // to the throw.
        int id;
        missingId:
        {
            id = R.id.app_promote_recycler_view;
            RecyclerView appPromoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (appPromoteRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root handed to bind is not a LinearLayoutCompat.
            return new FragmentScorePromoteBinding((LinearLayoutCompat) rootView,
                    appPromoteRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScorePromoteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. parent only supplies
        // layout params, unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.fragment_score_promote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
