/*
 * A vertical block showing two misère counts as plain numbers. Unlike the result views, it has no
 * colours and runs no injector, so the constructor only inflates the layout and fixes the
 * orientation.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CustomStatsMisereBinding;

public final class MisereStatView extends LinearLayoutCompat {

    public MisereStatView(@NonNull Context context) {
        this(context, null);
    }

    public MisereStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MisereStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CustomStatsMisereBinding binding = CustomStatsMisereBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        this.binding = binding;
    }

    /**
     * Each count is written as its decimal string with no formatting, so 0 shows "0", not a blank
     * or a dash.
     */
    public void showCounts(int atout, int tete) {
        binding.misereAtoutCount.setText(String.valueOf(atout));
        binding.misereTeteCount.setText(String.valueOf(tete));
    }

    private final CustomStatsMisereBinding binding;
}
