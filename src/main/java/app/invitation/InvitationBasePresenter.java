/*
 * Presents the invitation screen. It lists recent rooms for the signed-in user, lets that user ask
 * to join a room by access code, and then watches the resulting invitation until it is answered.
 * onStart registers a room listener whose results go to the InvitationView. showJoinRequest
 * authenticates first and then runs JoinRoomUseCase through RequestAccessCallback, which on
 * success calls back into observeInvitation; the InvitationListener created there shows the
 * answer. The two ListenerRegistration fields are the shared state: the room listener is removed
 * on deactivate, and the invitation listener is removed on destroy or once an answer is shown.
 */
package app.invitation;

import app.base.DelayedUseCase;
import app.manager.AuthManager;
import app.scoring.CurrentPlayerLoadTask;
import app.usecase.remote.InvitationObserver;
import app.usecase.remote.JoinParams;
import app.usecase.remote.JoinRoomUseCase;
import app.usecase.remote.RoomObserver;
import app.usecase.remote.RoomObserverKey;

import app.callback.ValueEmitter;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.BasePresenter;

import net.weltanex.belotescore.data.models.Player;

import kotlin.Unit;

public abstract class InvitationBasePresenter extends BasePresenter implements JoinView {
    /**
     * These five collaborators are assigned from outside through PresenterInjector. They are read
     * only through the getters below, which throw while a field is still null, so each must be set
     * before the method that uses it runs.
     */
    public RoomObserver observeRecentRoomUseCase;
    public AuthManager authenticationManager;
    public JoinRoomUseCase requestAccessUseCase;
    public InvitationObserver observeInvitationUseCase;
    public CurrentPlayerLoadTask defaultPlayerUseCase;
    /**
     * Listener on the invitation currently watched. observeInvitation replaces it, destroy removes
     * it, and InvitationListener removes it as soon as it shows an answer.
     */
    private ListenerRegistration invitationRegistration;
    /**
     * Listener on the recent-room list. onStart replaces it and deactivate removes it.
     */
    private ListenerRegistration recentRoomRegistration;

    // Accessors used by the listener and callback classes of this package.
    public static final ListenerRegistration invitationRegistrationOf(InvitationBasePresenter presenter) {
        return presenter.invitationRegistration;
    }

    /**
     * Returns the attached view cast to InvitationView. Every caller in this package checks the
     * result for null before updating the view.
     */
    public static final InvitationView viewOf(InvitationBasePresenter presenter) {
        return (InvitationView) presenter.getView();
    }

    /**
     * Gives RequestAccessCallback a way to reach the private observeInvitation once a join request
     * succeeds.
     */
    public static final void startObservingInvitation(InvitationBasePresenter presenter, String userId, String invitationId) {
        presenter.observeInvitation(userId, invitationId);
    }

    /**
     * Shows progress, then swaps in a new listener on the invitation with id invitationId. Its
     * InvitationListener checks each update against userId.
     */
    private final void observeInvitation(String userId, String invitationId) {
        InvitationView view = (InvitationView) getView();
        if (view != null) {
            view.showProgress();
        }
        // Removes any earlier invitation listener before storing the new registration, which is
        // removed on destroy.
        ListenerRegistration previous = this.invitationRegistration;
        if (previous != null) {
            previous.remove();
        }
        this.invitationRegistration = getObserveInvitationUseCase().observeInvitation(invitationId, new InvitationListener(userId, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        AuthManager authenticationManager = getAuthenticationManager();
        FirebaseUser currentUser = authenticationManager.getCurrentUser();
        // With no current user, no listener is registered and the empty state is shown directly.
        if (currentUser != null) {
            InvitationView view = (InvitationView) getView();
            if (view != null) {
                view.showLoadingRooms();
            }
            // Routes room results to the view: an empty list shows the empty state, a non-empty
            // list goes to showRooms, and any error shows showRoomsError.
            ValueEmitter valueEmitter = new ValueEmitter() {
                @Override
                public void onValue(Object value) {
                    handleRooms((List) value);
                }

                public void handleRooms(List t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    // For example, a list of zero rooms reaches showEmptyRooms and never
                    // showRooms, so the view's room list is never handed an empty list.
                    if (t.isEmpty()) {
                        InvitationView view = (InvitationView) InvitationBasePresenter.this.getView();
                        if (view != null) {
                            view.showEmptyRooms();
                            return;
                        }
                        return;
                    }
                    InvitationView view = (InvitationView) InvitationBasePresenter.this.getView();
                    if (view != null) {
                        view.showRooms(t);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    InvitationView view = (InvitationView) InvitationBasePresenter.this.getView();
                    if (view != null) {
                        view.showRoomsError();
                    }
                }
            };
            // The second key field, the room owner, stays null: rooms of every owner are listed.
            // A listener left from an earlier start is removed first.
            ListenerRegistration previousRooms = this.recentRoomRegistration;
            if (previousRooms != null) {
                previousRooms.remove();
            }
            this.recentRoomRegistration = getObserveRecentRoomUseCase().observeRoomForUser(new RoomObserverKey(currentUser.getUid(), null), valueEmitter);
        } else {
            InvitationView view = (InvitationView) getView();
            if (view != null) {
                view.showEmptyRooms();
            }
        }
    }

    @Override
    public void showJoinRequest(String accessCode, String nickname, boolean isHost) {
        Intrinsics.checkNotNullParameter(accessCode, "accessCode");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
         // Success callback for authenticateScreen. It receives the user and a flag for a new
         // user, does not use the flag, and sends the join request.
         class  authSuccess extends Lambda implements Function2 {
            authSuccess() {
                super(2);
            }

            public final void onAuthenticated(FirebaseUser user, boolean newUser) {
                Intrinsics.checkNotNullParameter(user, "user");
                JoinRoomUseCase useCase = getRequestAccessUseCase();

                // Bundles the access code, the authenticated user's uid, the nickname and the host
                // flag for JoinRoomUseCase.
                JoinParams joinParams = new JoinParams(accessCode, user.getUid(), nickname, isHost);
                InvitationBasePresenter presenter = InvitationBasePresenter.this;
                boolean host = isHost;
                // RequestAccessCallback keeps the user, to start observing the invitation on
                // success, and the host flag, to pick the error message.
                useCase.execute(joinParams, new RequestAccessCallback(presenter, user, host));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onAuthenticated((FirebaseUser) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }
        }

         // Failure callback for authenticateScreen. Any authentication error shows showJoinFailed.
         class  authFailure extends Lambda implements Function1 {
            authFailure() {
                super(1);
            }

            public final void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                InvitationView view = (InvitationView) InvitationBasePresenter.this.getView();
                if (view != null) {
                    view.showJoinFailed();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onFailure((Exception) obj);
                return Unit.INSTANCE;
            }
        }

        getAuthenticationManager().authenticateScreen(new authSuccess(), new authFailure());
    }

    @Override
    public void deactivate() {
        super.deactivate();
        ListenerRegistration reg = recentRoomRegistration;
        if (reg != null) {
            reg.remove();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        ListenerRegistration invitationReg = invitationRegistration;
        if (invitationReg != null) {
            invitationReg.remove();
        }
    }

    @Override
    public void showLoading() {
        // Mask 2 makes the use case run with its default delay.
        DelayedUseCase.executeDelayed(getDefaultPlayerUseCase(), new io.reactivex.rxjava3.observers.DisposableSingleObserver() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                timber.log.Timber.Forest.e(e);
            }

            @Override
            public void onSuccess(Object result) {
                InvitationView view = (InvitationView) InvitationBasePresenter.this.getView();
                if (view != null) {
                    Object value = app.data.repository.Results.unbox(result);
                    // A failed Result is shown as a null player.
                    view.showPlayer((Player) value);
                }
            }
        }, 0L, 2, null);
    }

    /**
     * Each getter returns its field, or throws UninitializedPropertyAccessException when the field
     * is null. Because that call always throws, the return null after it is never reached.
     */
    public final AuthManager getAuthenticationManager() {
        AuthManager authManager = authenticationManager;
        if (authManager != null) {
            return authManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationManager");
        return null;
    }

    public final CurrentPlayerLoadTask getDefaultPlayerUseCase() {
        CurrentPlayerLoadTask currentPlayerLoadTask = defaultPlayerUseCase;
        if (currentPlayerLoadTask != null) {
            return currentPlayerLoadTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getDefaultPlayerUseCase");
        return null;
    }

    public final InvitationObserver getObserveInvitationUseCase() {
        InvitationObserver invitationObserver = observeInvitationUseCase;
        if (invitationObserver != null) {
            return invitationObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("observeInvitationUseCase");
        return null;
    }

    public final RoomObserver getObserveRecentRoomUseCase() {
        RoomObserver useCase = observeRecentRoomUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("observeRecentRoomUseCase");
        return null;
    }

    public final JoinRoomUseCase getRequestAccessUseCase() {
        JoinRoomUseCase joinRoomUseCase = requestAccessUseCase;
        if (joinRoomUseCase != null) {
            return joinRoomUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestAccessUseCase");
        return null;
    }
}
