/*
 * Immutable values for joining a room by access code, which JoinRoomUseCase passes on in the order
 * access code, user id, nickname, host flag.
 */
package app.usecase.remote;

public final class JoinParams {
    private final String accessCode;
    private final String userId;
    private final String nickname;
    private final boolean isHost;

    public JoinParams(String accessCode, String userId, String nickname, boolean isHost) {
        this.accessCode = accessCode;
        this.userId = userId;
        this.nickname = nickname;
        this.isHost = isHost;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public boolean isHost() {
        return isHost;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }
}
