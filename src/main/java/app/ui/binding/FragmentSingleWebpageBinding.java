/*
 * Binds the fragment_single_webpage layout to typed final fields: a RelativeLayout root holding a
 * WebView and a ContentLoadingProgressBar. inflate builds the layout with layout params from the
 * given parent, optionally adds it, and then binds the layout's own root. So getRoot returns that
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `fragment_single_webpage.xml` layout file.
 */
public final class FragmentSingleWebpageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ContentLoadingProgressBar webViewLoading;

    private FragmentSingleWebpageBinding(@NonNull RelativeLayout rootView,
                                         @NonNull WebView webView,
                                         @NonNull ContentLoadingProgressBar webViewLoading) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewLoading = webViewLoading;
    }

    @NonNull
    public static FragmentSingleWebpageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: web_view first, then web_view_loading. The throw below
        // therefore names whichever failed first.
        int id;
        missingId:
        {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.web_view_loading;
            ContentLoadingProgressBar webViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (webViewLoading == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new FragmentSingleWebpageBinding((RelativeLayout) rootView, webView,
                    webViewLoading);
        }
        // Converts the numeric ID into its package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSingleWebpageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so bind still receives
        // that root whether or not it is then added to parent.
        View root = inflater.inflate(R.layout.fragment_single_webpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
