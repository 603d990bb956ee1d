/*
 * Maps a player count to an integer: 3 gives 0, counts 4 through 8 each read their own value from
 * settings through SettingsKt, and any other count gives 2.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.util2.SettingsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceResolver {

    /**
     * Single shared instance; the private constructor means no other instance is made through
     * normal construction.
     */
    public static final PreferenceResolver instance = new PreferenceResolver();

    private PreferenceResolver() {
    }

    public final int resolve(SharedPreferences sharedPreferences, Resources resources, int playerCount) {
        // Both arguments are checked before the switch, so a null one throws even for counts that
        // never read settings, such as 3.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(resources, "resources");
        int result;
        switch (playerCount) {
            case 3: {
                result = 0;
                return result;
            }

            case 4: {
                result = SettingsKt.getFourPlayersKingQueenCount(sharedPreferences, resources);
                return result;
            }

            case 5: {
                result = SettingsKt.getFivePlayersKingQueenCount(sharedPreferences, resources);
                return result;
            }

            case 6: {
                result = SettingsKt.getSixPlayersKingQueenCount(sharedPreferences, resources);
                return result;
            }

            case 7: {
                result = SettingsKt.getSevenPlayersKingQueenCount(sharedPreferences, resources);
                return result;
            }

            case 8: {
                result = SettingsKt.getEightPlayersKingQueenCount(sharedPreferences, resources);
                return result;
            }

            // Any unlisted count lands here, for example 2, 9 or a negative value, and leaves
            // through the final return with 2.
            default:
                result = 2;
        }
        return result;
    }
}
