/*
 * Three trump-count bonuses. Each carries a label resource and the number of trumps it needs at
 * three, four and five players. Each constant overrides getBonus to read its point value from
 * settings through SettingsKt, so points follow user preferences while the counts stay fixed.
 * getTrumpValue and getLabel both select the count that matches the player count and fall back to
 * a fixed result for any other count.
 */
package app.game;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.util2.SettingsKt;

import net.weltanex.tarotscore.R;

public enum Bonus implements Serializable {
    SIMPLE(R.string.bonus_poignee,13, 10, 8) {
        @NonNull
        @Override
        public int getBonus(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getSimplePoigneePoints(sharedPreferences, resources);
        }
    } ,
    DOUBLE(R.string.bonus_double_poignee,15, 13, 10) {
        @NonNull
        @Override
        public int getBonus(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getDoublePoigneePoints(sharedPreferences, resources);
        }
    } ,
    TRIPLE(R.string.bonus_triple_poignee,18, 15, 13) {
        @NonNull
        @Override
        public int getBonus(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
        return SettingsKt.getTriplePoigneePoints(sharedPreferences, resources);
    }
    };

    private final int labelRes;
    /**
     * Trump counts needed at each table size. getTrumpValue divides by these, so each must be
     * non-zero.
     */
    private final int threePlayersCount;
    private final int fourPlayersCount;
    private final int fivePlayersCount;

    private static final EnumEntries<Bonus> entries=EnumEntriesKt.enumEntries(Bonus.values());

    public abstract int getBonus(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences);

    Bonus(int labelRes, int threePlayersCount, int fourPlayersCount, int fivePlayersCount) {
        this.labelRes = labelRes;
        this.threePlayersCount = threePlayersCount;
        this.fourPlayersCount = fourPlayersCount;
        this.fivePlayersCount = fivePlayersCount;
    }

    /**
     * Uses integer division of 22 by the required count. For example, SIMPLE at four players gives
     * 22 / 10 = 2, and TRIPLE at three players gives 22 / 18 = 1.
     */
    public final int getTrumpValue(int playerCount) {
        int trumpCount;
        switch (playerCount) {
            case 3:
                trumpCount = this.threePlayersCount;
                break;
            case 4:
                trumpCount = this.fourPlayersCount;
                break;
            case 5:
                trumpCount = this.fivePlayersCount;
                break;
            default:
                // Player counts outside 3 to 5 return Integer.MAX_VALUE without dividing.
                return Integer.MAX_VALUE;
        }

        return 22 / trumpCount;
    }

    /**
     * Builds the localized name followed by the required trump count in parentheses. The plural
     * resource makes the wording agree with the number; for example, DOUBLE at five players
     * appends the trumps_count plural for 10.
     */
    public final String getLabel(@NonNull Resources resources, int playerCount) {
        String label;

        switch (playerCount) {
            case 3:
                label = resources.getString(this.labelRes) + " (" + resources.getQuantityString(R.plurals.trumps_count, this.threePlayersCount,this.threePlayersCount) + ")";
                break;
            case 4:
                label = resources.getString(this.labelRes) + " (" + resources.getQuantityString(R.plurals.trumps_count, this.fourPlayersCount,this.fourPlayersCount) + ")";
                break;
            case 5:
                label = resources.getString(this.labelRes) + " (" + resources.getQuantityString(R.plurals.trumps_count, this.fivePlayersCount,this.fivePlayersCount) + ")";
                break;
            default:
                // Any other player count gets the bare name with no count.
                label = resources.getString(this.labelRes);
        }

        return label;
    }
}
