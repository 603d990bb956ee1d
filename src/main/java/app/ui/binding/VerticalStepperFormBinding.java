/*
 * Gives typed access to the form content layout found under one root view. inflate adds the
 * layout's views into the caller's parent and binds against that parent, making the parent the
 * binding's root. bind fails with a NullPointerException naming the ID when the content layout is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class VerticalStepperFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat formContent;

    private VerticalStepperFormBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat formContent) {
        this.rootView = rootView;
        this.formContent = formContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalStepperFormBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is reported here by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because the views are attached to parent, bind is called on parent instead of on a new
        // root.
        inflater.inflate(R.layout.vertical_stepper_form_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static VerticalStepperFormBinding bind(@NonNull View rootView) {
        // With a single view to find, the error is thrown inline rather than through a labeled
        // block. A view with this ID but another class fails with ClassCastException at the
        // assignment.
        int id = R.id.form_content;
        LinearLayoutCompat formContent = ViewBindings.findChildViewById(rootView, id);
        if (formContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new VerticalStepperFormBinding(rootView, formContent);
    }
}
