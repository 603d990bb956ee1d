/*
 * Handles the result of a join request. On success, the returned pair's id is taken as the
 * invitation id, and the presenter starts observing it for the stored user. On error, the view
 * gets a message chosen by exception type and by isHost, and the error is then passed on to the
 * ResultCallback base.
 */
package app.invitation;

import app.data.error.AccessDeniedException;
import app.data.error.RoomNotFoundException;
import app.recent.IdEntityPair;

import app.callback.ResultCallback;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public final class RequestAccessCallback extends ResultCallback {
    final InvitationBasePresenter presenter;
    final FirebaseUser user;
    final boolean isHost;

    RequestAccessCallback(InvitationBasePresenter presenter, FirebaseUser user, boolean isHost) {
        this.presenter = presenter;
        this.user = user;
        this.isHost = isHost;
    }

    public void handleRoomAccess(IdEntityPair t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The uid comes from the user who was authenticated for this request, so the listener
        // checks that same user's answer.
        InvitationBasePresenter.startObservingInvitation(presenter, user.getUid(), (String) t.getId());
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The order of checks matters. A missing room is tested first. AccessDeniedException shows
        // showAccessDenied only for non-hosts, so a denied host falls through to showJoinFailed,
        // as does any other error.
        if (e instanceof RoomNotFoundException) {
            InvitationView uI = InvitationBasePresenter.viewOf(presenter);
            if (uI != null) {
                uI.showRoomNotAvailable();
            }
        }
        else if (!isHost && e instanceof AccessDeniedException) {
            InvitationView uI = InvitationBasePresenter.viewOf(presenter);
            if (uI != null) {
                uI.showAccessDenied();
            }
        }
        else {
            InvitationView uI = InvitationBasePresenter.viewOf(presenter);
            if (uI != null) {
                uI.showJoinFailed();
            }
        }
        super.onError(e);
    }

    @Override
    public void onSuccess(Object o) {
        handleRoomAccess((IdEntityPair) o);
    }

}
