/*
 * Owns a one-slot queue and a GameSyncer worker, and starts the worker on its own thread during
 * construction, so game ids given to syncGame are handled in the background. reset, syncGame and
 * observeOn only forward to that worker. The shared LiveData lets observers see the room id that
 * the worker posts after it creates a remote room.
 */
package app.manager;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;

import net.weltanex.belotescore.data.models.Game;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class GameSyncController {
    private final Resources resources;
    private final SharedPreferences preferences;
    private final AuthManager authenticationManager;
    private final MutableLiveData remoteRoomId;
    private BlockingQueue<Integer> queue;
    private final GameSyncer syncGame;

    public GameSyncController(Resources resources, SharedPreferences sharedPreferences, AuthManager authenticationManager,
            GameQueries gameRepository, GamesObserverQueries gamesObserverRepository, InvitationSource invitationRepository,
            RoomSource remoteRoomRepository) {
        this.resources = resources;
        this.preferences = sharedPreferences;
        this.authenticationManager = authenticationManager;
        this.remoteRoomId = new MutableLiveData();
        // With capacity one, at most one id waits at a time; GameSyncer.syncGame drops any waiting
        // id before adding a new one.
        this.queue = new ArrayBlockingQueue<>(1);
        GameSyncer gameSyncer = new GameSyncer(resources, sharedPreferences, this.queue, this.remoteRoomId,
                authenticationManager, gameRepository, gamesObserverRepository, invitationRepository, remoteRoomRepository);
        // One thread is started per controller, and it loops on the queue until it is interrupted.
        new Thread(gameSyncer).start();
        this.syncGame = gameSyncer;
    }

    public final void reset() {
        this.syncGame.reset();
    }

    public final MutableLiveData getRemoteRoomId() {
        return this.remoteRoomId;
    }

    public final void syncGame(Integer gameId) {
        this.syncGame.syncGame(gameId);
    }

    public final void observeOn(Game game, int count) {
        this.syncGame.observeOn(game, count);
    }
}
