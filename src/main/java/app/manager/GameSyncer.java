package app.manager;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.r_2;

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

/**
 * Worker that takes game ids from the queue and pushes each game to its remote room.
 * GameSyncController runs it on its own thread.
 */
public final class GameSyncer implements Runnable {
    /**
     * Count from the last observeOn call. Zero means existing rooms are not updated.
     */
    private int lastPlayerCount;
    private final Resources resources;
    private final SharedPreferences preferences;
    private final BlockingQueue<Integer> queue;
    private final r_2 remoteRoomId;
    private final AuthManager authenticationManager;
    private final GameQueries gameRepository;
    private final GamesObserverQueries gamesObserverRepository;
    private final InvitationSource invitationRepository;
    private final RoomSource remoteRoomRepository;

    public GameSyncer(Resources resources, SharedPreferences sharedPreferences, BlockingQueue<Integer> queue, r_2 remoteRoomId,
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
        Object result = gameRepository.getGame(gameId).d();
        Object value = ((y8.s_2) result).j();
        // When y8.s_2.g(value) is true, game is null and nothing is done.
        Game game = (Game) (y8.s_2.g(value) ? null : value);
        if (game != null) {
            String roomId = game.getRemoteRoomId();
            // A game without a room id gets a new room. An existing room is only updated while
            // lastPlayerCount is above zero.
            if (roomId == null) {
                createRoom(game);
            } else if (lastPlayerCount > 0) {
                updateRoom(game, roomId);
            } else {
                je.a_2.a.a("Nothing to update");
            }
        }
    }

    // Creates the remote room and its invitation, then stores the room id on the game.
    private final void createRoom(Game game) {
        // Without a signed-in user, nothing is created and nothing is logged.
        FirebaseUser user = authenticationManager.getCurrentUser();
        if (user != null) {
            try {
                // The same 6-character code goes into the invitation and into the result pair.
                String accessCode = AccessCodeGenerator.generate(6);
                List<Integer> playerIds = new ArrayList<>();
                for (Player player : game.getPlayers()) {
                    // Null players and players without an id are left out of the observer lookup.
                    Integer playerId = player != null ? player.getPlayerId() : null;
                    if (playerId != null) {
                        playerIds.add(playerId);
                    }
                }
                // Steps run in order: observers, room, invitation, then saving the room id on the
                // game.
                Object result = gamesObserverRepository.getObservers(playerIds)
                        .j((g8.e_2) observers -> remoteRoomRepository.createRoom(new Room(game, user.getUid(), (List) observers)))
                        .k((g8.e_2) roomId -> {
                            FSInvitation invitation = new FSInvitation();
                            invitation.setOwnerId(user.getUid());
                            invitation.setAccessCode(accessCode);
                            return invitationRepository.createInvitation((String) roomId, invitation);
                        }, (g8.b_2) (roomId, ignored) -> new y8.r_2(roomId, accessCode))
                        .k((g8.e_2) pair -> {
                            // Storing the room id on the game means later calls to processGame
                            // update this room instead of creating one.
                            game.setRemoteRoomId((String) ((y8.r_2) pair).c());
                            return gameRepository.update(game);
                        }, (g8.b_2) (pair, ignored) -> new y8.r_2(((y8.r_2) pair).d(), ((y8.r_2) pair).c()))
                        .d();
                y8.r_2 pair = (y8.r_2) result;
                remoteRoomId.k(pair.d());
            } catch (Exception e) {
                je.a_2.a.d(e);
            }
        }
    }

    private final void updateRoom(Game game, String roomId) {
        if (roomId != null) {
            try {
                // Errors are only logged; the caller gets no signal.
                remoteRoomRepository.updateRoom(roomId, game).o(3L).d();
            } catch (Exception e) {
                je.a_2.a.d(e);
            }
        }
    }

    /**
     * Clears the published room id and the observer count. The game's stored room id is kept.
     */
    public final void reset() {
        remoteRoomId.m(null);
        lastPlayerCount = 0;
    }

    public final void syncGame(Integer gameId) {
        try {
            // Does nothing unless broadcasting is accepted in preferences and an id is given.
            if (PreferencesKt.getAcceptBroadcasting(preferences, resources) && gameId != null) {
                int id = gameId.intValue();
                // The queue holds one id. Dropping any pending id keeps only the latest request,
                // so put normally finds room.
                queue.poll();
                queue.put(id);
            }
        } catch (InterruptedException e) {
            // The InterruptedException from put is rethrown as is, without wrapping.
            throw sneakyThrow(e);
        }
    }

    public final void observeOn(Game game, int count) {
        // Syncs only on the change from zero to some observers, and only once a room id has been
        // published.
        if (lastPlayerCount == 0 && count > 0 && remoteRoomId.e() != null) {
            syncGame(game.getId());
        }
        // Stored on every call, including drops back to zero.
        lastPlayerCount = count;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks until syncGame queues an id.
                processGame(queue.take());
            }
        } catch (InterruptedException e) {
            je.a_2.a.d(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the checked exception escapes unchanged. The declared return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
