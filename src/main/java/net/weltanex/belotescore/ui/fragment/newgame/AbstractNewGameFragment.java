package net.weltanex.belotescore.ui.fragment.newgame;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalix.verticalstepperform.VerticalStepperFormLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.base.ABaseFragment;

import newgame.NewGameView;

/**
 * A fragment holding a vertical stepper form: the subclass gives the steps' labels, button
 * titles and views, and is told when the form moves to a step and when it is completed.
 */
public abstract class AbstractNewGameFragment extends ABaseFragment<ViewBinding, NewGameView> {

    protected abstract View getStepView(int stepIndex);

    protected abstract void loadGame(long gameType);

    protected abstract VerticalStepperFormLayout getStepperLayout();

    /**
     * The text of each step's navigation button.
     */
    protected abstract String[] getStepTitles();

    protected abstract Function0[] getStepValidators();

    protected abstract Integer[] getStepIcons();

    /**
     * The title of each step's header.
     */
    protected abstract String[] getStepLabels();

    protected abstract void onStepOpened(int stepNumber);

    /**
     * Called when the form moves to step stepNumber, once the open step is closed.
     */
    protected abstract void onStepClosed(int stepNumber);

    protected abstract void onFormCompleted();

    private final VerticalStepperFormLayout.StepperListener stepperListener = new VerticalStepperFormLayout.StepperListener() {
        @Override
        public void onStepClosed(int stepNumber) {
            AbstractNewGameFragment.this.onStepClosed(stepNumber);
        }

        @Override
        public void onStepOpened(int stepNumber) {
            AbstractNewGameFragment.this.onStepOpened(stepNumber);
        }

        @Override
        public void onFormCompleted() {
            AbstractNewGameFragment.this.onFormCompleted();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initForm(false);
    }

    /**
     * Builds every step view anew and opens the first step.
     */
    protected final void initForm(boolean reset) {
        VerticalStepperFormLayout stepperLayout = getStepperLayout();
        if (stepperLayout != null) {
            String[] labels = getStepLabels();
            List<View> stepViews = new ArrayList<>(labels.length);
            for (int i = 0; i < labels.length; i++) {
                stepViews.add(getStepView(i));
            }
            Integer[] icons = getStepIcons();
            stepperLayout.setup(Arrays.asList(labels), Arrays.asList(getStepTitles()), icons != null ? Arrays.asList(icons) : null, stepViews, stepperListener);
        }
    }
}
