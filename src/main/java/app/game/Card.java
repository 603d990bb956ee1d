/*
 * Card constants identified by two-character codes, each with a label resource, a display symbol
 * and an image resource. A static block builds an insertion-ordered map from code to card once the
 * constants exist. The nested Lookup uses that map to turn a comma-separated string of codes into
 * a list of cards. getLabel returns text only for queen cards.
 */
package app.game;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

public enum Card{
    KING_SPADE("Ks",R.string.king_first_letter, "\u2664",R.drawable.king_spade),
    KING_CLUB("Kc",R.string.king_first_letter, "\u2667",R.drawable.king_club),
    KING_HEART("Kh",R.string.king_first_letter,"\u2661",R.drawable.king_heart),
    KING_DIAMOND("Kd",R.string.king_first_letter,"\u2662",R.drawable.king_diamond),
    QUEEN_SPADE("Qs",R.string.queen_first_letter,"\u2664",R.drawable.king_spade),
    QUEEN_CLUB("Qc",R.string.queen_first_letter,"\u2667",R.drawable.king_club),
    QUEEN_HEART("Qh",R.string.queen_first_letter,"\u2661",R.drawable.king_heart),
    QUEEN_DIAMOND("Qd",R.string.queen_first_letter,"\u2662",R.drawable.king_diamond);

    private static final EnumEntries<Card> entries = EnumEntriesKt.enumEntries(Card.values());
    /**
     * Shared Lookup instance. Its constructor is private, so this is the only instance created.
     */
    public static final Card.Lookup lookup = new Card.Lookup();

    private static final Map<String, Card> byCode;

    static {
        Card[] cards = values();
        // Capacity comes from Kotlin's mapCapacity for the eight cards and is raised to at least
        // 16, so the map does not resize while it is filled.
        Map<String, Card> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(cards.length), 16));
        for (Card card : cards) {
            // Each card has its own code. A repeated code would keep only the later card.
            map.put(card.code, card);
        }
        byCode = map;
    }

    @NonNull
    public static final Map<String, Card> getByCode() {
        return byCode;
    }

    private final String code;
    public final String getLabel(@NonNull Resources resources) {
        // Starts empty, so every card whose label is not the queen letter yields an empty string.
        String queenFirstLetter="";
        if(labelRes==R.string.queen_first_letter){
            queenFirstLetter = resources.getString(R.string.queen_first_letter);
        }
        return queenFirstLetter;
    }

    public final String getCode() {
        return code;
    }

    private final int labelRes;

    public final int getImageRes(){
        return imageRes;
    }

    private final String symbol;

    private final int imageRes;

    Card(String code, @StringRes int labelRes, String symbol, int imageRes) {
        this.code = code;
        this.labelRes = labelRes;
        this.symbol = symbol;
        this.imageRes = imageRes;
    }

    public static final class Lookup {

        private Lookup() {
        }

        /**
         * Returns null for a code not in the map. Nothing is trimmed, so " Ks" with a leading
         * space does not match.
         */
        private final Card findByCode(String code) {
            return byCode.get(code);
        }

        @Nullable
        public final List<Card> parseCodes(@Nullable String codes) {
            List<Card> cards = null;
            if (codes != null) {
                List<String> codeList=StringsKt.split(codes, new String[]{","}, false, 0);
                if (codeList != null) {
                    cards = new ArrayList<>();

                    for (String code : codeList) {
                        Card card = lookup.findByCode(code);
                        if (card != null) {
                            cards.add(card);
                        }
                    }
                }
            }
            return cards;
        }
    }
}
