/*
 * Gives typed access to ten edit fields found under one root view: a points field and a ratio
 * field for each of five names. Callers either call inflate, which adds the layout's views into a
 * given parent and binds against that parent, or call bind on a view that already holds those
 * views. bind looks the fields up in a fixed order and builds the binding only after all ten are
 * found, so every public field is non-null once an instance exists. If a view is missing, bind
 * throws a NullPointerException that names the first absent ID.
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

public final class ContractCalculationParamsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText contreGardePoints;

    @NonNull
    public final AppCompatEditText contreGardeRatio;

    @NonNull
    public final AppCompatEditText gardePoints;

    @NonNull
    public final AppCompatEditText gardeRatio;

    @NonNull
    public final AppCompatEditText gardeSansPoints;

    @NonNull
    public final AppCompatEditText gardeSansRatio;

    @NonNull
    public final AppCompatEditText petitePoints;

    @NonNull
    public final AppCompatEditText petiteRatio;

    @NonNull
    public final AppCompatEditText prisePoints;

    @NonNull
    public final AppCompatEditText priseRatio;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ContractCalculationParamsBinding(@NonNull View rootView,
            @NonNull AppCompatEditText contreGardePoints,
            @NonNull AppCompatEditText contreGardeRatio, @NonNull AppCompatEditText gardePoints,
            @NonNull AppCompatEditText gardeRatio, @NonNull AppCompatEditText gardeSansPoints,
            @NonNull AppCompatEditText gardeSansRatio, @NonNull AppCompatEditText petitePoints,
            @NonNull AppCompatEditText petiteRatio, @NonNull AppCompatEditText prisePoints,
            @NonNull AppCompatEditText priseRatio) {
        this.rootView = rootView;
        this.contreGardePoints = contreGardePoints;
        this.contreGardeRatio = contreGardeRatio;
        this.gardePoints = gardePoints;
        this.gardeRatio = gardeRatio;
        this.gardeSansPoints = gardeSansPoints;
        this.gardeSansRatio = gardeSansRatio;
        this.petitePoints = petitePoints;
        this.petiteRatio = petiteRatio;
        this.prisePoints = prisePoints;
        this.priseRatio = priseRatio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractCalculationParamsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time. This explicit check fails fast with
        // the argument's name instead of failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, this inflate overload attaches the layout's views to parent and
        // returns parent, not a new root. That is why the result is ignored and bind is called on
        // parent itself.
        inflater.inflate(R.layout.custom_tarot_contract_calculation_parameters, parent);
        return bind(parent);
    }

    @NonNull
    public static ContractCalculationParamsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed.
        int id;
        // Each step sets id before its lookup and breaks out on null, so reaching the return means
        // all ten lookups succeeded. Example: if garde_points is absent, the first two lookups
        // succeed, id becomes R.id.garde_points, that lookup returns null, and the break hands
        // this ID to the error below.
        missingId: {
            id = R.id.garde_contre_points;
            // findChildViewById searches the views beneath rootView. The assignment casts its
            // generic result, so a view with this ID but a different class throws
            // ClassCastException here instead of the missing-view error.
            AppCompatEditText contreGardePoints = ViewBindings.findChildViewById(rootView, id);
            if (contreGardePoints == null) {
                break missingId;
            }

            id = R.id.garde_contre_ratio;
            AppCompatEditText contreGardeRatio = ViewBindings.findChildViewById(rootView, id);
            if (contreGardeRatio == null) {
                break missingId;
            }

            id = R.id.garde_points;
            AppCompatEditText gardePoints = ViewBindings.findChildViewById(rootView, id);
            if (gardePoints == null) {
                break missingId;
            }

            id = R.id.garde_ratio;
            AppCompatEditText gardeRatio = ViewBindings.findChildViewById(rootView, id);
            if (gardeRatio == null) {
                break missingId;
            }

            id = R.id.garde_sans_points;
            AppCompatEditText gardeSansPoints = ViewBindings.findChildViewById(rootView, id);
            if (gardeSansPoints == null) {
                break missingId;
            }

            id = R.id.garde_sans_ratio;
            AppCompatEditText gardeSansRatio = ViewBindings.findChildViewById(rootView, id);
            if (gardeSansRatio == null) {
                break missingId;
            }

            id = R.id.petite_points;
            AppCompatEditText petitePoints = ViewBindings.findChildViewById(rootView, id);
            if (petitePoints == null) {
                break missingId;
            }

            id = R.id.petite_ratio;
            AppCompatEditText petiteRatio = ViewBindings.findChildViewById(rootView, id);
            if (petiteRatio == null) {
                break missingId;
            }

            id = R.id.prise_points;
            AppCompatEditText prisePoints = ViewBindings.findChildViewById(rootView, id);
            if (prisePoints == null) {
                break missingId;
            }

            id = R.id.prise_ratio;
            AppCompatEditText priseRatio = ViewBindings.findChildViewById(rootView, id);
            if (priseRatio == null) {
                break missingId;
            }

            // Reached only when none of the ten lookups broke out of the block.
            return new ContractCalculationParamsBinding(rootView, contreGardePoints,
                    contreGardeRatio, gardePoints, gardeRatio, gardeSansPoints, gardeSansRatio,
                    petitePoints, petiteRatio, prisePoints, priseRatio);
        }
        // Turns the numeric ID into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
