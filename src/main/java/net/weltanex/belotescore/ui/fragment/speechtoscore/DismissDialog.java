/*
 * Wraps dismissal of a fragment's dialog as a no-argument function usable as a button action.
 * invoke() closes the fragment's current dialog if one exists and returns Unit.
 */
package net.weltanex.belotescore.ui.fragment.speechtoscore;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DismissDialog extends Lambda implements Function0 {
    private final ModalSpeechToScoreFragment fragment;

    public final void dismissDialog() {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }
    
    DismissDialog(ModalSpeechToScoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
