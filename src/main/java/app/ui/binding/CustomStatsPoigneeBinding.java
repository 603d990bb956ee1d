/*
 * Binds the three poignee count text views of the custom_stats_poignee layout (double, simple and
 * triple) to typed final fields. inflate adds the layout's views into the caller's parent and
 * binds that parent, so getRoot returns that parent. bind also works on any view whose descendants
 * hold the three IDs.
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
 * A view binding class for the root layout of the `custom_stats_poignee.xml` layout file.
 */
public final class CustomStatsPoigneeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView doublePoigneeCount;
    @NonNull
    public final AppCompatTextView simplePoigneeCount;
    @NonNull
    public final AppCompatTextView triplePoigneeCount;

    private CustomStatsPoigneeBinding(@NonNull View rootView,
                                      @NonNull AppCompatTextView doublePoigneeCount,
                                      @NonNull AppCompatTextView simplePoigneeCount,
                                      @NonNull AppCompatTextView triplePoigneeCount) {
        this.rootView = rootView;
        this.doublePoigneeCount = doublePoigneeCount;
        this.simplePoigneeCount = simplePoigneeCount;
        this.triplePoigneeCount = triplePoigneeCount;
    }

    @NonNull
    public static CustomStatsPoigneeBinding bind(@NonNull View rootView) {
        // Lookups go double, simple, triple, and the first missing one ends the block. With simple
        // and triple both absent, the error names simple.
        int id;
        missingId:
        {
            id = R.id.double_poignee_count;
            AppCompatTextView doublePoigneeCount = ViewBindings.findChildViewById(rootView, id);
            if (doublePoigneeCount == null) {
                break missingId;
            }

            id = R.id.simple_poignee_count;
            AppCompatTextView simplePoigneeCount = ViewBindings.findChildViewById(rootView, id);
            if (simplePoigneeCount == null) {
                break missingId;
            }

            id = R.id.triple_poignee_count;
            AppCompatTextView triplePoigneeCount = ViewBindings.findChildViewById(rootView, id);
            if (triplePoigneeCount == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null views.
            return new CustomStatsPoigneeBinding(rootView, doublePoigneeCount, simplePoigneeCount,
                    triplePoigneeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomStatsPoigneeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // The annotation is not checked at runtime; this guard makes a null parent fail with the
        // message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, since the two-argument form attaches whenever its
        // root argument is non-null.
        inflater.inflate(R.layout.custom_stats_poignee, parent);
        // Searching from parent means a view with one of these IDs that parent already held before
        // this call is found first.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
