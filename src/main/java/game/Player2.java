package game;

import java.io.Serializable;

/**
 * Common base of the stored player and the player synchronised from a room.
 */
public abstract class Player2 implements Serializable {
    public abstract Integer getActive();

    public abstract int getPlayerId();

    public abstract String getPlayerName();

    public static final Companion Companion = new Companion();

    /** First character of the name, or null when there is no name. */
    public final String getPlayerNameFirstLetter() {
        String name = getPlayerName();
        return name == null || name.isEmpty() ? null : name.substring(0, 1);
    }

    public final String getPlayerNameBigFirstLetter() {
        String letter = getPlayerNameFirstLetter();
        return letter == null ? null : letter.toUpperCase();
    }

    public static final class Companion {
        /** The name without the "<INACTIVE_time>" prefix that disabling or merging puts before it. */
        public final String displayName(String playerName, boolean inactive) {
            return playerName == null ? null : playerName.replaceFirst("^<INACTIVE_\\d+>", "");
        }
    }
}
