/*
 * Four access choices, each pairing a label resource with a flag that says whether access is
 * granted.
 */
package app.game;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

public enum Permission {
    ALL_GAMES(true, R.string.all_the_games),
    ALL_GAMES_WITH_ONE_PLAYER(true, R.string.all_the_games_with_one_player),
    ONE_GAME(true, R.string.only_this_game),
    NO_GAMES(false, R.string.deny_access);


    private static final EnumEntries<Permission> entries = EnumEntriesKt.enumEntries(Permission.values());

    public static final Permission.Lookup lookup = new Permission.Lookup();


    private final boolean isAllowed;
    private final int labelRes;

    Permission(boolean isAllowed, @StringRes int labelRes) {
        this.isAllowed = isAllowed;
        this.labelRes = labelRes;
    }

    /**
     * True for every choice except NO_GAMES.
     */
    public final boolean isAllowed() {
        return isAllowed;
    }



    /**
     * Holds no methods. Its private constructor limits it to the shared lookup instance.
     */
    public static final class Lookup {

        private Lookup() {
        }

    }
}
