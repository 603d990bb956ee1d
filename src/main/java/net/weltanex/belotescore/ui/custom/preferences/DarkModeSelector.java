/*
 * Radio-group preference for the dark mode. The constructors check an initial button chosen from a
 * DarkMode code string, which defaults to the SYSTEM code, and getEDarkMode maps the checked
 * button back to a DarkMode. The layout comes from PreferenceDarkModeBinding, inflated into this
 * frame during construction.
 */
package net.weltanex.belotescore.ui.custom.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.game.DarkMode;
import app.ui.binding.PreferenceDarkModeBinding;

import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DarkModeSelector extends FrameLayout {

    private final PreferenceDarkModeBinding binding;

    public DarkModeSelector(@NotNull Context context) {
        this(context, null);
    }

    public DarkModeSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkModeSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The two shorter constructors reach this one, so they all start with the system option
        // checked.
        this(context, attrs, defStyleAttr, DarkMode.SYSTEM.getCode());
    }

    public DarkModeSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @NotNull String selectedValue) {
        super(context, attrs, defStyleAttr);
        final PreferenceDarkModeBinding binding = PreferenceDarkModeBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;

        // Codes are compared with null-aware string equality. A code that matches none of the
        // three leaves no button checked.
        if (Intrinsics.areEqual(selectedValue, DarkMode.SYSTEM.getCode())) {
            binding.darkModeGroup.check(R.id.dark_mode_system);
        } else if (Intrinsics.areEqual(selectedValue, DarkMode.ON.getCode())) {
            binding.darkModeGroup.check(R.id.dark_mode_on);
        } else if (Intrinsics.areEqual(selectedValue, DarkMode.OFF.getCode())) {
            binding.darkModeGroup.check(R.id.dark_mode_off);
        }

    }

    public DarkMode getEDarkMode() {
        // When no button is checked, the id matches no case and the method returns null.
        return switch (binding.darkModeGroup.getCheckedRadioButtonId()) {
            case R.id.dark_mode_off -> DarkMode.OFF;
            case R.id.dark_mode_on -> DarkMode.ON;
            case R.id.dark_mode_system -> DarkMode.SYSTEM;
            default -> null;
        };
    }
}
