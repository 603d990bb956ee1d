/*
 * Builds a dialog with a picture header in two phases: chainable setters record the icon, label,
 * message, extra views, style flags and a list of buttons, then create() builds a fresh
 * DialogWithPictureHeaderView, applies everything to it, sizes its card and wraps it in an
 * AlertDialog. The header view and the last dialog are kept in fields, so findViewById, getDialog
 * and getDialogView give null until create() has run and afterwards reflect only its most recent
 * call. Every create() call makes a new view but reuses the same button list, so buttons added
 * after one call appear only in later dialogs.
 */
package app.ui.inject;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding.DialogWithPictureBinding;

import net.weltanex.belotescore.ui.custom.DialogWithPictureHeaderView;
import net.weltanex.tarotscore.R;

public final class DialogBuilder {
    private final Context context;
    /**
     * Queued buttons in insertion order; create() attaches them in this order and does not clear
     * the list.
     */
    private final ArrayList buttons;
    /**
     * Upper bound for the card width in dp, converted to pixels with the display density in
     * create().
     */
    private final int widthDp;
    /**
     * Both set by create(); null until it has run.
     */
    private DialogWithPictureHeaderView dialogView;
    private AlertDialog dialog;
    private boolean cancelable = true;
    private boolean headerEnabled;
    /**
     * Null means create() skips setIcon; every icon setter fills it.
     */
    private Integer iconResId;
    private IconSize iconSize = IconSize.DEFAULT;
    /**
     * Resource ids used only when the matching string field is null.
     */
    private int labelRes = R.string.empty;
    private int messageRes = R.string.empty;
    private String label;
    private String message;
    /**
     * Extra content views handed to addContent; null means none are added.
     */
    private View[] views;
    private boolean centerViews = true;
    /**
     * In create(), this flag turns on the header view's error style.
     */
    private boolean closeButtonEnabled;
    /**
     * In create(), this flag turns on the header view's warning style.
     */
    private boolean clearButtonEnabled;
    /**
     * Passed to setChildLayout and to every addButton call on the view in create().
     */
    private int gravity;

    /**
     * Only stores the inputs; no view is built until create().
     */
    public DialogBuilder(Context context, int widthDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.buttons = new ArrayList();

    }

    // Kotlin default-argument constructor: the bit mask selects the default width of 400 dp.
    public DialogBuilder(Context context, int widthDp, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 400 : widthDp);
    }

    /**
     * Passed to AlertDialog.setCancelable in create(); defaults to true.
     */
    public final DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Makes the binding's header visible in create(); without it the header keeps the visibility
     * its layout gives it.
     */
    public final DialogBuilder withHeader() {
        this.headerEnabled = true;
        return this;
    }

    /**
     * Does not touch the message string, so a message set earlier by setIconWithMessage still
     * takes precedence over messageRes.
     */
    public final DialogBuilder setIconResources(
            int iconResId,
            int labelRes,
            int messageRes,
            IconSize iconSize
    ) {
        this.iconResId = iconResId;
        this.labelRes = labelRes;
        this.iconSize = iconSize;
        this.messageRes = messageRes;
        return this;
    }

    /**
     * The message text takes precedence over messageRes in create(), while labelRes still supplies
     * the label.
     */
    public final DialogBuilder setIconWithMessage(
            int iconResId,
            int labelRes,
            String message,
            IconSize iconSize
    ) {
        this.iconResId = iconResId;
        this.labelRes = labelRes;
        this.iconSize = iconSize;
        this.message = message;
        return this;
    }

    /**
     * Only sets the error-style flag; no button is added by this call.
     */
    public final DialogBuilder withCloseButton() {
        this.closeButtonEnabled = true;
        return this;
    }

    /**
     * Only sets the warning-style flag; no button is added by this call.
     */
    public final DialogBuilder withClearButton() {
        this.clearButtonEnabled = true;
        return this;
    }

    /**
     * Stores the varargs array itself; the message is left alone, so it comes from messageRes
     * unless a message string was set.
     */
    public final DialogBuilder setIconWithViews(
            int iconResId,
            int labelRes,
            IconSize iconSize,
            View... views
    ) {
        this.iconResId = iconResId;
        this.labelRes = labelRes;
        this.iconSize = iconSize;
        this.views = views;
        return this;
    }

    /**
     * Does not set headerEnabled, so withHeader() is still needed for the header to be shown.
     */
    public final DialogBuilder setHeader(int iconResId, int labelRes, IconSize iconSize, View... views) {
        return setIconWithViews(iconResId, labelRes, iconSize, views);
    }

    public final DialogBuilder addButton(
            int labelRes,
            kotlin.jvm.functions.Function0 action,
            boolean enabled,
            int visibility,
            boolean dismissOnClick
    ) {
        ArrayList buttonList = this.buttons;
        // The label is resolved now with the builder's context, not when the dialog is created.
        String string = this.context.getString(labelRes);
        buttonList.add(new DialogButton(string, action, enabled, visibility, dismissOnClick));
        return this;
    }

    public final DialogBuilder addButton(
            String label,
            kotlin.jvm.functions.Function0 action,
            boolean enabled,
            int visibility,
            boolean dismissOnClick
    ) {
        // Same as the resource overload but with a literal label.
        this.buttons.add(new DialogButton(label, action, enabled, visibility, dismissOnClick));
        return this;
    }

    /**
     * Applies the stored settings in a fixed order: header visibility, icon, label, message, extra
     * views, styles, card size, child layout, and last the buttons, which need the AlertDialog
     * instance they are attached to.
     */
    public final AlertDialog create() {
        DialogWithPictureBinding binding;
        View card = null;
        final DialogWithPictureHeaderView headerView = new DialogWithPictureHeaderView(this.context, null, 0, 6, null);
        this.dialogView = headerView;
        if (this.headerEnabled) {
            headerView.getBinding().header.setVisibility(View.VISIBLE);
        }
        Integer iconRes = this.iconResId;
        // With no icon id, setIcon is not called and the view keeps its own icon.
        if (iconRes != null) {
            final int icon = iconRes.intValue();
            DialogWithPictureHeaderView iconTarget = this.dialogView;
            if (iconTarget != null) {
                iconTarget.setIcon(icon, this.iconSize);
            }
        }
        DialogWithPictureHeaderView labelTarget = this.dialogView;
        if (labelTarget != null) {
            String labelText = this.label;
            // A stored label string wins; otherwise labelRes is resolved, so setLabel is called on
            // every create().
            if (labelText == null) {
                labelText = this.context.getString(this.labelRes);
            }
            labelTarget.setLabel(labelText);
        }
        DialogWithPictureHeaderView messageTarget = this.dialogView;
        if (messageTarget != null) {
            String messageText = this.message;
            if (messageText == null) {
                messageText = this.context.getString(this.messageRes);
            }
            messageTarget.setMessage(messageText);
        }
        View[] extraViews = this.views;
        if (extraViews != null) {
            DialogWithPictureHeaderView viewsTarget = this.dialogView;
            if (viewsTarget != null) {
                viewsTarget.addContent(extraViews, this.centerViews);
            }
        }
        // If both flags are set, both styles are applied, the error style second.
        if (this.clearButtonEnabled && (labelTarget = this.dialogView) != null) {
            labelTarget.showWarningStyle();
        }
        if (this.closeButtonEnabled && (messageTarget = this.dialogView) != null) {
            messageTarget.showErrorStyle();
        }
        // Screen width in pixels, the base of the 80% limit below.
        final int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
        if (headerView != null && (binding = headerView.getBinding()) != null) {
            card = binding.card;
        }
        // Example: a 1080 px screen at density 2.625 with 400 dp gives min(864, 1050) = 864 px, so
        // the screen limit wins; a 2000 px screen at density 2 gives min(1600, 800) = 800 px.
        // Height wraps the content.
        if (card != null) {
            // Card width: 80% of the screen, capped at the requested width in dp.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(kotlin.ranges.RangesKt.coerceAtMost((widthPixels * 80) / 100, (int) (this.widthDp * this.context.getResources().getDisplayMetrics().density)), FrameLayout.LayoutParams.WRAP_CONTENT);
            // Centres the card inside its FrameLayout parent.
            lp.gravity = Gravity.CENTER;
            card.setLayoutParams(lp);
        }
        if (headerView != null) {
            headerView.setChildLayout(Gravity.CENTER, this.gravity);
        }
        // The dialog is created bare; the view, cancelability and buttons are set on the instance
        // afterwards.
        final AlertDialog create = new AlertDialog.Builder(this.context, R.style.Theme_Score_Transparent_AlertDialogWithPictureHeaderStyle).create();
        create.setView(this.dialogView);
        create.setCancelable(this.cancelable);
        // Buttons come after the dialog exists because every addButton call on the view receives
        // that dialog.
        final Iterator it = this.buttons.iterator();
        while (it.hasNext()) {
            final DialogButton button = (DialogButton) it.next();
            DialogWithPictureHeaderView buttonTarget = this.dialogView;
            if (buttonTarget != null) {
                buttonTarget.addButton(create, button.getLabel(), button.getAction(), button.isEnabled(), button.getVisibility(), button.dismissesDialog(), this.gravity);
            }
        }
        // Kept so getDialog() returns the latest dialog; an earlier dialog is no longer referenced
        // here.
        this.dialog = create;
        return create;
    }

    /**
     * Searches the most recent header view; null before create() or when no view has that id.
     */
    public final View findViewById(int id) {
        DialogWithPictureHeaderView view = this.dialogView;
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }

    public final AlertDialog getDialog() {
        return this.dialog;
    }

    public final DialogWithPictureHeaderView getDialogView() {
        return this.dialogView;
    }

    /**
     * Immutable record of one queued button, read back field by field in create().
     */
    private static final class DialogButton {
        private final String label;
        private final kotlin.jvm.functions.Function0 action;
        private final boolean enabled;
        private final int visibility;
        private final boolean dismissOnClick;

        public DialogButton(String label, kotlin.jvm.functions.Function0 action, boolean enabled, int visibility, boolean dismissOnClick) {
            this.label = label;
            this.action = action;
            this.enabled = enabled;
            this.visibility = visibility;
            this.dismissOnClick = dismissOnClick;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final boolean dismissesDialog() {
            return this.dismissOnClick;
        }

        public final String getLabel() {
            return this.label;
        }

        public final kotlin.jvm.functions.Function0 getAction() {
            return this.action;
        }

        public final int getVisibility() {
            return this.visibility;
        }
    }

    // Kotlin default-argument bridges: each set bit in the mask replaces that argument by its default.
    public static DialogBuilder addButton$default(DialogBuilder builder, int labelRes, kotlin.jvm.functions.Function0 action, boolean enabled, int visibility, boolean dismissOnClick, int mask, Object marker) {
        // Bit 1 is never checked, so labelRes is always used as passed; for example mask 24 keeps
        // the given action and enabled flag but forces VISIBLE and dismiss-on-click.
        if ((mask & 2) != 0) {
            action = null;
        }
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 8) != 0) {
            visibility = View.VISIBLE;
        }
        if ((mask & 16) != 0) {
            dismissOnClick = true;
        }
        return builder.addButton(labelRes, action, enabled, visibility, dismissOnClick);
    }

    /**
     * Same mask layout as addButton$default, for the string-label overload.
     */
    public static DialogBuilder addButtonWithLabelDefault(DialogBuilder builder, String label, kotlin.jvm.functions.Function0 action, boolean enabled, int visibility, boolean dismissOnClick, int mask, Object marker) {
        if ((mask & 2) != 0) {
            action = null;
        }
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 8) != 0) {
            visibility = View.VISIBLE;
        }
        if ((mask & 16) != 0) {
            dismissOnClick = true;
        }
        return builder.addButton(label, action, enabled, visibility, dismissOnClick);
    }

    public static DialogBuilder withMessage$default(DialogBuilder builder, int iconResId, int labelRes, int messageRes, IconSize iconSize, int mask, Object marker) {
        // Only bit 8 has a default, IconSize.DEFAULT; the three resource ids are always used as
        // passed.
        if ((mask & 8) != 0) {
            iconSize = IconSize.DEFAULT;
        }
        return builder.setIconResources(iconResId, labelRes, messageRes, iconSize);
    }

    public static DialogBuilder setIconWithMessageDefault(DialogBuilder builder, int iconResId, int labelRes, String message, IconSize iconSize, int mask, Object marker) {
        // Only the icon size has a default here; the message text is always used as passed.
        if ((mask & 8) != 0) {
            iconSize = IconSize.DEFAULT;
        }
        return builder.setIconWithMessage(iconResId, labelRes, message, iconSize);
    }
}
