package app.usecase.remote;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

import net.weltanex.belotescore.data.models.Game;

final class RoomPairSwapper implements BiFunction {
        /**
         * Stateless, so one shared instance serves every call.
         */
        public static final RoomPairSwapper INSTANCE = new RoomPairSwapper();

        // Turns the (remote room id, access code) pair into (access code, remote room id).
        public final Pair swapRoomFields(Pair p, Game game) {
            // Example: ("r1", "ABC") becomes ("ABC", "r1"). The Game from the update step does not
            // change the result.
            return new Pair(p.getSecond(), p.getFirst());
        }

        @Override
        public Object apply(Object o, Object o2) {
            return swapRoomFields((Pair) o, (Game) o2);
        }
    }
