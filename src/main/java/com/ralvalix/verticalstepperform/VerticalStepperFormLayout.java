package com.ralvalix.verticalstepperform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.VerticalStepperFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A vertical stepper form: one StepLayout per step, one step open at a time. A step can be left
 * forward only once it is marked completed; leaving the last one completes the form.
 */
public final class VerticalStepperFormLayout extends LinearLayoutCompat {

    /**
     * Told when the form moves to a step and when the last step is left.
     */
    public interface StepperListener {
        /**
         * The open step was closed and the form moves to step stepNumber.
         */
        void onStepClosed(int stepNumber);

        void onStepOpened(int stepNumber);

        void onFormCompleted();
    }

    private final VerticalStepperFormBinding binding;
    private final List<StepLayout> stepLayouts = new ArrayList<>();
    private boolean[] completedSteps = new boolean[0];
    private int openStep = -1;
    private StepperListener listener;

    public VerticalStepperFormLayout(Context context) {
        this(context, null);
    }

    public VerticalStepperFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = VerticalStepperFormBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Builds the steps from their titles, button texts and contents, and opens the first one.
     */
    public final void setup(List<String> titles, List<String> buttonTexts, List<Integer> icons, List<View> contents, StepperListener listener) {
        this.listener = listener;
        binding.formContent.removeAllViews();
        binding.formContent.setOrientation(VERTICAL);
        stepLayouts.clear();
        completedSteps = new boolean[titles.size()];
        Function1<Integer, Unit> goToStep = (stepNumber) -> {
            goToStep(stepNumber);
            return Unit.INSTANCE;
        };
        for (int i = 0; i < titles.size(); i++) {
            StepLayout stepLayout = new StepLayout(getContext());
            stepLayout.bindStep(i, titles, buttonTexts, icons, null, goToStep, i == titles.size() - 1);
            stepLayout.setContent(contents.get(i));
            stepLayout.updateStepLayout(i, false, completedSteps);
            stepLayout.setStepAsUncompleted(i);
            binding.formContent.addView(stepLayout);
            stepLayouts.add(stepLayout);
        }
        openStep = -1;
        goToStep(0);
    }

    /**
     * Moving back, or to the next step once every step before it is completed, closes the open
     * step; moving past the last completed step completes the form.
     */
    public final void goToStep(int stepNumber) {
        if (stepNumber == openStep) {
            return;
        }
        for (int i = 0; i < stepNumber && i < completedSteps.length; i++) {
            if (!completedSteps[i]) {
                return;
            }
        }
        if (stepNumber >= stepLayouts.size()) {
            if (listener != null) {
                listener.onFormCompleted();
            }
            return;
        }
        if (openStep >= 0) {
            stepLayouts.get(openStep).updateStepLayout(openStep, true, completedSteps);
        }
        int closedStep = openStep;
        openStep = stepNumber;
        if (listener != null && closedStep >= 0) {
            listener.onStepClosed(stepNumber);
        }
        stepLayouts.get(stepNumber).updateStepLayoutReversed(stepNumber, true, completedSteps);
        if (listener != null) {
            listener.onStepOpened(stepNumber);
        }
    }

    public final void setStepAsCompleted(int stepNumber) {
        if (stepNumber >= 0 && stepNumber < stepLayouts.size()) {
            completedSteps[stepNumber] = true;
            stepLayouts.get(stepNumber).setStepAsCompleted(openStep);
        }
    }

    public final void setStepAsUncompleted(int stepNumber) {
        if (stepNumber >= 0 && stepNumber < stepLayouts.size()) {
            completedSteps[stepNumber] = false;
            stepLayouts.get(stepNumber).setStepAsUncompleted(openStep);
        }
    }

    /**
     * Clears every step and closes them all.
     */
    public final void cancelForm() {
        Arrays.fill(completedSteps, false);
        for (int i = 0; i < stepLayouts.size(); i++) {
            stepLayouts.get(i).updateStepLayout(i, false, completedSteps);
        }
        openStep = -1;
    }
}
