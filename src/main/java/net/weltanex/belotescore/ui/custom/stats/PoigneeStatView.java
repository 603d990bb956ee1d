/*
 * A vertical block showing the counts of simple, double and triple poignées as plain numbers. It
 * uses no colours or injection, only the inflated layout.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CustomStatsPoigneeBinding;

public final class PoigneeStatView extends LinearLayoutCompat {

    public PoigneeStatView(@NonNull Context context) {
        this(context, null);
    }

    public PoigneeStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoigneeStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CustomStatsPoigneeBinding binding = CustomStatsPoigneeBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        this.binding = binding;
    }

    /**
     * Each argument is written as its decimal string in the order simple, double, triple, so
     * swapping arguments silently swaps the labels.
     */
    public void showCounts(int simple, int dble, int triple) {
        binding.simplePoigneeCount.setText(String.valueOf(simple));
        binding.doublePoigneeCount.setText(String.valueOf(dble));
        binding.triplePoigneeCount.setText(String.valueOf(triple));
    }

    private final CustomStatsPoigneeBinding binding;
}
