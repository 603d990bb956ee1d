/*
 * Custom vertical container that inflates a fixed explanation layout into itself and offers no
 * other behaviour. The two shorter constructors delegate to the three-argument one, so inflation
 * happens on every construction path.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.NewGameExplanationBinding;

public final class NewGameExplanationView extends LinearLayoutCompat {

    private final NewGameExplanationBinding binding;

    public NewGameExplanationView(Context context) {
        this(context, null, 0);
    }

    public NewGameExplanationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGameExplanationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated children directly to this view.
        // Orientation is set afterwards so those children stack vertically.
        binding = NewGameExplanationBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayoutCompat.VERTICAL);
    }
}
