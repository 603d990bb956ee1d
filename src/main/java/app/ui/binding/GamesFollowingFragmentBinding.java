/*
 * Binds a layout made of two nested sections, each wrapped in its own binding, plus two frame
 * views that may be absent. bind finds each section's container, hands it to that section's own
 * bind, and looks up each frame without failing when it is missing. inflate passes it a newly
 * created root and attaches that root to the parent only on request.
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

public final class GamesFollowingFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecentRoomsViewBinding recentRoomsContainer;

    /**
     * May be null because the frame lookups never break out of the block. Callers must null-check
     * this field and requestAccessFrame before using them.
     */
    @Nullable
    public final FrameLayout recentRoomsFrame;

    @NonNull
    public final AccessRequestBinding requestAccessContainer;

    @Nullable
    public final FrameLayout requestAccessFrame;

    private GamesFollowingFragmentBinding(@NonNull View rootView,
            @NonNull RecentRoomsViewBinding recentRoomsContainer,
            @Nullable FrameLayout recentRoomsFrame,
            @NonNull AccessRequestBinding requestAccessContainer,
            @Nullable FrameLayout requestAccessFrame) {
        this.rootView = rootView;
        this.recentRoomsContainer = recentRoomsContainer;
        this.recentRoomsFrame = recentRoomsFrame;
        this.requestAccessContainer = requestAccessContainer;
        this.requestAccessFrame = requestAccessFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GamesFollowingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_games_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamesFollowingFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recent_rooms_container;
            View recentRoomsContainer = ViewBindings.findChildViewById(rootView, id);
            if (recentRoomsContainer == null) {
                break missingId;
            }
            // Hands the container to the section's own bind. Any failure in that call propagates
            // before request_access_container is looked up.
            RecentRoomsViewBinding recentRoomsContainerBinding = RecentRoomsViewBinding.bind(recentRoomsContainer);

            // Optional view, may be null
            FrameLayout recentRoomsFrame = ViewBindings.findChildViewById(rootView, R.id.recent_rooms_frame);

            id = R.id.request_access_container;
            View requestAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestAccessContainer == null) {
                break missingId;
            }
            AccessRequestBinding requestAccessContainerBinding = AccessRequestBinding.bind(requestAccessContainer);

            // Optional view, may be null
            FrameLayout requestAccessFrame = ViewBindings.findChildViewById(rootView, R.id.request_access_frame);

            // The root is kept as a plain View with no cast, so a root of any class is accepted.
            return new GamesFollowingFragmentBinding(rootView, recentRoomsContainerBinding,
                    recentRoomsFrame, requestAccessContainerBinding, requestAccessFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
