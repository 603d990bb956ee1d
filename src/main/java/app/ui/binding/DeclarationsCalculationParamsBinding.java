/*
 * Gives typed access to nine edit fields under one root view, each holding a value for one named
 * case. inflate adds the layout's views into the caller's parent and then binds against that same
 * parent. bind can also be used on a view that already contains them. bind fetches the fields one
 * after another and constructs the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first ID that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class DeclarationsCalculationParamsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText declaredSuccessfulSlamValue;

    @NonNull
    public final AppCompatEditText doublePoigneeValue;

    @NonNull
    public final AppCompatEditText failedSlamValue;

    @NonNull
    public final AppCompatEditText misereAtoutValue;

    @NonNull
    public final AppCompatEditText misereTeteValue;

    @NonNull
    public final AppCompatEditText petitAuBoutValue;

    @NonNull
    public final AppCompatEditText simplePoigneeValue;

    @NonNull
    public final AppCompatEditText triplePoigneeValue;

    @NonNull
    public final AppCompatEditText undeclaredSuccessfulSlamValue;

    /**
     * Private, so instances come only from bind, after each field has been found.
     */
    private DeclarationsCalculationParamsBinding(@NonNull View rootView,
            @NonNull AppCompatEditText declaredSuccessfulSlamValue,
            @NonNull AppCompatEditText doublePoigneeValue,
            @NonNull AppCompatEditText failedSlamValue,
            @NonNull AppCompatEditText misereAtoutValue, @NonNull AppCompatEditText misereTeteValue,
            @NonNull AppCompatEditText petitAuBoutValue,
            @NonNull AppCompatEditText simplePoigneeValue,
            @NonNull AppCompatEditText triplePoigneeValue,
            @NonNull AppCompatEditText undeclaredSuccessfulSlamValue) {
        this.rootView = rootView;
        this.declaredSuccessfulSlamValue = declaredSuccessfulSlamValue;
        this.doublePoigneeValue = doublePoigneeValue;
        this.failedSlamValue = failedSlamValue;
        this.misereAtoutValue = misereAtoutValue;
        this.misereTeteValue = misereTeteValue;
        this.petitAuBoutValue = petitAuBoutValue;
        this.simplePoigneeValue = simplePoigneeValue;
        this.triplePoigneeValue = triplePoigneeValue;
        this.undeclaredSuccessfulSlamValue = undeclaredSuccessfulSlamValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeclarationsCalculationParamsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations do not stop a null at run time. This check reports the bad argument by name
        // before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater adds the views directly into parent. bind therefore receives parent and
        // searches inside it, and the inflater's return value is not needed.
        inflater.inflate(R.layout.custom_tarot_declarations_calculation_parameters, parent);
        return bind(parent);
    }

    @NonNull
    public static DeclarationsCalculationParamsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that the failing ID is still available to build the
        // error message after a break.
        int id;
        // Lookups run in the written order and stop at the first null. Example: if both
        // misere_tete_value and triple_poignee_value are absent, the error names
        // misere_tete_value, because it comes first and the block is left at that point.
        missingId: {
            id = R.id.declared_successful_slam_value;
            // The generic result of findChildViewById is cast by this assignment. A view with the
            // right ID but a different class fails here with ClassCastException, not with the
            // message below.
            AppCompatEditText declaredSuccessfulSlamValue = ViewBindings.findChildViewById(rootView, id);
            if (declaredSuccessfulSlamValue == null) {
                break missingId;
            }

            id = R.id.double_poignee_value;
            AppCompatEditText doublePoigneeValue = ViewBindings.findChildViewById(rootView, id);
            if (doublePoigneeValue == null) {
                break missingId;
            }

            id = R.id.failed_slam_value;
            AppCompatEditText failedSlamValue = ViewBindings.findChildViewById(rootView, id);
            if (failedSlamValue == null) {
                break missingId;
            }

            id = R.id.misere_atout_value;
            AppCompatEditText misereAtoutValue = ViewBindings.findChildViewById(rootView, id);
            if (misereAtoutValue == null) {
                break missingId;
            }

            id = R.id.misere_tete_value;
            AppCompatEditText misereTeteValue = ViewBindings.findChildViewById(rootView, id);
            if (misereTeteValue == null) {
                break missingId;
            }

            id = R.id.petit_au_bout_value;
            AppCompatEditText petitAuBoutValue = ViewBindings.findChildViewById(rootView, id);
            if (petitAuBoutValue == null) {
                break missingId;
            }

            id = R.id.simple_poignee_value;
            AppCompatEditText simplePoigneeValue = ViewBindings.findChildViewById(rootView, id);
            if (simplePoigneeValue == null) {
                break missingId;
            }

            id = R.id.triple_poignee_value;
            AppCompatEditText triplePoigneeValue = ViewBindings.findChildViewById(rootView, id);
            if (triplePoigneeValue == null) {
                break missingId;
            }

            id = R.id.undeclared_successful_slam_value;
            AppCompatEditText undeclaredSuccessfulSlamValue = ViewBindings.findChildViewById(rootView, id);
            if (undeclaredSuccessfulSlamValue == null) {
                break missingId;
            }

            // Only reached once all nine fields are non-null, which is what the constructor's
            // @NonNull parameters rely on.
            return new DeclarationsCalculationParamsBinding(rootView, declaredSuccessfulSlamValue,
                    doublePoigneeValue, failedSlamValue, misereAtoutValue, misereTeteValue,
                    petitAuBoutValue, simplePoigneeValue, triplePoigneeValue,
                    undeclaredSuccessfulSlamValue);
        }
        // getResourceName maps the failing ID back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
