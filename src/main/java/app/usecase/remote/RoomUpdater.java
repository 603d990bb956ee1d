/*
 * Last step of room creation: takes the (room id, access code) pair, writes the room id onto the
 * params' game and returns the repository's update Single.
 */
package app.usecase.remote;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

final class RoomUpdater implements Function {
        final CreateRoomParams params;
        final CreateRoomUseCase useCase;

        RoomUpdater(CreateRoomParams p, CreateRoomUseCase u) {
            this.params = p;
            this.useCase = u;
        }

        public final SingleSource attachRoomIdAndUpdate(Pair p) {
            // The game is changed in place, so the caller's Game keeps the room id even if the
            // update fails.
            params.getGame().setRemoteRoomId((String) p.getFirst());

            return CreateRoomUseCase.getGameRepository(useCase).update(params.getGame());
        }

        @Override
        public Object apply(Object o) {
            return attachRoomIdAndUpdate((Pair) o);
        }
    }
