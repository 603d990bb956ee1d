/*
 * Binds the two text views of the custom_stats_petit_au_bout layout, petit_au_bout_count and
 * petit_au_bout_win_lose_count, to typed final fields. inflate attaches the layout's views to the
 * caller's parent and binds that parent, so getRoot returns the parent.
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
 * A view binding class for the root layout of the `custom_stats_petit_au_bout.xml` layout file.
 */
public final class CustomStatsPetitAuBoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView petitAuBoutCount;
    @NonNull
    public final AppCompatTextView petitAuBoutWinLoseCount;

    private CustomStatsPetitAuBoutBinding(@NonNull View rootView,
                                          @NonNull AppCompatTextView petitAuBoutCount,
                                          @NonNull AppCompatTextView petitAuBoutWinLoseCount) {
        this.rootView = rootView;
        this.petitAuBoutCount = petitAuBoutCount;
        this.petitAuBoutWinLoseCount = petitAuBoutWinLoseCount;
    }

    @NonNull
    public static CustomStatsPetitAuBoutBinding bind(@NonNull View rootView) {
        // petit_au_bout_count is looked up first. If both views are missing, the message names it
        // and the second lookup is never made.
        int id;
        missingId:
        {
            id = R.id.petit_au_bout_count;
            AppCompatTextView petitAuBoutCount = ViewBindings.findChildViewById(rootView, id);
            if (petitAuBoutCount == null) {
                break missingId;
            }

            id = R.id.petit_au_bout_win_lose_count;
            AppCompatTextView petitAuBoutWinLoseCount = ViewBindings.findChildViewById(rootView, id);
            if (petitAuBoutWinLoseCount == null) {
                break missingId;
            }

            return new CustomStatsPetitAuBoutBinding(rootView, petitAuBoutCount,
                    petitAuBoutWinLoseCount);
        }
        // id still holds the lookup that failed, and getResourceName gives its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomStatsPetitAuBoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // Fails fast with the message parent when null is passed despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.custom_stats_petit_au_bout, parent);
        // parent is both the search root and the binding root. Any earlier child of parent with
        // one of these IDs is found before the new views.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
