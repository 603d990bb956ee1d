/*
 * Keeps a remote room in step with a local game on a background thread. syncGame, called from
 * other threads, puts a game id in the shared queue; run takes the ids one at a time and hands
 * them to processGame. processGame creates a room for a game that has none, or pushes the game to
 * its existing room while observers are present. lastPlayerCount is set from other threads and
 * read by the worker.
 */
package app.manager;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseUser;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.helpers.AccessCodeGenerator;
import app.util2.PreferencesKt;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

public final class GameSyncer implements Runnable {
    private volatile int lastPlayerCount;
    private final Resources resources;
    private final SharedPreferences preferences;
    private final BlockingQueue<Integer> queue;
    private final MutableLiveData remoteRoomId;
    private final AuthManager authenticationManager;
    private final GameQueries gameRepository;
    private final GamesObserverQueries gamesObserverRepository;
    private final InvitationSource invitationRepository;
    private final RoomSource remoteRoomRepository;

    public GameSyncer(Resources resources, SharedPreferences sharedPreferences, BlockingQueue<Integer> queue, MutableLiveData remoteRoomId,
            AuthManager authenticationManager, GameQueries gameRepository, GamesObserverQueries gamesObserverRepository,
            InvitationSource invitationRepository, RoomSource remoteRoomRepository) {
        this.resources = resources;
        this.preferences = sharedPreferences;
        this.queue = queue;
        this.remoteRoomId = remoteRoomId;
        this.authenticationManager = authenticationManager;
        this.gameRepository = gameRepository;
        this.gamesObserverRepository = gamesObserverRepository;
        this.invitationRepository = invitationRepository;
        this.remoteRoomRepository = remoteRoomRepository;
    }

    private final void processGame(int gameId) {
        Object result = gameRepository.getGame(gameId).blockingGet();
        Object value = app.data.repository.Results.unbox(result);
        // When the Result is a failure, game is null and nothing is done.
        Game game = (Game) value;
        if (game != null) {
            String roomId = game.getRemoteRoomId();
            // Example: a game whose room id is null gets a room created. One with an id and
            // lastPlayerCount 2 goes to updateRoom. With a count of 0, only a debug line is
            // logged.
            if (roomId == null) {
                createRoom(game);
            } else if (lastPlayerCount > 0) {
                updateRoom(game, roomId);
            } else {
                timber.log.Timber.Forest.d("Nothing to update");
            }
        }
    }

    // Creates the remote room and its invitation, then stores the room id on the game.
    private final void createRoom(Game game) {
        // With no signed-in user, no room is made and the game keeps a null room id, so a later
        // sync of the same id tries again.
        FirebaseUser user = authenticationManager.getCurrentUser();
        if (user != null) {
            try {
                // Made once before the chain, so the same code is stored in the invitation and
                // carried in the pair that the chain returns.
                String accessCode = AccessCodeGenerator.generate(6);
                List<Integer> playerIds = new ArrayList<>();
                for (Player player : game.getPlayers()) {
                    // Null players and players without an id are skipped, so only known ids become
                    // observers.
                    Integer playerId = player != null ? player.getPlayerId() : null;
                    if (playerId != null) {
                        playerIds.add(playerId);
                    }
                }
                // The steps run in order: save the observers, create the room with them, save an
                // invitation under the new room id, then store that id on the local game. Any
                // failure throws from blockingGet and is logged below, leaving the later steps
                // undone.
                Object result = gamesObserverRepository.saveObservers(playerIds)
                        .flatMap((io.reactivex.rxjava3.functions.Function) observers -> remoteRoomRepository.createRoom(new Room(game, user.getUid(), (List) observers)))
                        .flatMap((io.reactivex.rxjava3.functions.Function) roomId -> {
                            FSInvitation invitation = new FSInvitation();
                            invitation.setOwnerId(user.getUid());
                            invitation.setAccessCode(accessCode);
                            return invitationRepository.saveInvitation((String) roomId, invitation);
                        }, (io.reactivex.rxjava3.functions.BiFunction) (roomId, ignored) -> new kotlin.Pair(roomId, accessCode))
                        .flatMap((io.reactivex.rxjava3.functions.Function) pair -> {
                            game.setRemoteRoomId((String) ((kotlin.Pair) pair).getFirst());
                            return gameRepository.update(game);
                        }, (io.reactivex.rxjava3.functions.BiFunction) (pair, ignored) -> new kotlin.Pair(((kotlin.Pair) pair).getSecond(), ((kotlin.Pair) pair).getFirst()))
                        .blockingGet();
                // The last combiner swaps the pair to (access code, room id), so getSecond is the
                // room id. postValue is used because this runs on the worker thread.
                kotlin.Pair pair = (kotlin.Pair) result;
                remoteRoomId.postValue(pair.getSecond());
            } catch (Exception e) {
                timber.log.Timber.Forest.e(e);
            }
        }
    }

    private final void updateRoom(Game game, String roomId) {
        if (roomId != null) {
            try {
                // The update is resubscribed up to three times after a failure, so it may run four
                // times before the error reaches the catch.
                remoteRoomRepository.updateGame(roomId, game).retry(3L).blockingGet();
            } catch (Exception e) {
                timber.log.Timber.Forest.e(e);
            }
        }
    }

    public final void reset() {
        // setValue, unlike postValue, must run on the main thread, so reset has to be called from
        // it.
        remoteRoomId.setValue(null);
        lastPlayerCount = 0;
    }

    public final void syncGame(Integer gameId) {
        try {
            if (PreferencesKt.getAcceptBroadcasting(preferences, resources) && gameId != null) {
                int id = gameId.intValue();
                // Dropping any waiting id keeps only the newest request in the one-slot queue. put
                // can still wait if another caller fills the slot in between.
                queue.poll();
                queue.put(id);
            }
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    public final void observeOn(Game game, int count) {
        int previousCount = lastPlayerCount;
        lastPlayerCount = count;
        // A sync is triggered only when the count changes from zero to some observers, and only
        // once a room id is set. For example, counts 0 then 3 trigger it, but 3 then 5 do not.
        if (previousCount == 0 && count > 0 && remoteRoomId.getValue() != null) {
            syncGame(game.getId());
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks until an id arrives. An interrupt ends the loop, and so the thread,
                // after being logged.
                processGame(queue.take());
            }
        } catch (InterruptedException e) {
            timber.log.Timber.Forest.e(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
