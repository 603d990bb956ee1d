/*
 * Binds a card cell holding a logo image, a title and subtitle text, and a LinearLayoutCompat
 * container. inflate creates cell_score_app_promote using the parent only for layout parameters,
 * adds it to parent when asked, and hands the new card to bind. bind looks up the four children in
 * a fixed order and casts the root to MaterialCardView only once all of them are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class ScoreAppPromoteCellBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final AppCompatTextView appSubtitle;

    @NonNull
    public final AppCompatTextView appTitle;

    @NonNull
    public final LinearLayoutCompat scoreAppContainer;

    private ScoreAppPromoteCellBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView appLogo, @NonNull AppCompatTextView appSubtitle,
            @NonNull AppCompatTextView appTitle, @NonNull LinearLayoutCompat scoreAppContainer) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.appSubtitle = appSubtitle;
        this.appTitle = appTitle;
        this.scoreAppContainer = scoreAppContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreAppPromoteCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the card layout parameters suited to that
        // parent while keeping it detached, so bind sees the card as its root. If attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.cell_score_app_promote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreAppPromoteCellBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the exception names the first absent child. For example, with
        // app_title and score_app_container both missing, the message names app_title.
        int id;
        missingId: {
            id = R.id.app_logo;
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.app_subtitle;
            AppCompatTextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (appSubtitle == null) {
                break missingId;
            }

            id = R.id.app_title;
            AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.score_app_container;
            LinearLayoutCompat scoreAppContainer = ViewBindings.findChildViewById(rootView, id);
            if (scoreAppContainer == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here, after all four children were
            // found, rather than the missing-view exception.
            return new ScoreAppPromoteCellBinding((MaterialCardView) rootView, appLogo, appSubtitle,
                    appTitle, scoreAppContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
