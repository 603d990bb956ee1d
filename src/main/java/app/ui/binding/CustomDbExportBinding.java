/*
 * Binds the seven views of the custom_db_export layout to typed final fields: an access code text
 * with its container and explanation, an error text, export explanations, a
 * ContentLoadingProgressBar and a loading text. Bindings that return the layout's own root work
 * differently: here inflate adds the layout's views straight into the caller's parent and then
 * binds that parent. So getRoot returns the container the caller supplied. bind can also be called
 * directly on any view whose descendants carry all seven IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `custom_db_export.xml` layout file.
 */
public final class CustomDbExportBinding implements ViewBinding {
    /**
     * Typed as plain View because no cast is applied; after inflate it is the parent that was
     * passed in.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView accessCode;
    @NonNull
    public final LinearLayoutCompat accessCodeContainer;
    @NonNull
    public final MaterialTextView accessCodeExplanations;
    @NonNull
    public final MaterialTextView error;
    @NonNull
    public final MaterialTextView exportExplanations;
    @NonNull
    public final ContentLoadingProgressBar loading;
    @NonNull
    public final MaterialTextView loadingInProgress;

    private CustomDbExportBinding(@NonNull View rootView, @NonNull MaterialTextView accessCode,
                                  @NonNull LinearLayoutCompat accessCodeContainer,
                                  @NonNull MaterialTextView accessCodeExplanations,
                                  @NonNull MaterialTextView error,
                                  @NonNull MaterialTextView exportExplanations,
                                  @NonNull ContentLoadingProgressBar loading,
                                  @NonNull MaterialTextView loadingInProgress) {
        this.rootView = rootView;
        this.accessCode = accessCode;
        this.accessCodeContainer = accessCodeContainer;
        this.accessCodeExplanations = accessCodeExplanations;
        this.error = error;
        this.exportExplanations = exportExplanations;
        this.loading = loading;
        this.loadingInProgress = loadingInProgress;
    }

    @NonNull
    public static CustomDbExportBinding bind(@NonNull View rootView) {
        // Lookups run in the order of the fields, and the first missing view is reported. With
        // both error and loading absent, for example, the message names error.
        int id;
        missingId:
        {
            id = R.id.access_code;
            MaterialTextView accessCode = ViewBindings.findChildViewById(rootView, id);
            if (accessCode == null) {
                break missingId;
            }

            id = R.id.access_code_container;
            LinearLayoutCompat accessCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (accessCodeContainer == null) {
                break missingId;
            }

            id = R.id.access_code_explanations;
            MaterialTextView accessCodeExplanations = ViewBindings.findChildViewById(rootView, id);
            if (accessCodeExplanations == null) {
                break missingId;
            }

            id = R.id.error;
            MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.export_explanations;
            MaterialTextView exportExplanations = ViewBindings.findChildViewById(rootView, id);
            if (exportExplanations == null) {
                break missingId;
            }

            id = R.id.loading;
            ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loading_in_progress;
            MaterialTextView loadingInProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingInProgress == null) {
                break missingId;
            }

            return new CustomDbExportBinding(rootView, accessCode, accessCodeContainer,
                    accessCodeExplanations, error, exportExplanations, loading, loadingInProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomDbExportBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so this check makes a null parent
        // fail here, with the argument name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.custom_db_export, parent);
        // The search covers all of parent's children in order. If parent already holds a view with
        // one of these IDs ahead of the new ones, as after a second inflate into the same parent,
        // that earlier view is bound.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
