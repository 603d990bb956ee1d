/*
 * Publishes a scored game to a remote room when the broadcast preference allows it. broadcastGame
 * authenticates first. joinOrCreateGame then either looks up the invitation for the game's stored
 * remote room id, or calls createRemoteGame to open a new room when there is no id or its
 * invitation is missing. Results reach the view as a room code plus a flag that is true only for a
 * newly created room, and a new room's id is also posted to the sync controller. Collaborators
 * arrive through public fields set by GameBroadcastPresenterInjector and have to be set before
 * broadcastGame runs.
 */
package app.presenter.gamebroadcast;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.callback.ResultCallback;
import app.data.error.MissingInvitationException;
import app.manager.AuthManager;
import app.manager.GameSyncController;
import net.weltanex.belotescore.base.BasePresenter;
import app.usecase.remote.CreateRoomParams;
import app.usecase.remote.CreateRoomUseCase;
import app.usecase.remote.GetInvitationUseCase;
import app.util2.PreferencesKt;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;

public final class GameBroadcastPresenter extends BasePresenter<GameBroadcastViewContract> implements GameBroadcastPresenterContract
{
    /**
     * Public so the injector can assign it; the getters below return these fields as they are.
     */
    public SharedPreferences sharedPreferences;
    public CreateRoomUseCase createRemoteGameUseCase;
    public Resources resources;
    public GameSyncController remoteRoomSynchronisationManager;
    public GetInvitationUseCase getInvitationUseCase;
    public AuthManager authenticationManager;

    @Override
    public void broadcastGame(final Game game)
    {
        // When the preference is off, the method returns without authenticating or touching the
        // view.
        if (PreferencesKt.getAcceptBroadcasting(getSharedPreferences(), getResources())) {

            getAuthenticationManager().authenticateScreen(new Function2<FirebaseUser, Boolean, Unit>()
            {
                @Override
                public Unit invoke(FirebaseUser firebaseUser, Boolean isNew)
                {
                    // Only the user's uid is passed on; the isNew flag is ignored.
                    joinOrCreateGame(firebaseUser.getUid(), game);

                    return Unit.INSTANCE;
                }

            }, new Function1<Exception, Unit>()
            {
                @Override
                public Unit invoke(Exception e)
                {
                    // The view is read at callback time and null-checked, so a null view simply
                    // skips the error message.
                    final GameBroadcastViewContract view = getView();
                    if (view != null) {
                        view.showAuthError();
                    }

                    return Unit.INSTANCE;
                }
            });
        }
    }

    private void createRemoteGame(String uid, Game game)
    {
        // On success the pair's second value is posted as the remote room id and its first value
        // is shown as the room code; no onError override is given here, so failures follow
        // ResultCallback's default.
        getCreateRemoteGameUseCase().execute(new CreateRoomParams(uid, game), new ResultCallback<Pair<String, String>>()
        {
            @Override
            public void onSuccess(Pair<String, String> gameIds)
            {
                getRemoteRoomSynchronisationManager().getRemoteRoomId().postValue(gameIds.getSecond());

                final GameBroadcastViewContract view = getView();
                if (view != null) {
                    view.showRoomCode(gameIds.getFirst(), true);
                }
            }
        });
    }

    private void joinOrCreateGame(String uid, Game game)
    {
        // The game's remote room id is used as the invitation key; null sends the call straight to
        // room creation.
        final String invitationCode = game.getRemoteRoomId();

        if (invitationCode == null) {
            createRemoteGame(uid, game);
        } else {
            getInvitationUseCase().execute(invitationCode,
                new ResultCallback<FSInvitation>()
                {
                    @Override
                    public void onSuccess(FSInvitation invitation)
                    {
                        // An invitation without an access code shows nothing; otherwise the code
                        // is shown with creation false, marking an existing room.
                        String accessCode = invitation.getAccessCode();
                        if (accessCode != null) {
                            final GameBroadcastViewContract view = getView();
                            if (view != null) {
                                view.showRoomCode(accessCode, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The stored room has no invitation any more: open a new room instead
                        if (e instanceof MissingInvitationException) {
                            createRemoteGame(uid, game);
                        } else {
                            // Other errors fall back to ResultCallback's default handling.
                            super.onError(e);
                        }
                    }
            });
        }
    }

    /* Getters */

    public AuthManager getAuthenticationManager()
    {
        return authenticationManager;
    }

    public CreateRoomUseCase getCreateRemoteGameUseCase()
    {
        return createRemoteGameUseCase;
    }

    public GetInvitationUseCase getInvitationUseCase()
    {
        return getInvitationUseCase;
    }

    public GameSyncController getRemoteRoomSynchronisationManager()
    {
        return remoteRoomSynchronisationManager;
    }

    public SharedPreferences getSharedPreferences()
    {
        return sharedPreferences;
    }

    public Resources getResources()
    {
        return resources;
    }
}
