/*
 * A vertical block for petit au bout results: a total and a coloured win/lose breakdown. The
 * constructor inflates the layout and runs the injector. showResult then reads the three colour
 * fields, which must be set by then.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.helpers.ComponentHolder;
import app.ui.binding.CustomStatsPetitAuBoutBinding;
import app.di3.Color2;

import formatting.ResultFormatter;

public final class PetitAuBoutStatView extends LinearLayoutCompat {

    public PetitAuBoutStatView(@NonNull Context context) {
        this(context, null);
    }

    public PetitAuBoutStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetitAuBoutStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CustomStatsPetitAuBoutBinding binding = CustomStatsPetitAuBoutBinding.inflate(LayoutInflater.from(context), this);
        ComponentHolder.injector.inject(this);
        setOrientation(VERTICAL);
        this.binding = binding;
    }

    /**
     * The total label shows count plus up, so 1 and 2 display "3". The formatter receives the
     * unsummed pair along with the current colours.
     */
    public void showResult(int count, int up) {
        int count2 = count + up;
        binding.petitAuBoutCount.setText(String.valueOf(count2));

        binding.petitAuBoutWinLoseCount.setText(
                ResultFormatter.format(count, up, wonColors, lostColors, neutralColors)
        );
    }

    private final CustomStatsPetitAuBoutBinding binding;
    /**
     * These colours are read on each showResult call and can be replaced through the setters at
     * any time before it.
     */
    @NonNull
    public Color2 wonColors;
    @NonNull
    public Color2 lostColors;
    @NonNull
    public Color2 neutralColors;

    public Color2 getWonColors() {
        return wonColors;
    }

    public void setWonColors(Color2 wonColors) {
        this.wonColors = wonColors;
    }

    public Color2 getLostColors() {
        return lostColors;
    }

    public void setLostColors(Color2 lostColors) {
        this.lostColors = lostColors;
    }

    public Color2 getNeutralColors() {
        return neutralColors;
    }

    public void setNeutralColors(Color2 neutralColors) {
        this.neutralColors = neutralColors;
    }
}
