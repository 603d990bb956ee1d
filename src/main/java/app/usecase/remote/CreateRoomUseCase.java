/*
 * Creates a shared room for a game as one RxJava chain. It saves observers for the game's player
 * ids, creates the remote room with them, and stores an invitation with a fresh access code under
 * the new room id. It then writes that room id back onto the game. Each step waits for the one
 * before, and any error ends the chain. The Single emits a pair of (access code, room id), shaped
 * by RoomCodePairer, RoomUpdater and RoomPairSwapper.
 */
package app.usecase.remote;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.helpers.AccessCodeGenerator;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.stream.Collectors;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Room;

public final class CreateRoomUseCase extends BaseUseCase {
    private final RoomSource remoteRoomRepository;
    private final InvitationSource invitationRepository;
    private final GameQueries gameRepository;
    private final GamesObserverQueries gamesObserverRepository;

    public CreateRoomUseCase(
            final Resources resources,
            final Scheduler executorThread,
            final Scheduler uiThread,
            final RoomSource remoteRoomRepository,
            final InvitationSource invitationRepository,
            final GameQueries gameRepository,
            final GamesObserverQueries gamesObserverRepository
    ) {
        super(resources, executorThread, uiThread);
        this.remoteRoomRepository = remoteRoomRepository;
        this.invitationRepository = invitationRepository;
        this.gameRepository = gameRepository;
        this.gamesObserverRepository = gamesObserverRepository;
    }

    /**
     * Static accessor so RoomUpdater, which updates the game at the end of the chain, can reach
     * the game repository.
     */
    public static GameQueries getGameRepository(CreateRoomUseCase useCase) {
        return useCase.gameRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        return createRoom((CreateRoomParams) parameter);
    }

    protected Single createRoom(CreateRoomParams parameter) {
        // The code is made once when the chain is assembled, not on each subscription, so
        // subscribing to the same Single twice reuses it.
        final String accessCode = AccessCodeGenerator.generate(6);

        // Null players are dropped before their ids are collected, so the observer list holds only
        // ids of players that are present.
        return gamesObserverRepository
                .saveObservers(
                        parameter
                                .getGame()
                                .getPlayers()
                                .stream()
                                .map(player -> player != null ? player.getPlayerId() : null)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList())
                )
                .flatMap(it -> remoteRoomRepository.createRoom(new Room(
                        parameter.getGame(),
                        parameter.getOwnerId(),
                        (java.util.List<String>) it
                )))
                .flatMap(it -> {
                    final FSInvitation invitation = new FSInvitation();
                    invitation.setOwnerId(parameter.getOwnerId());
                    invitation.setAccessCode(accessCode);

                    // The invitation is keyed by the room id from the previous step, and
                    // RoomCodePairer discards the invitation's own id.
                    return invitationRepository.saveInvitation((String) it, invitation);
                }, new RoomCodePairer(accessCode))
                .flatMap(new RoomUpdater(parameter, this), RoomPairSwapper.INSTANCE);
    }
}
