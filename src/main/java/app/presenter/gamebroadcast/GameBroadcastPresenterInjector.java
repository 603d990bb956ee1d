/*
 * Static setters that fill the public collaborator fields of a GameBroadcastPresenter, one method
 * per field. Their order does not matter, but they must run before broadcastGame, because its
 * paths dereference these fields through the getters without null checks, and an unset field
 * throws NullPointerException.
 */
package app.presenter.gamebroadcast;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.manager.AuthManager;
import app.manager.GameSyncController;
import app.usecase.remote.CreateRoomUseCase;
import app.usecase.remote.GetInvitationUseCase;

public abstract class GameBroadcastPresenterInjector
{
    public static void injectAuthenticationManager(GameBroadcastPresenter gameBroadcastPresenter, AuthManager authenticationManager)
    {
        gameBroadcastPresenter.authenticationManager = authenticationManager;
    }

    public static void injectCreateRemoteGameUseCase(GameBroadcastPresenter gameBroadcastPresenter, CreateRoomUseCase createRemoteGameUseCase)
    {
        gameBroadcastPresenter.createRemoteGameUseCase = createRemoteGameUseCase;
    }

    public static void injectInvitationUseCase(GameBroadcastPresenter gameBroadcastPresenter, GetInvitationUseCase getInvitationUseCase)
    {
        gameBroadcastPresenter.getInvitationUseCase = getInvitationUseCase;
    }

    /**
     * The controller set here receives the room id that is posted after a room is created.
     */
    public static void injectRemoteRoomSynchronisationManager(GameBroadcastPresenter gameBroadcastPresenter, GameSyncController remoteRoomSynchronisationManager)
    {
        gameBroadcastPresenter.remoteRoomSynchronisationManager = remoteRoomSynchronisationManager;
    }

    public static void injectSharedPreferences(GameBroadcastPresenter gameBroadcastPresenter, SharedPreferences sharedPreferences)
    {
        gameBroadcastPresenter.sharedPreferences = sharedPreferences;
    }

    public static void injectResources(GameBroadcastPresenter gameBroadcastPresenter, Resources resources)
    {
        gameBroadcastPresenter.resources = resources;
    }
}
