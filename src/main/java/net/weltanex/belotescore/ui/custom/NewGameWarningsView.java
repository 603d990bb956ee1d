/*
 * Vertical container for the new-game warnings, with its layout inflated once in the constructor.
 * Callers then toggle the two warning blocks independently with updateWarningVisibility. They set
 * the dead-players message with setDeadPlayersRequiredCount, and the two calls can come in either
 * order.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.NewGameWarningsBinding;

import net.weltanex.tarotscore.R;

public final class NewGameWarningsView extends LinearLayoutCompat {

    private final NewGameWarningsBinding binding;

    public NewGameWarningsView(Context context) {
        this(context, null, 0);
    }

    public NewGameWarningsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGameWarningsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = NewGameWarningsBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    public void updateWarningVisibility(boolean isDealerWarningVisible, boolean isDeadPlayersRequired) {
        // GONE rather than INVISIBLE, so a hidden warning takes no space and the other block moves
        // up.
        binding.dealerWarningContainer.setVisibility(isDealerWarningVisible ? VISIBLE : GONE);
        binding.deadPlayersWarningContainer.setVisibility(isDeadPlayersRequired ? VISIBLE : GONE);
    }

    public void setDeadPlayersRequiredCount(int playersRequired) {
        // The count selects the plural form and is also the format argument. So 1 and 3 give
        // differently worded sentences, each containing its own number.
        binding.deadPlayersWarning.setText(getResources().getQuantityString(R.plurals.dead_players_warning, playersRequired, playersRequired));
    }
}
