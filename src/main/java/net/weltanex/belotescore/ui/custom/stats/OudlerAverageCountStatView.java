/*
 * A vertical block showing one average value. It uses ScoreFormatter when a value exists and a
 * dash when it does not, and needs nothing beyond its inflated layout.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CustomStatsOudlerCountAverageBinding;
import app.util2.ScoreFormatter;

public final class OudlerAverageCountStatView extends LinearLayoutCompat {

    public OudlerAverageCountStatView(@NonNull Context context) {
        this(context, null);
    }

    public OudlerAverageCountStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OudlerAverageCountStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CustomStatsOudlerCountAverageBinding binding = CustomStatsOudlerCountAverageBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        this.binding = binding;
    }

    /**
     * A null average, for example when there are no games to average, shows "-". Any other value,
     * including 0.0, goes through ScoreFormatter with the fixed arguments shown.
     */
    public void showAverage(@Nullable Double average) {
        binding.oudlerCountAverage.setText(average != null ?
                ScoreFormatter.format(average, 2, null, false) :
                "-");
    }

    private final CustomStatsOudlerCountAverageBinding binding;
}
