/*
 * Three slam outcomes, each with a label resource and a score read from settings through
 * SettingsKt. The two successful slams return their setting unchanged, while FAILED_SLAM negates
 * its setting.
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

public enum Slam implements Serializable {
    DECLARED_SUCCESSFUL_SLAM(R.string.successful_slam){
        @NonNull
        @Override
        public double getScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getDeclaredSuccessfulSlamPoints(sharedPreferences, resources);
        }
    }, UNDECLARED_SUCCESSFUL_SLAM(R.string.undeclared_successful_slam){
        @NonNull
        @Override
        public double getScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            return SettingsKt.getUndeclaredSuccessfulSlamPoints(sharedPreferences, resources);
        }
    }, FAILED_SLAM(R.string.failed_slam){
        @NonNull
        @Override
        public double getScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
            // The cast widens to double before negating, so a setting of 200 yields -200.0.
            return -(double) SettingsKt.getFailedSlamPoints(sharedPreferences, resources);
        }
    };
    private final int labelRes;
    private static final EnumEntries<Slam> entries = EnumEntriesKt.enumEntries(Slam.values());

    /**
     * Each call reads settings again; no score is stored in the enum.
     */
    public abstract double getScore(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences);
    Slam(int labelRes) {
        this.labelRes = labelRes;
    }
}
