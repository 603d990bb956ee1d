/*
 * Base for linear form layouts that carry one FormValidatorListener and make each subclass report,
 * through getSelectionValidity, whether its current selection is valid. The shorter constructors
 * chain to the three-argument one, passing null attributes and style 0.
 */
package net.weltanex.belotescore.ui.custom.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import form.FormValidatorListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractValidationForm extends LinearLayoutCompat {

    /**
     * Stays null until setFormValidatorListener is called, and the getter hands back whatever was
     * last stored.
     */
    private FormValidatorListener formValidatorListener;

    public FormValidatorListener getFormValidatorListener() {
        return formValidatorListener;
    }

    public void setFormValidatorListener(FormValidatorListener formValidatorListener) {
        this.formValidatorListener = formValidatorListener;
    }

    public AbstractValidationForm(@NotNull Context context) {
        this(context, null);
    }

    public AbstractValidationForm(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractValidationForm(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract boolean getSelectionValidity();
}
