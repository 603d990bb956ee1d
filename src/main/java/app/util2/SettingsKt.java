/*
 * Reads and writes the app's scoring and display settings in SharedPreferences, taking each key
 * from a string resource and most fallbacks from an integer, boolean or string resource, so a
 * setting that was never stored yields its resource default. Each accessor except getNumberFormat
 * takes the preferences together with the Resources and throws if either is null. Writers queue
 * values on an editor and commit them with apply. The pousse ratio is kept as text and parsed
 * through the shared English number format, while the other point and ratio settings are kept as
 * ints. isDeadPlayersEnabled combines three stored flags, and consumeDealerHelpFirstDisplay both
 * reads a flag and clears it.
 */
package app.util2;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

/**
 * Holds only static members and, being abstract, is never instantiated; every method works on the
 * preferences and resources passed to it.
 */
public abstract class SettingsKt {
    /**
     * One instance serves getPousseRatio and is handed out by getNumberFormat, so a change a
     * caller makes to it also changes how stored pousse ratios are parsed. Locale.ENGLISH fixes
     * the decimal separator as a period whatever the device locale, so "2.5" parses to 2.5.
     */
    private static final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);

    /**
     * Reads the petit au bout bonus as an int and falls back to the integer resource default when
     * the key has never been written; saveBonusPoints writes the same key.
     */
    public static final int getPetitAuBoutPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.petit_au_bout_points_key), resources.getInteger(R.integer.petit_au_bout_points_default));
    }

    /**
     * Boolean flag with a boolean resource as fallback; nothing in this class writes it.
     */
    public static final boolean isAllowedPetite(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.allowed_petite_key), resources.getBoolean(R.bool.allowed_petite_default));
    }

    /**
     * Parses the pousse ratio stored as text. The resource default string is read first and stands
     * in when nothing is stored, then the text is parsed with the shared English format. "2.5"
     * returns 2.5, while text with no leading number, such as "abc", throws ParseException and the
     * method returns 1.5.
     */
    public static final double getPousseRatio(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Returned unchanged when parsing fails or yields null, and also when the default string
        // itself cannot be parsed.
        double ratio = 1.5d;
        try {
            String value = resources.getString(R.string.pousse_ratio_default);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            NumberFormat format = numberFormat;
            // getString returns the default text when the key is absent; the null check keeps
            // value non-null before it reaches parse.
            String stored = sharedPreferences.getString(resources.getString(R.string.pousse_ratio_key), value);
            if (stored != null) {
                value = stored;
            }
            // NumberFormat.parse reads from the start of the text and may stop early, so "2.5x"
            // still yields 2.5 rather than failing.
            Number number = format.parse(value);
            if (number != null) {
                ratio = number.doubleValue();
            }
        } catch (ParseException ignored) {
            // keep the fallback ratio
        }
        return ratio;
    }

    /**
     * Int read of the pousse points with its resource default; saveBiddingPoints writes this key
     * with putInt.
     */
    public static final int getPoussePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.pousse_points_key), resources.getInteger(R.integer.pousse_points_default));
    }

    /**
     * Unlike the pousse ratio, this ratio is stored and read as an int, matching the putInt in
     * saveBiddingPoints.
     */
    public static final int getPriseRatio(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.prise_ratio_key), resources.getInteger(R.integer.prise_ratio_default));
    }

    /**
     * Int read of the prise points, written by saveBiddingPoints.
     */
    public static final int getPrisePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.prise_points_key), resources.getInteger(R.integer.prise_points_default));
    }

    /**
     * Writes all ten bidding settings through one editor chain. Each null argument is replaced by
     * its resource default before being stored, so passing null resets that setting instead of
     * leaving it unchanged. Nothing reaches the preferences until the single apply at the end,
     * which commits every value together.
     */
    public static final void saveBiddingPoints(SharedPreferences sharedPreferences, Resources resources, Integer poussePoints, String pousseRatio, Integer prisePoints, Integer priseRatio, Integer gardePoints, Integer gardeRatio, Integer gardeSansPoints, Integer gardeSansRatio, Integer gardeContrePoints, Integer gardeContreRatio) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String poussePointsKey = resources.getString(R.string.pousse_points_key);
        // A null Integer here is swapped for the resource default so intValue below never runs on
        // null.
        if (poussePoints == null) {
            poussePoints = Integer.valueOf(resources.getInteger(R.integer.pousse_points_default));
        }
        SharedPreferences.Editor withPoussePoints = editor.putInt(poussePointsKey, poussePoints.intValue());
        String pousseRatioKey = resources.getString(R.string.pousse_ratio_key);
        if (pousseRatio == null) {
            pousseRatio = resources.getString(R.string.pousse_ratio_default);
            Intrinsics.checkNotNullExpressionValue(pousseRatio, "getString(...)");
        }
        // Stored with putString, not putInt, because getPousseRatio reads this key with getString;
        // a value of another type under the same key would make SharedPreferences throw
        // ClassCastException on read.
        SharedPreferences.Editor withPousseRatio = withPoussePoints.putString(pousseRatioKey, pousseRatio);
        String prisePointsKey = resources.getString(R.string.prise_points_key);
        if (prisePoints == null) {
            prisePoints = Integer.valueOf(resources.getInteger(R.integer.prise_points_default));
        }
        SharedPreferences.Editor withPrisePoints = withPousseRatio.putInt(prisePointsKey, prisePoints.intValue());
        String priseRatioKey = resources.getString(R.string.prise_ratio_key);
        // The prise ratio, unlike the pousse ratio, takes an Integer and is stored as an int.
        if (priseRatio == null) {
            priseRatio = Integer.valueOf(resources.getInteger(R.integer.prise_ratio_default));
        }
        SharedPreferences.Editor withPriseRatio = withPrisePoints.putInt(priseRatioKey, priseRatio.intValue());
        String gardePointsKey = resources.getString(R.string.garde_points_key);
        if (gardePoints == null) {
            gardePoints = Integer.valueOf(resources.getInteger(R.integer.garde_points_default));
        }
        SharedPreferences.Editor withGardePoints = withPriseRatio.putInt(gardePointsKey, gardePoints.intValue());
        String gardeRatioKey = resources.getString(R.string.garde_ratio_key);
        if (gardeRatio == null) {
            gardeRatio = Integer.valueOf(resources.getInteger(R.integer.garde_ratio_default));
        }
        SharedPreferences.Editor withGardeRatio = withGardePoints.putInt(gardeRatioKey, gardeRatio.intValue());
        String gardeSansPointsKey = resources.getString(R.string.garde_sans_points_key);
        if (gardeSansPoints == null) {
            gardeSansPoints = Integer.valueOf(resources.getInteger(R.integer.garde_sans_points_default));
        }
        SharedPreferences.Editor withGardeSansPoints = withGardeRatio.putInt(gardeSansPointsKey, gardeSansPoints.intValue());
        String gardeSansRatioKey = resources.getString(R.string.garde_sans_ratio_key);
        if (gardeSansRatio == null) {
            gardeSansRatio = Integer.valueOf(resources.getInteger(R.integer.garde_sans_ratio_default));
        }
        SharedPreferences.Editor withGardeSansRatio = withGardeSansPoints.putInt(gardeSansRatioKey, gardeSansRatio.intValue());
        String gardeContrePointsKey = resources.getString(R.string.garde_contre_points_key);
        if (gardeContrePoints == null) {
            gardeContrePoints = Integer.valueOf(resources.getInteger(R.integer.garde_contre_points_default));
        }
        SharedPreferences.Editor withGardeContrePoints = withGardeSansRatio.putInt(gardeContrePointsKey, gardeContrePoints.intValue());
        String gardeContreRatioKey = resources.getString(R.string.garde_contre_ratio_key);
        if (gardeContreRatio == null) {
            gardeContreRatio = Integer.valueOf(resources.getInteger(R.integer.garde_contre_ratio_default));
        }
        // This apply commits every put chained above; each put returns the same editor, so all the
        // intermediate names refer to one object.
        withGardeContrePoints.putInt(gardeContreRatioKey, gardeContreRatio.intValue()).apply();
    }

    /**
     * Same pattern for nine bonus settings: a null argument stores its resource default, and one
     * apply at the end of the chain commits them all. The petit au bout key written last is the
     * one getPetitAuBoutPoints reads.
     */
    public static final void saveBonusPoints(SharedPreferences sharedPreferences, Resources resources, Integer misereAtoutPoints, Integer misereTetePoints, Integer declaredSuccessfulSlamPoints, Integer undeclaredSuccessfulSlamPoints, Integer failedSlamPoints, Integer simplePoigneePoints, Integer doublePoigneePoints, Integer triplePoigneePoints, Integer petitAuBoutPoints) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        sharedPreferences.edit().putInt(resources.getString(R.string.misere_atout_points_key), misereAtoutPoints != null ? misereAtoutPoints.intValue() : resources.getInteger(R.integer.misere_atout_points_default)).putInt(resources.getString(R.string.misere_tete_points_key), misereTetePoints != null ? misereTetePoints.intValue() : resources.getInteger(R.integer.misere_tete_points_default)).putInt(resources.getString(R.string.declared_successful_slam_points_key), declaredSuccessfulSlamPoints != null ? declaredSuccessfulSlamPoints.intValue() : resources.getInteger(R.integer.declared_successful_slam_points_default)).putInt(resources.getString(R.string.undeclared_successful_slam_points_key), undeclaredSuccessfulSlamPoints != null ? undeclaredSuccessfulSlamPoints.intValue() : resources.getInteger(R.integer.undeclared_successful_slam_points_default)).putInt(resources.getString(R.string.failed_slam_points_key), failedSlamPoints != null ? failedSlamPoints.intValue() : resources.getInteger(R.integer.failed_slam_points_default)).putInt(resources.getString(R.string.simple_poignee_points_key), simplePoigneePoints != null ? simplePoigneePoints.intValue() : resources.getInteger(R.integer.simple_poignee_points_default)).putInt(resources.getString(R.string.double_poignee_points_key), doublePoigneePoints != null ? doublePoigneePoints.intValue() : resources.getInteger(R.integer.double_poignee_points_default)).putInt(resources.getString(R.string.triple_poignee_points_key), triplePoigneePoints != null ? triplePoigneePoints.intValue() : resources.getInteger(R.integer.triple_poignee_points_default)).putInt(resources.getString(R.string.petit_au_bout_points_key), petitAuBoutPoints != null ? petitAuBoutPoints.intValue() : resources.getInteger(R.integer.petit_au_bout_points_default)).apply();
    }

    /**
     * One of five parallel getters for the king/queen count, for four to eight players; each has
     * its own key and integer default.
     */
    public static final int getSevenPlayersKingQueenCount(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.seven_players_game_king_queen_count_key), resources.getInteger(R.integer.seven_players_game_king_queen_count_default));
    }

    /**
     * True only when dead players are allowed, dealer help is on and dead players help is on. The
     * && stops at the first false, so with dead players allowed but dealer help off it returns
     * false without reading the third key.
     */
    public static final boolean isDeadPlayersEnabled(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return isAllowedDeadPlayers(sharedPreferences, resources) && isDealerHelp(sharedPreferences, resources) && isDeadPlayersHelp(sharedPreferences, resources);
    }

    /**
     * Int read of the simple poignée bonus, written by saveBonusPoints.
     */
    public static final int getSimplePoigneePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.simple_poignee_points_key), resources.getInteger(R.integer.simple_poignee_points_default));
    }

    public static final int getSixPlayersKingQueenCount(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.six_players_game_king_queen_count_key), resources.getInteger(R.integer.six_players_game_king_queen_count_default));
    }

    /**
     * Int read of the triple poignée bonus, written by saveBonusPoints.
     */
    public static final int getTriplePoigneePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.triple_poignee_points_key), resources.getInteger(R.integer.triple_poignee_points_default));
    }

    /**
     * Int read written by saveBonusPoints under the undeclared successful slam key.
     */
    public static final int getUndeclaredSuccessfulSlamPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.undeclared_successful_slam_points_key), resources.getInteger(R.integer.undeclared_successful_slam_points_default));
    }

    /**
     * Stores the flag that isAskForDeadPlayersConfirmation reads. Because of apply, the in-memory
     * value changes at once and the disk write follows in the background.
     */
    public static final void setAskForDeadPlayersConfirmation(SharedPreferences sharedPreferences, Resources resources, boolean enabled) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        sharedPreferences.edit().putBoolean(resources.getString(R.string.ask_for_dead_players_confirmation_key), enabled).apply();
    }

    /**
     * Reads the flag written by setAskForDeadPlayersConfirmation, with a boolean resource as
     * fallback.
     */
    public static final boolean isAskForDeadPlayersConfirmation(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.ask_for_dead_players_confirmation_key), resources.getBoolean(R.bool.ask_for_dead_players_confirmation_default));
    }

    /**
     * First of the three flags that isDeadPlayersEnabled requires.
     */
    public static final boolean isAllowedDeadPlayers(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.allowed_dead_players_key), resources.getBoolean(R.bool.allowed_dead_players_default));
    }

    public static final boolean isDeadPlayersHelp(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.dead_players_help_key), resources.getBoolean(R.bool.dead_players_help_default));
    }

    public static final boolean isDealerHelp(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.dealer_help_key), resources.getBoolean(R.bool.dealer_help_default));
    }

    /**
     * Returns the stored flag, or the resource default when nothing is stored, and if it was true
     * records false. The first call can therefore return true, and later calls return false until
     * the key is cleared. apply updates the in-memory preferences before it returns, so an
     * immediate second call already sees false.
     */
    public static final boolean consumeDealerHelpFirstDisplay(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean firstDisplay = sharedPreferences.getBoolean(resources.getString(R.string.dealer_help_first_display_key), resources.getBoolean(R.bool.dealer_help_first_display_default));
        // Writes only while the flag is still set, so later calls do not open an editor each time.
        if (firstDisplay) {
            sharedPreferences.edit().putBoolean(resources.getString(R.string.dealer_help_first_display_key), false).apply();
        }
        return firstDisplay;
    }

    /**
     * Int read written by saveBonusPoints under the declared successful slam key.
     */
    public static final int getDeclaredSuccessfulSlamPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.declared_successful_slam_points_key), resources.getInteger(R.integer.declared_successful_slam_points_default));
    }

    /**
     * Display-order flag with a boolean resource as fallback; nothing in this class writes it.
     */
    public static final boolean isRoundsInReverseChronologicalOrder(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.display_rounds_in_reverse_chronological_order_key), resources.getBoolean(R.bool.display_rounds_in_reverse_chronological_order_default));
    }

    /**
     * Int read of the double poignée bonus, written by saveBonusPoints.
     */
    public static final int getDoublePoigneePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.double_poignee_points_key), resources.getInteger(R.integer.double_poignee_points_default));
    }

    public static final int getEightPlayersKingQueenCount(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.eight_players_game_king_queen_count_key), resources.getInteger(R.integer.eight_players_game_king_queen_count_default));
    }

    /**
     * Int read of the failed slam value, written by saveBonusPoints.
     */
    public static final int getFailedSlamPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.failed_slam_points_key), resources.getInteger(R.integer.failed_slam_points_default));
    }

    public static final int getFivePlayersKingQueenCount(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.five_players_game_king_queen_count_key), resources.getInteger(R.integer.five_players_game_king_queen_count_default));
    }

    public static final int getFourPlayersKingQueenCount(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.four_players_game_king_queen_count_key), resources.getInteger(R.integer.four_players_game_king_queen_count_default));
    }

    /**
     * Garde contre ratio as an int, written by the last put in saveBiddingPoints.
     */
    public static final int getGardeContreRatio(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_contre_ratio_key), resources.getInteger(R.integer.garde_contre_ratio_default));
    }

    public static final int getGardeContrePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_contre_points_key), resources.getInteger(R.integer.garde_contre_points_default));
    }

    /**
     * Callers receive the same instance that getPousseRatio uses, not a copy, so any setting they
     * change on it also affects that method.
     */
    public static final NumberFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * Garde ratio as an int, written by saveBiddingPoints.
     */
    public static final int getGardeRatio(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_ratio_key), resources.getInteger(R.integer.garde_ratio_default));
    }

    public static final int getGardeSansRatio(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_sans_ratio_key), resources.getInteger(R.integer.garde_sans_ratio_default));
    }

    /**
     * Garde sans points as an int, written by saveBiddingPoints.
     */
    public static final int getGardeSansPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_sans_points_key), resources.getInteger(R.integer.garde_sans_points_default));
    }

    public static final int getGardePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.garde_points_key), resources.getInteger(R.integer.garde_points_default));
    }

    /**
     * Overwrites any stored choice with whether the device's default language is French, so a
     * French default locale stores true and any other stores false. Only language codes are
     * compared, so every French region gives the same result.
     */
    public static final void initSpeechRecognition(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        sharedPreferences.edit().putBoolean(resources.getString(R.string.speech_recognition_enabled_key), Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage())).apply();
    }

    public static final boolean isSpeechRecognitionEnabled(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // When nothing is stored, the fallback is worked out from the current locale on each call
        // rather than read from a resource, and it matches what initSpeechRecognition would store.
        return sharedPreferences.getBoolean(resources.getString(R.string.speech_recognition_enabled_key), Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage()));
    }

    public static final boolean isKingQueenCallDisplayed(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Boolean flag with a boolean resource as fallback; nothing in this class writes it.
        return sharedPreferences.getBoolean(resources.getString(R.string.king_queen_call_display_key), resources.getBoolean(R.bool.king_queen_call_display_default));
    }

    /**
     * Boolean flag that gates misère; its two point values are read by the getters below.
     */
    public static final boolean isAllowedMisere(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getBoolean(resources.getString(R.string.allowed_misere_key), resources.getBoolean(R.bool.allowed_misere_default));
    }

    /**
     * Int read of the misère atout bonus, written by saveBonusPoints.
     */
    public static final int getMisereAtoutPoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.misere_atout_points_key), resources.getInteger(R.integer.misere_atout_points_default));
    }

    /**
     * Int read of the misère tête bonus, written by saveBonusPoints.
     */
    public static final int getMisereTetePoints(SharedPreferences sharedPreferences, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return sharedPreferences.getInt(resources.getString(R.string.misere_tete_points_key), resources.getInteger(R.integer.misere_tete_points_default));
    }
}
