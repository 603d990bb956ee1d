package com.ralvalix.verticalstepperform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.ui.binding.StepLayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

/**
 * A custom layout that represents a single step of a vertical stepper form.
 */
public final class StepLayout extends LinearLayoutCompat {

    public static final Companion Companion = new Companion(null);

    private int currentStepIndex;
    private final Lazy stepIconLazy;
    private final StepLayoutBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public StepLayout(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StepLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StepLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 means not yet bound. With a non-null array, updateStepLayoutReversed would index -1
        // and throw, so bindStep must come first.
        this.currentStepIndex = -1;
        // The lambda reads binding only on the first getStepIcon call, so it is safe that binding
        // is assigned below.
        this.stepIconLazy = LazyKt.lazy(() -> access$getBinding$p(this).stepIcon);

        // Passing this as parent attaches the inflated views straight to this layout.
        StepLayoutBinding stepLayoutBinding = StepLayoutBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(stepLayoutBinding, "inflate(...)");
        this.binding = stepLayoutBinding;
        // 1 is LinearLayout.VERTICAL, which stacks the header above the content.
        setOrientation(VERTICAL);
    }

    public /* synthetic */ StepLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 defaults attributeSet to null and bit 4 defaults the style to 0, so mask 6
        // defaults both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Gives the lazy step icon initializer access to the binding.
     */
    public static final StepLayoutBinding access$getBinding$p(StepLayout stepLayout) {
        return stepLayout.binding;
    }

    public static /* synthetic */ void updateStepLayoutDefaults(StepLayout stepLayout, int stepNumber, boolean animated, boolean[] completedSteps, int mask, Object marker) {
        // Bit 4 defaults completedSteps to null, which updateStepLayout treats as not completed.
        if ((mask & 4) != 0) {
            completedSteps = null;
        }
        stepLayout.updateStepLayout(stepNumber, animated, completedSteps);
    }

    /**
     * Returns the step icon view, taken lazily from the layout binding.
     */
    public final View getStepIcon() {
        return (View) stepIconLazy.getValue();
    }

    /**
     * Adds the content that will be displayed as the inner content of the step.
     *
     * @param view The view to add to the step content.
     */
    public final void setContent(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.stepContent.addView(view);
    }

    /**
     * Marks this step as completed, changing its header's appearance accordingly.
     *
     * @param currentStepIndex The step index compared with this step's own index.
     */
    public final void setStepAsCompleted(int currentStepIndex) {
        brightenHeader();
        // The navigation buttons are enabled only while the step is completed.
        this.binding.nextStep.setEnabled(true);
        this.binding.lastStep.setEnabled(true);
        // The header is brightened in every case, but the done mark replaces the number only when
        // the given index is not this step's own.
        if (this.currentStepIndex != currentStepIndex) {
            this.binding.stepDone.setVisibility(View.VISIBLE);
            this.binding.stepNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marks this step as uncompleted, changing its header's appearance accordingly.
     *
     * @param currentStepIndex The step index compared with this step's own index.
     */
    public final void setStepAsUncompleted(int currentStepIndex) {
        // 4 (INVISIBLE) keeps the mark's space, so the header does not shift when number and mark
        // swap.
        this.binding.stepDone.setVisibility(View.INVISIBLE);
        this.binding.stepNumber.setVisibility(View.VISIBLE);
        this.binding.nextStep.setEnabled(false);
        this.binding.lastStep.setEnabled(false);
        // The step whose own index is given keeps a bright header even when uncompleted.
        if (this.currentStepIndex != currentStepIndex) {
            dimHeader();
        }
    }

    private final void dimHeader() {
        // Half alpha marks steps that are neither completed nor current.
        setHeaderAppearance(0.5f);
    }

    private final void brightenHeader() {
        setHeaderAppearance(1.0f);
    }

    private final void setHeaderAppearance(float alpha) {
        this.binding.stepTitle.setAlpha(alpha);
        this.binding.circle.setAlpha(alpha);
        this.binding.stepDone.setAlpha(alpha);
    }

    /**
     * Hides the step content and its navigation button, then updates the header according to
     * the completed status of the given step.
     *
     * @param stepNumber The index whose completed status is looked up.
     * @param animated If `true`, the update will be animated.
     * @param completedSteps An array containing the completed status values corresponding to each step, in order.
     */
    public final void updateStepLayout(int stepNumber, boolean animated, boolean[] completedSteps) {
        // The animated path collapses both views through ViewAnimator, while the other path hides
        // them at once with 8 (GONE).
        if (animated) {
            ViewAnimator viewAnimator = ViewAnimator.INSTANCE;
            LinearLayoutCompat nextStepButtonContainer = this.binding.nextStepButtonContainer;
            Intrinsics.checkNotNullExpressionValue(nextStepButtonContainer, "nextStepButtonContainer");
            viewAnimator.collapse(nextStepButtonContainer);

            FrameLayout stepContent = this.binding.stepContent;
            Intrinsics.checkNotNullExpressionValue(stepContent, "stepContent");
            viewAnimator.collapse(stepContent);
        } else {
            this.binding.nextStepButtonContainer.setVisibility(View.GONE);
            this.binding.stepContent.setVisibility(View.GONE);
        }

        // A null array counts as not completed. With a non-null array, stepNumber must be a valid
        // index or this throws.
        boolean isStepCompleted = completedSteps != null && completedSteps[stepNumber];

        if (!isStepCompleted) {
            dimHeader();
            this.binding.stepDone.setVisibility(View.INVISIBLE);
            this.binding.stepNumber.setVisibility(View.VISIBLE);
            return;
        }

        brightenHeader();
        this.binding.stepDone.setVisibility(View.VISIBLE);
        this.binding.stepNumber.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the step content and its navigation button. The done mark is shown only when this
     * step is completed and the given index is not this step's own.
     *
     * @param stepNumber The step index compared with this step's own index.
     * @param animated If `true`, the update will be animated.
     * @param completedSteps An array containing the completed status values corresponding to each step, in order.
     */
    public final void updateStepLayoutReversed(int stepNumber, boolean animated, boolean[] completedSteps) {
        brightenHeader();

        if (animated) {
            ViewAnimator viewAnimator = ViewAnimator.INSTANCE;

            FrameLayout stepContent = this.binding.stepContent;
            Intrinsics.checkNotNullExpressionValue(stepContent, "stepContent");
            viewAnimator.expand(stepContent);

            LinearLayoutCompat nextStepButtonContainer = this.binding.nextStepButtonContainer;
            Intrinsics.checkNotNullExpressionValue(nextStepButtonContainer, "nextStepButtonContainer");
            viewAnimator.expand(nextStepButtonContainer);
        } else {
            this.binding.stepContent.setVisibility(View.VISIBLE);
            this.binding.nextStepButtonContainer.setVisibility(View.VISIBLE);
        }

        // This indexes by this step's own index, not by stepNumber.
        boolean isStepCompleted = completedSteps != null && completedSteps[this.currentStepIndex];

        // When stepNumber equals this step's own index, the number stays shown even if the step is
        // completed.
        if (!isStepCompleted || stepNumber == this.currentStepIndex) {
            this.binding.stepDone.setVisibility(View.INVISIBLE);
            this.binding.stepNumber.setVisibility(View.VISIBLE);
        } else {
            this.binding.stepDone.setVisibility(View.VISIBLE);
            this.binding.stepNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds this step layout to its index, title, navigation button text and a few other
     * parameters; some of them optional.
     *
     * @param stepNumber The index of this step.
     * @param steps A list of the titles of the steps of the form.
     * @param stepsButton A list of the texts that should be displayed in the navigation button of each step.
     * @param stepsIcons A list with the resource IDs corresponding to the icon we want to display for each step.
     * @param stepsIconsClickCallbacks A list of the functions to be set as callbacks to the steps icon `onClick` event.
     * @param goToStepCallback A callback to notify that we want to move to a specific step.
     * @param isLastStep If `true`, the step will not include the "Next" button and the last step button will be displayed instead.
     */
    public final void bindStep(int stepNumber,
                                    List steps,
                                    List stepsButton,
                                    List stepsIcons,
                                    List stepsIconsClickCallbacks,
                                    Function1 goToStepCallback,
                                    boolean isLastStep) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(stepsButton, "stepsButton");
        Intrinsics.checkNotNullParameter(goToStepCallback, "goToStepCallback");

        // Must be set before the click handlers and updateStepLayoutReversed rely on it.
        this.currentStepIndex = stepNumber;

        this.binding.circle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_step_done));

        // steps and stepsButton must each have an entry at stepNumber, or get throws.
        this.binding.stepTitle.setText((CharSequence) steps.get(stepNumber));

        if (stepsIcons != null) {
            Integer num = (Integer) CollectionsKt.getOrNull(stepsIcons, stepNumber);
            // A null entry leaves whatever icon the layout already shows.
            if (num != null) {
                this.binding.stepIcon.setImageResource(num.intValue());
            }
        }

        if (stepsIconsClickCallbacks != null) {
            Function0 function0 = (Function0) CollectionsKt.getOrNull(stepsIconsClickCallbacks, stepNumber);
            // A null entry leaves any listener set earlier on the icon in place.
            if (function0 != null) {
                this.binding.stepIcon.setOnClickListener(view -> onStepIconClick(function0, view));
            }
        }

        // The shown number is 1-based: index 0 displays "1".
        this.binding.stepNumber.setText(String.valueOf(stepNumber + 1));

        this.binding.stepHeader.setOnClickListener(view -> onGoToStepClick(goToStepCallback, stepNumber, view));

        MaterialButton textButtonNextStep;
        // Exactly one of nextStep and lastStep is visible, and the click listener and text go to
        // that one.
        if (isLastStep) {
            View nextStep = this.binding.nextStep;
            nextStep.setVisibility(View.GONE);
            this.binding.lastStep.setVisibility(View.VISIBLE);

            textButtonNextStep = this.binding.lastStep;
        } else {
            View nextStep = this.binding.nextStep;
            nextStep.setVisibility(View.VISIBLE);
            this.binding.lastStep.setVisibility(View.GONE);

            textButtonNextStep = this.binding.nextStep;
        }
        Intrinsics.checkNotNull(textButtonNextStep);

        // On the last step this still requests stepNumber + 1, one past the final index, so the
        // callback receives that value.
        textButtonNextStep.setOnClickListener(view -> onNextStepClick(goToStepCallback, stepNumber, view));
        textButtonNextStep.setText((CharSequence) stepsButton.get(stepNumber));
    }

    /**
     * Runs the custom callback set for the step icon.
     */
    private static final void onStepIconClick(Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(function0, "$listener");
        function0.invoke();
    }

    /**
     * Moves to this step.
     */
    private static final void onGoToStepClick(Function1 goToStepCallback, int stepNumber, View view) {
        Intrinsics.checkNotNullParameter(goToStepCallback, "$goToStepCallback");
        goToStepCallback.invoke(stepNumber);
    }

    /**
     * Moves to the step after this one.
     */
    private static final void onNextStepClick(Function1 goToStepCallback, int stepNumber, View view) {
        Intrinsics.checkNotNullParameter(goToStepCallback, "$goToStepCallback");
        goToStepCallback.invoke(stepNumber + 1);
    }
}
