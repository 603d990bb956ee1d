/*
 * Builds a fixed legend of the spoken codes for the tarot cards. The layout is inflated into this
 * frame and its five rows are filled once, in the constructor. The second row holds the fool and
 * the trump entry, and the rank rows hold ace to five, six to ten and the four face cards. Each
 * card becomes one equal-width text cell.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.tarot.TarotCard;
import app.tarot.TarotDeck;
import app.ui.binding.CustomTarotCardKeywordsBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The words the speech recogniser takes for each card: oudlers, fool and trumps, then the ranks.
 */
public final class TarotCardKeywordsView extends FrameLayout {

    public TarotCardKeywordsView(Context context) {
        this(context, null, 0);
    }

    public TarotCardKeywordsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TarotCardKeywordsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomTarotCardKeywordsBinding binding = CustomTarotCardKeywordsBinding.inflate(LayoutInflater.from(context), this);
        addKeywords(binding.oudlersCards, TarotDeck.getPetit(), TarotDeck.getTwentyOne());
        addKeywords(binding.foolsCards, TarotDeck.getFool(), TarotCard.Trump.INSTANCE);
        addKeywords(binding.rankCards1, TarotDeck.getAce(), TarotDeck.getDeuce(), TarotDeck.getThree(), TarotDeck.getFour(), TarotDeck.getFive());
        addKeywords(binding.rankCards2, TarotDeck.getSix(), TarotDeck.getSeven(), TarotDeck.getEight(), TarotDeck.getNine(), TarotDeck.getTen());
        addKeywords(binding.rankCards3, TarotDeck.getJack(), TarotDeck.getKnight(), TarotDeck.getQueen(), TarotDeck.getKing());
    }

    // Fills in the default values for the arguments flagged in mask.
    public TarotCardKeywordsView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0
        // whatever was passed. Mask 2 keeps the passed defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private void addKeywords(LinearLayoutCompat row, TarotCard... cards) {
        // Converts 4 density-independent pixels to pixels and rounds. On a 2.625 density screen, 4
        // × 2.625 = 10.5 rounds to 11.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        for (TarotCard card : cards) {
            AppCompatTextView keyword = new AppCompatTextView(getContext());
            // A card with several codes shows them all joined by a slash, for example two codes as
            // x / y.
            keyword.setText(TextUtils.join(" / ", card.getFrenchCodes()));
            keyword.setPadding(padding, padding, padding, padding);
            // Width 0 with weight 1 splits the row evenly: each of five cells takes a fifth, and
            // each of the last row's four takes a quarter.
            row.addView(keyword, new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
