/*
 * A vertical settings form that shows the stored points and ratio for each contract level and
 * writes edited values back to SharedPreferences. The three-argument constructor inflates the
 * binding, has the preferences injected, and then fills ten text fields from SettingsKt getters.
 * saveParameters reads the same ten fields and passes them to SettingsKt.saveBiddingPoints. The
 * injected sharedPreferences field must be set before any getter runs, because
 * getSharedPreferences throws while it is null.
 */
package net.weltanex.belotescore.ui.custom.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.helpers.ComponentHolder;

import app.ui.binding.ContractCalculationParamsBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.util2.SettingsKt;
import app.util2.ViewKt;

public final class ContractCalculationParametersView extends LinearLayoutCompat {
    private final ContractCalculationParamsBinding binding;

    public ContractCalculationParametersView(@NotNull Context context, @Nullable AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ContractCalculationParamsBinding.inflate(LayoutInflater.from(context), this);
        // Injection must come before the setText calls below, since each of them reads preferences
        // through getSharedPreferences, which throws while the field is still null.
        ComponentHolder.Injector.inject(this);
        // Vertical orientation stacks the inflated rows, because the binding inflates its rows
        // straight into this layout.
        setOrientation(VERTICAL);
        ViewKt.setPaddingRes(this, R.dimen.contextual_default_margin);
        // Each field shows the stored number as text. The petite fields are filled from the Pousse
        // getters, so the names on the two sides do not match.
        binding.petitePoints.setText(String.valueOf(SettingsKt.getPoussePoints(getSharedPreferences(), getResources())));
        binding.petiteRatio.setText(String.valueOf(SettingsKt.getPousseRatio(getSharedPreferences(), getResources())));
        binding.prisePoints.setText(String.valueOf(SettingsKt.getPrisePoints(getSharedPreferences(), getResources())));
        binding.priseRatio.setText(String.valueOf(SettingsKt.getPriseRatio(getSharedPreferences(), getResources())));
        binding.gardePoints.setText(String.valueOf(SettingsKt.getGardePoints(getSharedPreferences(), getResources())));
        binding.gardeRatio.setText(String.valueOf(SettingsKt.getGardeRatio(getSharedPreferences(), getResources())));
        binding.gardeSansPoints.setText(String.valueOf(SettingsKt.getGardeSansPoints(getSharedPreferences(), getResources())));
        binding.gardeSansRatio.setText(String.valueOf(SettingsKt.getGardeSansRatio(getSharedPreferences(), getResources())));
        // The contreGarde fields read the GardeContre getters.
        binding.contreGardePoints.setText(String.valueOf(SettingsKt.getGardeContrePoints(getSharedPreferences(), getResources())));
        binding.contreGardeRatio.setText(String.valueOf(SettingsKt.getGardeContreRatio(getSharedPreferences(), getResources())));
    }

    /**
     * Public and non-final so the injector can assign it. It stays null until
     * ComponentHolder.Injector.inject runs in the constructor.
     */
    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Both short constructors pass defStyleAttr 0 into the three-argument constructor, so every
     * setup step lives there.
     */
    public ContractCalculationParametersView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ContractCalculationParametersView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * toIntOrNull turns text that is empty, non-numeric or out of int range into null. For
     * example, "25" gives 25, while "" and "1.5" give null. How a null is stored is up to
     * saveBiddingPoints.
     */
    public final void saveParameters() {
        // Arguments are positional, so each field must sit in the slot saveBiddingPoints expects
        // for it. The petite ratio goes in as plain text, while every other field goes through
        // StringsKt.toIntOrNull first.
        SettingsKt.saveBiddingPoints(
                getSharedPreferences(),
                getResources(),
                StringsKt.toIntOrNull(String.valueOf(binding.petitePoints.getText())),
                String.valueOf(binding.petiteRatio.getText()),
                StringsKt.toIntOrNull(String.valueOf(binding.prisePoints.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.priseRatio.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.gardePoints.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.gardeRatio.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.gardeSansPoints.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.gardeSansRatio.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.contreGardePoints.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.contreGardeRatio.getText()))
        );
    }

    /**
     * While the field is null, the Intrinsics call throws UninitializedPropertyAccessException
     * naming "sharedPreferences", so the return null after it is never reached.
     */
    @NotNull
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
        return sharedPreferences;
    }

    /**
     * Replaces the instance, so later reads and saves on this view use the new one.
     */
    public final void setSharedPreferences(@NotNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
