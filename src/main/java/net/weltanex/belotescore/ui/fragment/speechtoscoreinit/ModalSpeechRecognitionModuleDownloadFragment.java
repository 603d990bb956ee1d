/*
 * Shows the non-cancelable download dialog for the speech recognition module and serves as its own
 * ModuleDownloadView, so the presenter's callbacks update the status header and buttons.
 * onCreateDialog builds the dialog with hide, cancel and validate buttons, keeps the three button
 * views by index, and then asks the presenter to start the download. On success the hide and
 * cancel buttons are hidden and validate is shown. On failure an OK-only popup dismisses the
 * fragment. Validate opens a keywords dialog whose OK runs SpeechToScoreLauncher. The presenter
 * must be set before the dialog is built, and Factory.newInstance supplies the arguments that the
 * launcher reads later.
 */
package net.weltanex.belotescore.ui.fragment.speechtoscoreinit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import app.util2.ViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.game.DownloadStatus;
import app.game.Side;

import moduledownload.ModuleDownloadPresenter;
import moduledownload.ModuleDownloadView;

import net.weltanex.belotescore.base.PresenterBase;

import net.weltanex.belotescore.base.ABaseDialogWithHeaderFragment;
import net.weltanex.belotescore.ui.custom.DialogWithPictureHeaderView;
import net.weltanex.belotescore.ui.custom.DownloadStatusView;
import net.weltanex.belotescore.ui.custom.TarotCardKeywordsView;
import net.weltanex.tarotscore.R;

public final class ModalSpeechRecognitionModuleDownloadFragment
        extends ABaseDialogWithHeaderFragment<DownloadStatusView, ModuleDownloadView>
        implements ModuleDownloadView {

    /**
     * The null argument selects the DefaultConstructorMarker constructor, which only delegates to
     * the private one.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Builds a DownloadStatusView with requireContext() on the first getValue(), so the first
     * access must come after the fragment is attached. getStatusView() returns this view, not the
     * statusView field.
     */
    private final Lazy statusViewLazy;

    /**
     * Assigned in onCreateDialog through setStatusView, but the header and every status update go
     * through getStatusView(), which is a separate lazily built instance.
     */
    protected DownloadStatusView statusView;

    /**
     * Filled in onCreateDialog by index 0, 1 and 2 in the order the buttons were added, and null
     * before that, which is why onDownloadSuccess checks each one.
     */
    private View hideButton, cancelButton, validateButton;

    /**
     * Public and never assigned in this class, so it has to be injected from outside before
     * onCreateDialog or getLifecycleDelegate runs.
     */
    public ModuleDownloadPresenter presenter;

    private DownloadStatusView getStatusView() {
        return (DownloadStatusView) statusViewLazy.getValue();
    }

    /**
     * OK handler of the waiting-for-Wi-Fi popup; the dialog and button arguments are ignored and
     * the whole fragment is dismissed.
     */
    private void onFailureDismissed(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * Returns the fragment itself, so the base class hands this object to the presenter as its
     * view.
     */
    @Override
    public ModuleDownloadView createViewModel() {
        return this;
    }

    public ModalSpeechRecognitionModuleDownloadFragment() {
        this.statusViewLazy = LazyKt.lazy(new Function0(){

            @Override
            public final DownloadStatusView invoke() {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new DownloadStatusView(requireContext, null, 0, 6, null);
            }
        });
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    /**
     * Works like a Kotlin lateinit read: an unset presenter throws
     * UninitializedPropertyAccessException, so the final return null is never reached.
     */
    public final ModuleDownloadPresenter getPresenter() {
        ModuleDownloadPresenter moduleDownloadPresenter = this.presenter;
        if (moduleDownloadPresenter != null) {
            return moduleDownloadPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    protected void setStatusView(DownloadStatusView downloadStatusView) {
        Intrinsics.checkNotNullParameter(downloadStatusView, "<set-?>");
        this.statusView = downloadStatusView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus the transparent dialog theme, and setCancelable(false) stops back presses
        // and outside touches from closing the download dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Score_Transparent_AlertDialogStyle);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DialogBuilder dialogBuilder = new DialogBuilder(requireActivity(), 0, 2, null);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        setStatusView(new DownloadStatusView(activity, null, 0, 6, null));
        // The header receives getStatusView(), the lazy instance, not the view just passed to
        // setStatusView, so status changes must target the lazy one to be seen.
        dialogBuilder.setHeader(R.drawable.ic_download, R.string.download, IconSize.DEFAULT, getStatusView());
        // Hide does not close anything; it only explains that speech recognition becomes available
        // after the download completes, and its OK closes just that info popup.
        DialogBuilder.addButton$default(dialogBuilder, R.string.hide, new Function0(){

            @Override
            public Object invoke() {
                showInfoDialog();
                return Unit.INSTANCE;
            }

            public final void showInfoDialog() {
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.info)
                        .setMessage(R.string.speech_reco_available_after_download_completed)
                        .setPositiveButton(android.R.string.ok, (di, i) -> {
                            //Do nothing
                        }).create().show();
            }

        }, false, 0, false, 28, null);
        DialogBuilder.addButton$default(dialogBuilder, android.R.string.cancel, new Function0(){

            @Override
            public Object invoke() {
                showCancelConfirmation();
                return Unit.INSTANCE;
            }

            public final void showCancelConfirmation() {
                // Not cancelable, so the confirmation can only end through yes or no. Only yes
                // calls dismiss().
                new AlertDialog.Builder(requireContext()).setTitle(R.string.cancel_speech_module_download_question)
                        .setMessage(R.string.cancel_speech_module_download_explanation)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, (di, i) -> {
                            dismiss();
                        }).setNegativeButton(R.string.no, (di, i) -> {
                            //Do nothing
                        }).create().show();

            }

        }, false, 0, false, 28, null);
        // Validate is added with View.GONE and is only revealed by onDownloadSuccess.
        dialogBuilder.addButton(R.string.validate, new Function0(){

            @Override
            public Object invoke() {
                showValidateDialog();
                return Unit.INSTANCE;
            }

            public final void showValidateDialog() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                DialogWithPictureHeaderView dialogWithPictureHeaderView = new DialogWithPictureHeaderView(context, null, 0, 6, null);

                AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.Theme_Score_Transparent_AlertDialogStyle)
                        .setView(dialogWithPictureHeaderView)
                        .setCancelable(false)
                        .create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

                dialogWithPictureHeaderView.setIcon(R.drawable.ic_speaking, IconSize.DEFAULT);
                dialogWithPictureHeaderView.setLabel(getResources().getString(R.string.keywords));
                // A one-element array, so the keywords dialog has a single content view.
                TarotCardKeywordsView[] keywordsViews = {new TarotCardKeywordsView(requireContext(), null, 0,6, null)};
                DialogWithPictureHeaderView.addContent$default(dialogWithPictureHeaderView,keywordsViews,false, 2, null);

                // The launcher receives this keywords dialog so it can close it as well as the
                // fragment once the speech-to-score screen is shown.
                DialogWithPictureHeaderView.addButtonRes$default(dialogWithPictureHeaderView, getDialog(), android.R.string.ok, new SpeechToScoreLauncher(ModalSpeechRecognitionModuleDownloadFragment.this, dialog), false, 0, false, 0,88, null);
                dialog.show();
            }

        }, true, View.GONE, false);
        AlertDialog alertDialog = dialogBuilder.create();
        // The lookups assume ids 0, 1 and 2 follow the add order above (hide, cancel, validate);
        // reordering the addButton calls would swap these fields.
        hideButton = dialogBuilder.findViewById(0);
        cancelButton = dialogBuilder.findViewById(1);
        validateButton = dialogBuilder.findViewById(2);
        // The download starts as soon as the dialog is built, so a presenter that is not yet set
        // throws here.
        getPresenter().startDownload();
        return alertDialog;
    }

    /**
     * Back and outside touches cannot dismiss this dialog. OK is the only way out, and it calls
     * dismiss().
     */
    @Override
    public void showWaitingForWifi() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_failure)
                .setMessage(R.string.download_failure_waiting_for_wifi)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, i) -> {
                    onFailureDismissed(d, i);
                }).create().show();
    }

    /**
     * Same effect as onFailureDismissed but static, taking the fragment explicitly.
     */
    private static void onInitFailureDismissed(ModalSpeechRecognitionModuleDownloadFragment fragment, DialogInterface d, int i) {
        fragment.dismiss();
    }

    @Override
    public void showInitFailure() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.error)
                .setMessage(R.string.speech_recognition_module_failed_init)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, i) -> {
                    onInitFailureDismissed(this, d, i);
                }).create().show();
    }

    @Override
    public void showDownloadFailure() {
        // The header shows FAILURE before the popup opens, and the fragment stays visible until OK
        // is pressed.
        getStatusView().setStatus(DownloadStatus.FAILURE);
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext(), 0, 2, null);
        DialogBuilder.withMessage$default(dialogBuilder,
                R.drawable.ic_circle_error24px,
                R.string.download_failure,
                R.string.download_failure_please_retry,
                null, 8, null);
        dialogBuilder.withCloseButton();
        dialogBuilder.setCancelable(false);
        // OK only calls dismiss() and starts no retry. Retries go through onDownloadRetry.
        DialogBuilder.addButton$default(dialogBuilder, android.R.string.ok, new Function0(){

            @Override
            public Object invoke() {
                onRetryClicked();
                return Unit.INSTANCE;
            }

            public final void onRetryClicked() {
                ModalSpeechRecognitionModuleDownloadFragment.this.dismiss();
            }

        }, false, 0, false, 28, null);
        dialogBuilder.create().show();
    }

    @Override
    public void onDownloadSuccess() {
        // Hides hide at once, then hides cancel with a callback that shows validate. If
        // cancelButton is null, validate is never shown.
        getStatusView().setStatus(DownloadStatus.SUCCESS);
        final View hideButton = this.hideButton;
        if(hideButton != null) {
            ViewKt.hideView$default(hideButton, R.integer.config_veryVeryShortAnimTime, 0,null,6, null);
        }
        final View cancelButton = this.cancelButton;
        if(cancelButton != null) {
            ViewKt.hideView$default(cancelButton, R.integer.config_veryVeryShortAnimTime, 0, new Function0(){
                @Override
                public Object invoke() {
                    animateButtonsOut();
                    return Unit.INSTANCE;
                }

                public final void animateButtonsOut() {
                    View validateButton = ModalSpeechRecognitionModuleDownloadFragment.this.validateButton;
                    if (validateButton != null) {
                        ViewKt.showView$default(validateButton, R.integer.config_veryVeryShortAnimTime, (long) 0, 2, null);
                    }
                }

            }, 2, null);
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The progress value is ignored, so every call only sets IN_PROGRESS again.
        getStatusView().setStatus(DownloadStatus.IN_PROGRESS);
    }

    @Override
    public void onStartDownload() {
        // A second path to startDownload, separate from the call at the end of onCreateDialog.
        getPresenter().startDownload();
    }

    @Override
    public void onDownloadRetry() {
        getPresenter().retryDownload();
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The keys "PLAYER_COUNT" and "team" must match the ones SpeechToScoreLauncher reads. A
         * null team throws a NullPointerException naming "eTeam".
         */
        public final ModalSpeechRecognitionModuleDownloadFragment newInstance(int playerCount, Side team) {
            Intrinsics.checkNotNullParameter(team, "eTeam");
            ModalSpeechRecognitionModuleDownloadFragment fragment = new ModalSpeechRecognitionModuleDownloadFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("PLAYER_COUNT", playerCount);
            bundle.putSerializable("team", team);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
