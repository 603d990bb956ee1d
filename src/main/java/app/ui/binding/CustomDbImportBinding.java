/*
 * Binds the six views of the custom_db_import layout to typed final fields: an error text, an
 * AppCompatEditText for the import code, explanations, a ContentLoadingProgressBar, a loading text
 * and a success text. inflate places the layout's views inside the caller's parent and binds that
 * parent. So getRoot returns the parent rather than a view from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `custom_db_import.xml` layout file.
 */
public final class CustomDbImportBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView error;
    @NonNull
    public final AppCompatEditText importCode;
    @NonNull
    public final MaterialTextView importExplanations;
    @NonNull
    public final ContentLoadingProgressBar loading;
    @NonNull
    public final MaterialTextView loadingInProgress;
    @NonNull
    public final MaterialTextView success;

    /**
     * Private so that only bind creates instances, after every argument has been found non-null.
     */
    private CustomDbImportBinding(@NonNull View rootView, @NonNull MaterialTextView error,
                                  @NonNull AppCompatEditText importCode,
                                  @NonNull MaterialTextView importExplanations,
                                  @NonNull ContentLoadingProgressBar loading,
                                  @NonNull MaterialTextView loadingInProgress,
                                  @NonNull MaterialTextView success) {
        this.rootView = rootView;
        this.error = error;
        this.importCode = importCode;
        this.importExplanations = importExplanations;
        this.loading = loading;
        this.loadingInProgress = loadingInProgress;
        this.success = success;
    }

    @NonNull
    public static CustomDbImportBinding bind(@NonNull View rootView) {
        // Lookups run error, import_code, import_explanations, loading, loading_in_progress,
        // success. The first one not found ends the block with id still set to it.
        int id;
        missingId:
        {
            id = R.id.error;
            MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.import_code;
            AppCompatEditText importCode = ViewBindings.findChildViewById(rootView, id);
            if (importCode == null) {
                break missingId;
            }

            id = R.id.import_explanations;
            MaterialTextView importExplanations = ViewBindings.findChildViewById(rootView, id);
            if (importExplanations == null) {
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

            id = R.id.success;
            MaterialTextView success = ViewBindings.findChildViewById(rootView, id);
            if (success == null) {
                break missingId;
            }

            return new CustomDbImportBinding(rootView, error, importCode, importExplanations,
                    loading, loadingInProgress, success);
        }
        // Thrown as a NullPointerException carrying the resource name, for example
        // package:id/success when only success is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomDbImportBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // A runtime guard, since the annotation alone does not stop a null parent from reaching
        // the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. The return value is not needed because binding
        // starts from parent.
        inflater.inflate(R.layout.custom_db_import, parent);
        // Views found here are the first matching descendants among parent's children. Reusing a
        // parent that already contains these IDs therefore binds the older views.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the parent given to inflate, or the view given to bind.
        return rootView;
    }
}
