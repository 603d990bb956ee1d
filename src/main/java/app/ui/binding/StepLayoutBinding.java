/*
 * Gives typed access to the parts of a step: header, number, title, icons, content area, divider
 * and two buttons. inflate puts the step layout's views into the caller's parent and binds against
 * that parent, so the parent becomes the binding's root. bind looks up all eleven views in a fixed
 * order and constructs the binding only when each one is found. A missing view raises a
 * NullPointerException that names the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import net.weltanex.tarotscore.R;

public final class StepLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout circle;

    @NonNull
    public final MaterialButton lastStep;

    @NonNull
    public final MaterialButton nextStep;

    @NonNull
    public final LinearLayoutCompat nextStepButtonContainer;

    @NonNull
    public final FrameLayout stepContent;

    @NonNull
    public final AppCompatImageView stepDone;

    @NonNull
    public final LinearLayoutCompat stepHeader;

    @NonNull
    public final AppCompatImageView stepIcon;

    @NonNull
    public final AppCompatTextView stepNumber;

    @NonNull
    public final AppCompatTextView stepTitle;

    @NonNull
    public final MaterialDivider verticalLine;

    /**
     * Private, so every instance comes from bind with all eleven views already checked.
     */
    private StepLayoutBinding(@NonNull View rootView, @NonNull FrameLayout circle,
            @NonNull MaterialButton lastStep, @NonNull MaterialButton nextStep,
            @NonNull LinearLayoutCompat nextStepButtonContainer, @NonNull FrameLayout stepContent,
            @NonNull AppCompatImageView stepDone, @NonNull LinearLayoutCompat stepHeader,
            @NonNull AppCompatImageView stepIcon, @NonNull AppCompatTextView stepNumber,
            @NonNull AppCompatTextView stepTitle, @NonNull MaterialDivider verticalLine) {
        this.rootView = rootView;
        this.circle = circle;
        this.lastStep = lastStep;
        this.nextStep = nextStep;
        this.nextStepButtonContainer = nextStepButtonContainer;
        this.stepContent = stepContent;
        this.stepDone = stepDone;
        this.stepHeader = stepHeader;
        this.stepIcon = stepIcon;
        this.stepNumber = stepNumber;
        this.stepTitle = stepTitle;
        this.verticalLine = verticalLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not reject null at run time, so this check fails early and
        // names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are attached straight into parent, which is why bind is given parent
        // and the inflater's return value is ignored.
        inflater.inflate(R.layout.step_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static StepLayoutBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the ID of the failed lookup survives the break and
        // reaches the error code.
        int id;
        // Each lookup sets id first and leaves the block on null. Example: with circle, last_step
        // and next_step present but next_step_button_container absent, three lookups succeed and
        // the error names next_step_button_container. Any views after it are never looked up.
        missingId: {
            id = R.id.circle;
            FrameLayout circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.last_step;
            // The assignment casts the generic lookup result. A view with this ID that is not a
            // MaterialButton throws ClassCastException instead of the missing-view message.
            MaterialButton lastStep = ViewBindings.findChildViewById(rootView, id);
            if (lastStep == null) {
                break missingId;
            }

            id = R.id.next_step;
            MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.next_step_button_container;
            LinearLayoutCompat nextStepButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextStepButtonContainer == null) {
                break missingId;
            }

            id = R.id.step_content;
            FrameLayout stepContent = ViewBindings.findChildViewById(rootView, id);
            if (stepContent == null) {
                break missingId;
            }

            id = R.id.step_done;
            AppCompatImageView stepDone = ViewBindings.findChildViewById(rootView, id);
            if (stepDone == null) {
                break missingId;
            }

            id = R.id.step_header;
            LinearLayoutCompat stepHeader = ViewBindings.findChildViewById(rootView, id);
            if (stepHeader == null) {
                break missingId;
            }

            id = R.id.step_icon;
            AppCompatImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = R.id.step_number;
            AppCompatTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
            if (stepNumber == null) {
                break missingId;
            }

            id = R.id.step_title;
            AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.vertical_line;
            MaterialDivider verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned a view.
            return new StepLayoutBinding(rootView, circle, lastStep, nextStep,
                    nextStepButtonContainer, stepContent, stepDone, stepHeader, stepIcon,
                    stepNumber, stepTitle, verticalLine);
        }
        // Builds a readable resource name from the numeric ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
