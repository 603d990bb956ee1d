/*
 * A settings form that shows the stored point value for each declaration or bonus and saves edited
 * values. The constructor inflates the binding, has SharedPreferences injected, and fills nine
 * fields from SettingsKt getters. saveParameters converts each field to an Integer and hands all
 * nine to SettingsKt.saveBonusPoints. As in the other forms here, getSharedPreferences throws
 * until injection has set the field.
 */
package net.weltanex.belotescore.ui.custom.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.helpers.ComponentHolder;

import app.ui.binding.DeclarationsCalculationParamsBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.util2.SettingsKt;

public final class DeclarationsCalculationParametersView extends FrameLayout {
    private final DeclarationsCalculationParamsBinding binding;

    public DeclarationsCalculationParametersView(@NotNull Context context, @Nullable AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = DeclarationsCalculationParamsBinding.inflate(LayoutInflater.from(context), this);
        // This must run before the getter calls below, because they all go through
        // getSharedPreferences, which throws while the field is null.
        ComponentHolder.Injector.inject(this);
        // The fields are filled in display order, misere tete first. The save call below uses a
        // different argument order.
        binding.misereTeteValue.setText(String.valueOf(SettingsKt.getMisereTetePoints(getSharedPreferences(), getResources())));
        binding.misereAtoutValue.setText(String.valueOf(SettingsKt.getMisereAtoutPoints(getSharedPreferences(), getResources())));
        binding.simplePoigneeValue.setText(String.valueOf(SettingsKt.getSimplePoigneePoints(getSharedPreferences(), getResources())));
        binding.doublePoigneeValue.setText(String.valueOf(SettingsKt.getDoublePoigneePoints(getSharedPreferences(), getResources())));
        binding.triplePoigneeValue.setText(String.valueOf(SettingsKt.getTriplePoigneePoints(getSharedPreferences(), getResources())));
        binding.declaredSuccessfulSlamValue.setText(String.valueOf(SettingsKt.getDeclaredSuccessfulSlamPoints(getSharedPreferences(), getResources())));
        binding.undeclaredSuccessfulSlamValue.setText(String.valueOf(SettingsKt.getUndeclaredSuccessfulSlamPoints(getSharedPreferences(), getResources())));
        binding.failedSlamValue.setText(String.valueOf(SettingsKt.getFailedSlamPoints(getSharedPreferences(), getResources())));
        binding.petitAuBoutValue.setText(String.valueOf(SettingsKt.getPetitAuBoutPoints(getSharedPreferences(), getResources())));
    }

    /**
     * Assigned by ComponentHolder.Injector.inject in the constructor, and null before that.
     */
    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Both short constructors pass defStyleAttr 0 into the three-argument constructor.
     */
    public DeclarationsCalculationParametersView(@NotNull Context context) {
        this(context, null, 0);
    }

    public DeclarationsCalculationParametersView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Arguments are positional. Misere atout comes before misere tete, and the three slam values
     * come before the poignee values, so any reorder must match saveBonusPoints. Empty or
     * non-numeric text becomes null through toIntOrNull; for example, "" gives null and "40" gives
     * 40.
     */
    public final void saveParameters() {
        SettingsKt.saveBonusPoints(
                getSharedPreferences(),
                getResources(),
                StringsKt.toIntOrNull(String.valueOf(binding.misereAtoutValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.misereTeteValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.declaredSuccessfulSlamValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.undeclaredSuccessfulSlamValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.failedSlamValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.simplePoigneeValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.doublePoigneeValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.triplePoigneeValue.getText())),
                StringsKt.toIntOrNull(String.valueOf(binding.petitAuBoutValue.getText()))
        );
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the return null is
     * never reached.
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
     * Lets a caller replace the injected instance for later reads and saves.
     */
    public final void setSharedPreferences(@NotNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
