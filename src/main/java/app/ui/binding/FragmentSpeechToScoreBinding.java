/*
 * Binds the fourteen views of the fragment_speech_to_score layout, held under a FrameLayout root,
 * to typed final fields. They are a row of buttons, a RecyclerView of cards, an error message,
 * help and icon images, ok and retry buttons, a placeholder icon and label, a RippleBackground,
 * status background and status icon views, a TarotRecognitionResultView and a team label. inflate
 * builds the layout against the given parent, adds it only on request and hands its root to bind.
 * bind looks up every child once in a fixed order and passes them to the private constructor, so a
 * built instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.belotescore.ui.animations.RippleBackground;
import net.weltanex.belotescore.ui.custom.TarotRecognitionResultView;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `fragment_speech_to_score.xml` layout file.
 */
public final class FragmentSpeechToScoreBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot; bind casts it to FrameLayout before storing it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayoutCompat buttons;
    @NonNull
    public final RecyclerView cards;
    @NonNull
    public final AppCompatTextView errorMessage;
    @NonNull
    public final AppCompatImageView help;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialButton ok;
    @NonNull
    public final AppCompatImageView placeHolderIcon;
    @NonNull
    public final AppCompatTextView placeHolderLabel;
    @NonNull
    public final MaterialButton retry;
    @NonNull
    public final RippleBackground startPauseRecordAnimation;
    /**
     * Typed as plain View, so only the base View API is reachable through this field and through
     * statusIcon.
     */
    @NonNull
    public final View statusBackground;
    @NonNull
    public final View statusIcon;
    @NonNull
    public final TarotRecognitionResultView tarotRecognitionResult;
    @NonNull
    public final AppCompatTextView teamLabel;

    /**
     * Parameter order must match the argument order of the new call in bind. Adding a view takes a
     * field, a parameter, an assignment, a lookup step and an argument there.
     */
    private FragmentSpeechToScoreBinding(@NonNull FrameLayout rootView,
                                         @NonNull LinearLayoutCompat buttons,
                                         @NonNull RecyclerView cards,
                                         @NonNull AppCompatTextView errorMessage,
                                         @NonNull AppCompatImageView help,
                                         @NonNull AppCompatImageView icon,
                                         @NonNull MaterialButton ok,
                                         @NonNull AppCompatImageView placeHolderIcon,
                                         @NonNull AppCompatTextView placeHolderLabel,
                                         @NonNull MaterialButton retry,
                                         @NonNull RippleBackground startPauseRecordAnimation,
                                         @NonNull View statusBackground,
                                         @NonNull View statusIcon,
                                         @NonNull TarotRecognitionResultView tarotRecognitionResult,
                                         @NonNull AppCompatTextView teamLabel) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.cards = cards;
        this.errorMessage = errorMessage;
        this.help = help;
        this.icon = icon;
        this.ok = ok;
        this.placeHolderIcon = placeHolderIcon;
        this.placeHolderLabel = placeHolderLabel;
        this.retry = retry;
        this.startPauseRecordAnimation = startPauseRecordAnimation;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.tarotRecognitionResult = tarotRecognitionResult;
        this.teamLabel = teamLabel;
    }

    @NonNull
    public static FragmentSpeechToScoreBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the fourteen lookups, so when one fails it still holds
        // that ID. For example, if only status_icon is absent, the eleven lookups from buttons
        // through status_background succeed. id then becomes R.id.status_icon, the null check
        // breaks out, and the message names status_icon.
        int id;
        missingId:
        {
            id = R.id.buttons;
            LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.cards;
            RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
            if (cards == null) {
                break missingId;
            }

            id = R.id.error_message;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.help;
            AppCompatImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.place_holder_icon;
            AppCompatImageView placeHolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderIcon == null) {
                break missingId;
            }

            id = R.id.place_holder_label;
            AppCompatTextView placeHolderLabel = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderLabel == null) {
                break missingId;
            }

            id = R.id.retry;
            MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.start_pause_record_animation;
            // The generic lookup is cast to the assigned type at this call. A view with this ID
            // that is not a RippleBackground fails with ClassCastException here rather than
            // yielding null.
            RippleBackground startPauseRecordAnimation = ViewBindings.findChildViewById(rootView, id);
            if (startPauseRecordAnimation == null) {
                break missingId;
            }

            id = R.id.status_background;
            View statusBackground = ViewBindings.findChildViewById(rootView, id);
            if (statusBackground == null) {
                break missingId;
            }

            id = R.id.status_icon;
            View statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.tarot_recognition_result;
            TarotRecognitionResultView tarotRecognitionResult = ViewBindings.findChildViewById(rootView, id);
            if (tarotRecognitionResult == null) {
                break missingId;
            }

            id = R.id.team_label;
            AppCompatTextView teamLabel = ViewBindings.findChildViewById(rootView, id);
            if (teamLabel == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException before the constructor runs.
            return new FragmentSpeechToScoreBinding((FrameLayout) rootView, buttons, cards,
                    errorMessage, help, icon, ok, placeHolderIcon, placeHolderLabel, retry,
                    startPauseRecordAnimation, statusBackground, statusIcon, tarotRecognitionResult,
                    teamLabel);
        }
        // getResourceName gives the package:type/entry form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSpeechToScoreBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, with layout params taken
        // from parent. addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_speech_to_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a missing ID throws only after the root may
        // already sit inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the inflated layout root, not the parent given to inflate.
        return rootView;
    }
}
