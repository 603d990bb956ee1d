/*
 * Binds the views of the activity_bottom_sheet layout to typed final fields: a FrameLayout root, a
 * bottom_view_container FrameLayout and a view with the close ID. inflate and inflateAndAttach
 * both inflate the layout and pass its root to bind. bind looks up each required child once, so
 * callers then reach the views through fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `activity_bottom_sheet.xml` layout file.
 */
public final class ActivityBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout bottomViewContainer;
    @NonNull
    public final View close;

    private ActivityBottomSheetBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout bottomViewContainer,
                                       @NonNull View close) {
        this.rootView = rootView;
        this.bottomViewContainer = bottomViewContainer;
        this.close = close;
    }

    @NonNull
    public static ActivityBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break out of the labelled block it
        // names the view that was not found, and the message can name it.
        int id;
        missingId:
        {
            id = R.id.bottom_view_container;
            FrameLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewContainer == null) {
                break missingId;
            }

            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a FrameLayout.
            return new ActivityBottomSheetBinding((FrameLayout) rootView, bottomViewContainer,
                    close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomSheetBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot false lets the inflater take layout params for the root from parent and
        // still return the layout root; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_bottom_sheet, parent, false);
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
