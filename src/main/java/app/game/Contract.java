/*
 * Five bid contracts. Each holds a name resource, a code resource and an index from 0 to 4. Every
 * constant overrides getBonusScore and getBaseScore to read its own points and ratio from settings
 * through SettingsKt, so both follow user preferences. computeScore combines the contract's ratio
 * with the petit-au-bout setting.
 */
package app.game;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.util2.SettingsKt;

import net.weltanex.tarotscore.R;

public enum Contract implements Serializable {
    PETITE(R.string.petite_capitalize_first_letter, R.string.petite_code,0) {
        @NonNull
        @Override
        public double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getPoussePoints(sharedPreferences, resources);
        }

        @NonNull
        @Override
        public double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getPousseRatio(sharedPreferences, resources);
        }
    } ,PRISE(R.string.prise_capitalize_first_letter, R.string.prise_code,1) {
        @NonNull
        @Override
        public double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getPrisePoints(sharedPreferences, resources);
        }

        @NonNull
        @Override
        public double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getPriseRatio(sharedPreferences, resources);
        }
    } ,GARDE(R.string.garde_capitalize_first_letter, R.string.garde_code,2) {
        @NonNull
        @Override
        public double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardePoints(sharedPreferences, resources);
        }

        @NonNull
        @Override
        public double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardeRatio(sharedPreferences, resources);
        }
    } , GARDE_SANS(R.string.garde_sans_capitalize_first_letter, R.string.garde_sans_code,3) {
        @NonNull
        @Override
        public double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardeSansPoints(sharedPreferences, resources);
        }

        @NonNull
        @Override
        public double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardeSansRatio(sharedPreferences, resources);
        }
    } ,GARDE_CONTRE(R.string.garde_contre_capitalize_first_letter, R.string.garde_contre_code,4){
        @NonNull
        @Override
        public double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardeContrePoints(sharedPreferences, resources);
        }

        @NonNull
        @Override
        public double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getGardeContreRatio(sharedPreferences, resources);
        }
    };
    /**
     * Points for this contract. They are read from settings on every call and not stored in the
     * enum.
     */
    public abstract double getBonusScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences);
    /**
     * Multiplier for this contract, read from settings on each call. computeScore builds on it.
     */
    public abstract double getBaseScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences);

    private static final EnumEntries<Contract> entries = EnumEntriesKt.enumEntries(Contract.values());

    private final int nameRes;
    private final int codeRes;
    /**
     * Position in bid order. As declared it equals ordinal() for every constant.
     */
    private final int index;

    /**
     * The StringRes annotations let lint reject ids that are not string resources. The index is
     * not checked.
     */
    Contract(@StringRes  int nameRes, @StringRes   int codeRes, int index) {
        this.nameRes = nameRes;
        this.codeRes = codeRes;
        this.index = index;
    }

    /**
     * Returns the stored index rather than ordinal(), so the value does not shift if constants are
     * reordered.
     */
    public final int getIndex() {
        return index;
    }

    /**
     * Exposes only the resource id, so callers resolve the text themselves.
     */
    public final int getCodeRes() {
        return codeRes;
    }

    public final int getNameRes() {
        return nameRes;
    }

    /**
     * Multiplies the contract ratio by the petit-au-bout setting and does not use getBonusScore.
     * For example, if GARDE's ratio setting is 2 and petit-au-bout points are 10, the result is 2
     * * 10 = 20.
     */
    public final double computeScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
        double basePoints=getBaseScore(resources, sharedPreferences);
        double petitAuBoutPoints=SettingsKt.getPetitAuBoutPoints(sharedPreferences, resources);
        return basePoints*petitAuBoutPoints;
    }
}
