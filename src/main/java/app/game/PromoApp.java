/*
 * Catalogue of promoted apps. Each constant lists the package names it may be installed under, the
 * language codes it is promoted in, and its icon, title and subtitle resources. A static block
 * maps every listed package name to its constant, so Lookup.fromPackage resolves any variant. Each
 * constant overrides getPackageName to return one main package, which is the first entry of its
 * list.
 */
package app.game;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.HashMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

public enum PromoApp{
    BELOTE_SCORE(new String[]{"net.weltanex.belotescore","net.weltanex.belotescore.huawei"},new String[]{"fr"},R.drawable.belote_score, R.string.belote_score_title, R.string.belote_score_sub_title){
        @NonNull
        @Override
        public String getPackageName() {
            return "net.weltanex.belotescore";
        }
    },
    TAROT_SCORE(new String[]{"net.weltanex.tarotscore","net.weltanex.tarotscore.huawei"}, new String[]{"fr"},R.drawable.tarot_score, R.string.tarot_score_title, R.string.tarot_score_sub_title){
        @NonNull
        @Override
        public String getPackageName() {
            return "net.weltanex.tarotscore";
        }
    },
    UNIVERSAL_SCORE(new String[]{"net.weltanex.universalscoretracker","net.weltanex.universalscoretracker.huawei"}, new String[]{"fr","en"},R.drawable.universal_score, R.string.universal_score_title, R.string.universal_score_sub_title){
        @NonNull
        @Override
        public String getPackageName() {
            return "net.weltanex.universalscoretracker";
        }
    },
    SCRABBLE_SCORE(new String[]{"net.weltanex.scrabbleassistant","net.weltanex.scrabbleassistant.huawei"}, new String[]{"fr","en"},R.drawable.scrabble_score, R.string.scrabble_score_title, R.string.scrabble_score_sub_title){
        @NonNull
        @Override
        public String getPackageName() {
            return "net.weltanex.scrabbleassistant";
        }
    };


    private static final EnumEntries<PromoApp> entries = EnumEntriesKt.enumEntries(PromoApp.values());

    public static final PromoApp.Lookup lookup = new PromoApp.Lookup();

    /**
     * Must be declared before the static block below. Static initializers run in textual order, so
     * the loop would otherwise see null.
     */
    private static final HashMap<String, PromoApp> byPackage = new HashMap<>();

    /**
     * Returns the map itself, not a copy.
     */
    public static final HashMap<String, PromoApp> getByPackage() {
        return byPackage;
    }

    private final String[] packageNames;
    static{
        for (PromoApp e : values()) {
            for(String k: e.packageNames){
                // A package name listed under two constants would map to the later one.
                byPackage.put(k, e);}
        }
    }

    @StringRes
    private final int subtitleRes;
    @DrawableRes
    private final int iconRes;

    @StringRes
    private final int titleRes;
    /**
     * Language codes such as "fr" or "en". PromoHelper shows an app only when the current language
     * is in this array.
     */
    private final String[] locales;

    public abstract String getPackageName();

    public final int getIconRes() {
        return iconRes;
    }



    public final int getSubtitleRes() {
        return subtitleRes;
    }

    public final String[] getLocales() {
        return locales;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    PromoApp(String[] packageNames, String[] locales, int iconRes, int titleRes, int subtitleRes) {
        this.packageNames=packageNames;
        this.locales=locales;
        this.iconRes=iconRes;
        this.titleRes=titleRes;
        this.subtitleRes=subtitleRes;
    }
    public static final class Lookup {

        private Lookup() {
        }
        @Nullable
        public final PromoApp fromPackage(@NonNull String code) {
            // Returns null for a package name that no constant lists.
            return getByPackage().get(code);
        }

    }
}
