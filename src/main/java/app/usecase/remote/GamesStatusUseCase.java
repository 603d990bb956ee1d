/*
 * Applies a permission answer to a room request. Depending on the status, it records game
 * observers and adds the remote user to the room, adds the user to the room only, or writes
 * nothing. In every case it then responds to the invitation with whether the status is allowed.
 * The switch has no default, so a new status won't compile until it is handled here.
 */
package app.usecase.remote;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GamesObserverQueries;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.GamesObserver;

public final class GamesStatusUseCase extends BaseUseCase {
    private final GamesObserverQueries gamesObserverRepository;
    private final RoomSource remoteRoomRepository;
    private final InvitationSource invitationRepository;

    public GamesStatusUseCase(
            final Resources resources,
            final Scheduler executorThread,
            final Scheduler uiThread,
            final GamesObserverQueries gamesObserverRepository,
            final RoomSource remoteRoomRepository,
            final InvitationSource invitationRepository
    ) {
        super(resources, executorThread, uiThread);
        this.gamesObserverRepository = gamesObserverRepository;
        this.remoteRoomRepository = remoteRoomRepository;
        this.invitationRepository = invitationRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        return loadGames((RoomLookupParams) parameter);
    }

    protected Single loadGames(RoomLookupParams parameter) {
        return (switch (parameter.getStatus()) {
            case ALL_GAMES, ALL_GAMES_WITH_ONE_PLAYER -> {
                final Single gameObservers;
                // With players A and B, two observers are saved in parallel, one per player, and
                // the list completes once both succeed. A null or empty list saves one observer
                // with no player.
                if (parameter.getPlayers() != null && !parameter.getPlayers().isEmpty()) {
                    // One observer entry per player of the remote user.
                    gameObservers = Observable.fromIterable(parameter.getPlayers())
                            .flatMap(it -> {
                                final GamesObserver observer = new GamesObserver();
                                observer.setRemoteUserId(parameter.getRemoteUserId());
                                observer.setWithPlayer(it);
                                return gamesObserverRepository.saveObserver(observer).toObservable();
                            })
                            .toList();
                } else {
                    final GamesObserver observer = new GamesObserver();
                    observer.setRemoteUserId(parameter.getRemoteUserId());
                    gameObservers = gamesObserverRepository.saveObserver(observer);
                }

                // The room's observers change only after every observer record is saved; a failed
                // save skips this and the invitation response.
                yield gameObservers.flatMap(o -> remoteRoomRepository.addObservers(parameter.getRoomId(), parameter.getRemoteUserId()));
            }
            // One game: only the room gets the observer, and no observer records are written.
            case ONE_GAME -> remoteRoomRepository.addObservers(parameter.getRoomId(), parameter.getRemoteUserId());
            // No games: nothing is written, and the room id goes straight to the response step.
            case NO_GAMES -> Single.just(parameter.getRoomId());
        }).flatMap(it -> invitationRepository.respondToInvitation(parameter.getRoomId(), parameter.getRemoteUserId(), parameter.getStatus().isAllowed()));
    }
}
