/*
 * Result selector for the invitation step of room creation: pairs the room id with the access code
 * given at construction and drops the saved invitation's id.
 */
package app.usecase.remote;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

final class RoomCodePairer implements BiFunction {
        final String code;

        RoomCodePairer(String c) {
            this.code = c;
        }

        public final Pair<String, String> pairRoomWithCode(String remoteRoomId, String remoteInvitationId) {
            return new Pair<>(remoteRoomId, code);
        }

        @Override
        public Object apply(Object o, Object o2) {
            return pairRoomWithCode((String) o, (String) o2);
        }
    }
