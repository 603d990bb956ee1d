/*
 * Binds the single oudler_count_average text view of the custom_stats_oudler_count_average layout.
 * inflate adds the layout's views to the given parent and binds that parent, so the parent is what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `custom_stats_oudler_count_average.xml` layout file.
 */
public final class CustomStatsOudlerCountAverageBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView oudlerCountAverage;

    private CustomStatsOudlerCountAverageBinding(@NonNull View rootView,
                                                 @NonNull AppCompatTextView oudlerCountAverage) {
        this.rootView = rootView;
        this.oudlerCountAverage = oudlerCountAverage;
    }

    @NonNull
    public static CustomStatsOudlerCountAverageBinding bind(@NonNull View rootView) {
        // With only one view, a missing oudler_count_average is the only way to reach the throw
        // below.
        int id;
        missingId:
        {
            id = R.id.oudler_count_average;
            AppCompatTextView oudlerCountAverage = ViewBindings.findChildViewById(rootView, id);
            if (oudlerCountAverage == null) {
                break missingId;
            }

            return new CustomStatsOudlerCountAverageBinding(rootView, oudlerCountAverage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomStatsOudlerCountAverageBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // An explicit runtime check, because the annotation does not stop a null argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.custom_stats_oudler_count_average, parent);
        // Binding parent means the text view is searched for among all of parent's children, and
        // the first match in child order wins.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
