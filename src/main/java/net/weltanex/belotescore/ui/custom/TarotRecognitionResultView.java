/*
 * Turns a scored hand into one line of text. A validation other than GOOD shows its message.
 * Otherwise the line shows the score with at most one decimal, followed by the oudler label when
 * the count is 0 to 3.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

import app.tarot.ScoredHand;
import app.tarot.ValidationResult;
import net.weltanex.tarotscore.R;

/**
 * One line under the recognised cards: their points and oudler count, or why they can't count.
 */
public final class TarotRecognitionResultView extends AppCompatTextView {
    /**
     * Indexed by oudler count, so the order must stay none, one, two, three.
     */
    private static final int[] OUDLER_COUNT_LABELS = {R.string.no_oudlers, R.string.one_oudler, R.string.two_oudler, R.string.three_oudler};

    public TarotRecognitionResultView(Context context) {
        this(context, null);
    }

    public TarotRecognitionResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void showTeamCards(ScoredHand hand) {
        ValidationResult validation = hand.getValidation();
        Integer oudlerCount = hand.getOudlerCount();
        // A failed validation takes precedence over the score; a null validation is treated as
        // good.
        if (validation != null && validation != ValidationResult.GOOD) {
            setText(validation.getMessageRes());
        } else if (oudlerCount != null && oudlerCount >= 0 && oudlerCount < OUDLER_COUNT_LABELS.length) {
            // The pattern 0.# prints 45.5 as 45.5 and 46.0 as 46. A null count or one outside 0 to
            // 3 falls through to the score alone.
            setText(new DecimalFormat("0.#").format(hand.getScore()) + " · " + getResources().getString(OUDLER_COUNT_LABELS[oudlerCount]));
        } else {
            setText(new DecimalFormat("0.#").format(hand.getScore()));
        }
    }

    public final void resetResult() {
        setText("");
    }
}
