/*
 * Binds the views of the activity_game_management layout to typed final fields: a FrameLayout
 * root, a fragment_container FrameLayout and a MaterialToolbar. Both inflate paths inflate the
 * layout and hand its root to bind. bind checks each required child before the private constructor
 * runs, so a built instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `activity_game_management.xml` layout file.
 */
public final class ActivityGameManagementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityGameManagementBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout fragmentContainer,
                                          @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGameManagementBinding bind(@NonNull View rootView) {
        // Lookup runs fragment_container first, then toolbar. When both are absent the exception
        // names fragment_container, because the first failed lookup ends the block.
        int id;
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityGameManagementBinding((FrameLayout) rootView, fragmentContainer,
                    toolbar);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGameManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityGameManagementBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent. The root
        // is added by hand only when requested, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_game_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
