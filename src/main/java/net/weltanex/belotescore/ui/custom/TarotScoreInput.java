/*
 * Keeps the attack's points as the progress of one seek bar, counted in half points. Dragging, the
 * four step buttons and setScore all write the bar and then updateTexts redraws the attack,
 * defense and contract difference. Defense is always 91 minus attack, and the difference shows
 * only after setOudler has given a contract. setOnSpeechToTextClick shows or hides each speech
 * icon according to whether its listener is null.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.game.Oudler;
import app.helpers.ComponentHolder;
import app.ui.binding.CustomScoreInputBinding;

import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * Points of the attack, from 0 to 91 in half points: the bar, the -1/-0.5/+0.5/+1 buttons, the
 * attack and defense totals and the difference to the contract of the chosen oudler count.
 */
public final class TarotScoreInput extends LinearLayoutCompat {
    /**
     * 91 points, in half points, as the bar's maximum (182).
     */
    private static final int MAX_HALF_POINTS = 182;

    @Inject
    public SharedPreferences sharedPreferences;

    private final CustomScoreInputBinding binding;
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Oudler oudler;

    public TarotScoreInput(Context context) {
        this(context, null);
    }

    public TarotScoreInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TarotScoreInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.binding = CustomScoreInputBinding.inflate(LayoutInflater.from(context), this);
        ComponentHolder.injector.inject(this);
        // At most one fraction digit, since half a point is the finest step. The formatter follows
        // the default locale, so 45.5 may print with a comma.
        numberFormat.setMaximumFractionDigits(1);
        binding.scoreBar.setMax(MAX_HALF_POINTS);
        binding.scoreBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and also for setProgress from the buttons and setScore.
                updateTexts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Steps are in half points: -2 is one whole point and -1 is half a point.
        binding.minus1.setOnClickListener(v -> addHalfPoints(-2));
        binding.minus05.setOnClickListener(v -> addHalfPoints(-1));
        binding.plus05.setOnClickListener(v -> addHalfPoints(1));
        binding.plus1.setOnClickListener(v -> addHalfPoints(2));
        // Draws the texts for the starting progress of 0: attack 0, defense 91, and no difference
        // because no contract is set yet.
        updateTexts();
    }

    private void addHalfPoints(int halfPoints) {
        // Clamped to 0..182. For example, +2 at 181 lands on 182 (91 points), and -1 at 0 stays at
        // 0.
        binding.scoreBar.setProgress(Math.max(0, Math.min(MAX_HALF_POINTS, binding.scoreBar.getProgress() + halfPoints)));
        updateTexts();
    }

    private void updateTexts() {
        double attack = getScore();
        binding.attackScore.setText(numberFormat.format(attack));
        binding.defenseScore.setText(numberFormat.format(91.0 - attack));
        if (oudler != null) {
            // Example: 45.5 points against a contract of 41 shows +4.5. 40 against 51 shows -11,
            // with the minus sign coming from the formatter.
            double diff = attack - oudler.getPoints();
            binding.diffToContract.setText((diff >= 0 ? "+" : "") + numberFormat.format(diff));
            binding.diffToContract.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space, so the layout does not shift when a contract is
            // set.
            binding.diffToContract.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The attack's points, in half-point steps.
     */
    public final double getScore() {
        return binding.scoreBar.getProgress() / 2.0;
    }

    public final void setScore(double attackScore) {
        // Clamped to 0..91, doubled and rounded to whole half points. For example, 45.3 becomes
        // 90.6, rounds to 91 and reads back as 45.5; 100 becomes 182.
        binding.scoreBar.setProgress((int) Math.round(Math.max(0.0, Math.min(91.0, attackScore)) * 2));
        updateTexts();
    }

    /**
     * The contract the difference is shown against; null hides the difference.
     */
    public final void setOudler(Oudler oudler) {
        this.oudler = oudler;
        updateTexts();
    }

    /**
     * Listeners of the attack and defense speech icons; a null listener hides its icon.
     */
    public final void setOnSpeechToTextClick(View.OnClickListener attackListener, View.OnClickListener defenseListener) {
        binding.attackSpeechToText.setOnClickListener(attackListener);
        binding.attackSpeechToText.setVisibility(attackListener != null ? View.VISIBLE : View.GONE);
        binding.defenseSpeechToText.setOnClickListener(defenseListener);
        binding.defenseSpeechToText.setVisibility(defenseListener != null ? View.VISIBLE : View.GONE);
    }
}
