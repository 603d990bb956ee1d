/*
 * Runs a modal dialog where the user speaks their team's tarot cards and sends the counted hand to
 * the round form. Arguments written by Companion.create are read in onActivityCreated and passed
 * to the presenter. The presenter's recognizer is started only once RECORD_AUDIO is granted,
 * either right away or after the permission prompt. The SpeechView methods switch the
 * placeholders, the ripple record button, retry, OK and the error text between listening, pending,
 * result and error states. Cards edited in the adapter are revalidated and resubmitted, and OK
 * copies the oudler count and score into the fragment tagged MODAL_ROUND_FRAGMENT.
 */
package net.weltanex.belotescore.ui.fragment.speechtoscore;

import app.adapters.TarotCardAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import app.speech.SpeechView;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding.FragmentSpeechToScoreBinding;

import net.weltanex.belotescore.base.ABaseDialogFragment;
import net.weltanex.belotescore.ui.animations.RippleBackground;
import net.weltanex.belotescore.ui.custom.TarotCardKeywordsView;
import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.ViewKt;

import app.tarot.ScoredHand;
import app.tarot.ValidationResult;

import app.game.Side;

import kotlin.Unit;

public final class ModalSpeechToScoreFragment extends ABaseDialogFragment<FragmentSpeechToScoreBinding, SpeechView> implements SpeechView {

    public static final Companion Companion = new Companion(null);

    /**
     * Public and not assigned in this class, and getPresenter() returns it unchanged. It has to be
     * set before onActivityCreated, which calls setTeamAndPlayers on it; otherwise that call
     * throws NullPointerException.
     */
    public SpeechToScorePresenter presenter;
    private static final String TEAM_BUNDLE_KEY = "team";
    /**
     * Both fields are overwritten from the arguments in onActivityCreated. The adapter callback
     * also reads them each time it rebuilds a ScoredHand.
     */
    private Side team = DEFAULT_TEAM;
    private int playerCount = DEFAULT_PLAYER_COUNT;

    private static final String PLAYER_COUNT_BUNDLE_KEY = "PLAYER_COUNT";
    private static final int DEFAULT_PLAYER_COUNT = 8;
    private static final Side DEFAULT_TEAM = Side.ATTACK;
    /**
     * onRequestPermissionsResult handles only this request code and passes every other code to the
     * superclass.
     */
    private static final int REQUEST_RECORD_PERMISSION = 66;

    /**
     * Created along with the fragment so the constructor can register its change callback before
     * any view exists. It is attached to the cards list in onActivityCreated.
     */
    private final TarotCardAdapter cardsAdapter = new TarotCardAdapter();

    /**
     * Runtime permission requests exist only from API 23 (M); below that, this method does
     * nothing. onActivityCreated calls it only when checkSelfPermission reports RECORD_AUDIO as
     * not granted.
     */
    private void requestRecordPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_PERMISSION);
        }
    }

    /**
     * Sets the message and action buttons from the hand's validation. An empty hand only clears
     * the message. Otherwise the message resource comes from the validation and retry is shown. OK
     * is shown for GOOD or CARD_COUNT_ERROR and removed for OUDLER_DUPLICATES_ERROR, so a hand
     * with duplicated oudlers can't be confirmed. Any other validation value leaves OK as it was.
     */
    private void showRecognizedText(ScoredHand tarotTeamCards) {
        FragmentSpeechToScoreBinding binding = getBinding();
        if (tarotTeamCards.getCards().isEmpty()) {
            if (binding != null && binding.errorMessage != null) binding.errorMessage.setText("");
        } else {
            final ValidationResult validation = tarotTeamCards.getValidation();
            if (binding != null && binding.errorMessage != null) binding.errorMessage.setText(validation.getMessageRes());

            if (binding != null && binding.retry != null) {
                ViewKt.showView$default(binding.retry, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
            }

            switch (validation) {
                case GOOD, CARD_COUNT_ERROR -> {
                    if (binding != null && binding.ok != null) {
                        ViewKt.showView$default(binding.ok, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
                    }
                }
                case OUDLER_DUPLICATES_ERROR -> {
                    if (binding != null && binding.ok != null) binding.ok.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Pushes a hand into the card list and the summary view. The error layer is drawn only when
     * isValidating is true and the hand has a card count error. showResult passes false, so live
     * partial results never show the error layer; showPendingResult and the edit callback pass
     * true.
     */
    private void updateCardViews(ScoredHand tarotTeamCards, boolean isValidating) {
        boolean isErrorUILayer = isValidating && tarotTeamCards.getValidation() == ValidationResult.CARD_COUNT_ERROR;
        FragmentSpeechToScoreBinding binding = getBinding();

        // Placeholders are only hidden here. showListening, and showPendingResult with an empty
        // hand, bring them back.
        if (!tarotTeamCards.getCards().isEmpty() && binding != null) {
            if (binding.placeHolderIcon != null) ViewKt.hideView$default(binding.placeHolderIcon, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
            if (binding.placeHolderLabel != null) ViewKt.hideView$default(binding.placeHolderLabel, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
        }

        cardsAdapter.setCards(tarotTeamCards.getCards(), isErrorUILayer);
        if (binding != null) {
            // The scroll is deferred through post, so it runs after setCards has returned rather
            // than in the middle of the adapter update.
            if (binding.cards != null) binding.cards.post(() -> scrollToLastCard(tarotTeamCards));
            if (binding.tarotRecognitionResult != null) binding.tarotRecognitionResult.showTeamCards(tarotTeamCards);
        }
    }

    /**
     * The target position is getCards().size() of the hand captured when the scroll was posted,
     * not the adapter's current contents. For a hand of 5 cards it asks for position 5.
     */
    private void scrollToLastCard(ScoredHand tarotTeamCards) {
        FragmentSpeechToScoreBinding binding = getBinding();
        if (binding != null && binding.cards != null) {
            binding.cards.smoothScrollToPosition(tarotTeamCards.getCards().size());
        }
    }

    @Override
    public void showResult(ScoredHand tarotTeamCards) {
        updateCardViews(tarotTeamCards, false);
    }

    /**
     * Resets the dialog to its recording state. The list is emptied, the placeholders and the
     * animated record button return with a stop icon, and retry, OK, the error text and the
     * recognition summary are cleared.
     */
    @Override
    public void showListening() {
        cardsAdapter.clear();
        FragmentSpeechToScoreBinding binding = getBinding();
        if (binding != null) {
            if (binding.placeHolderIcon != null) ViewKt.showView$default(binding.placeHolderIcon, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
            if (binding.placeHolderLabel != null) ViewKt.showView$default(binding.placeHolderLabel, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
            if (binding.startPauseRecordAnimation != null) {
                // The view returned by showView is cast to RippleBackground so its ripple can be
                // started. A null return skips the animation.
                RippleBackground background = (RippleBackground) ViewKt.showView$default(binding.startPauseRecordAnimation, 0, 0L, 3, null);
                if (background != null) background.startAnimation();
            }
            if (binding.statusBackground != null) ViewKt.showView$default(binding.statusBackground, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
            if (binding.statusIcon != null) binding.statusIcon.setBackgroundResource(R.drawable.ic_stop);
            if (binding.retry != null) ViewKt.hideView$default(binding.retry, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
            if (binding.ok != null) ViewKt.hideView$default(binding.ok, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
            if (binding.errorMessage != null) binding.errorMessage.setText("");
            if (binding.tarotRecognitionResult != null) binding.tarotRecognitionResult.resetResult();
        }
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public void showPendingResult(ScoredHand tarotTeamCards) {
        updateCardViews(tarotTeamCards, true);
        showRecognizedText(tarotTeamCards);
        FragmentSpeechToScoreBinding binding = getBinding();
        if (binding != null && binding.startPauseRecordAnimation != null) binding.startPauseRecordAnimation.stopAnimation();

        if (tarotTeamCards.getCards().isEmpty()) {
            if (binding != null) {
                if (binding.placeHolderIcon != null) ViewKt.showView$default(binding.placeHolderIcon, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
                if (binding.placeHolderLabel != null) ViewKt.showView$default(binding.placeHolderLabel, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
                if (binding.startPauseRecordAnimation != null) binding.startPauseRecordAnimation.setVisibility(View.VISIBLE);
                if (binding.statusIcon != null) binding.statusIcon.setBackgroundResource(R.drawable.ic_play);
            }
        } else {
            if (binding != null) {
                if (binding.placeHolderIcon != null) ViewKt.hideView$default(binding.placeHolderIcon, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
                if (binding.placeHolderLabel != null) ViewKt.hideView$default(binding.placeHolderLabel, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
                if (binding.startPauseRecordAnimation != null) ViewKt.hideView$default(binding.startPauseRecordAnimation, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
            }
        }
    }

    @Override
    public void showInitError() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.error)
                .setMessage(R.string.speech_recognition_module_failed_init)
                .setPositiveButton(android.R.string.ok, this::onErrorDismissed)
                .create()
                .show();
        dismiss();
    }

    private void onErrorDismissed(DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public void showError() {
        FragmentSpeechToScoreBinding binding = getBinding();
        if (binding != null) {
            if (binding.startPauseRecordAnimation != null) {
                RippleBackground background = (RippleBackground) ViewKt.hideView$default(binding.startPauseRecordAnimation, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
                if (background != null) background.stopAnimation();
            }
            if (binding.errorMessage != null) binding.errorMessage.setText(R.string.error_while_recognizing);
            if (binding.retry != null) ViewKt.showView$default(binding.retry, R.integer.config_veryVeryShortAnimTime, 0L, 2, null);
            if (binding.ok != null) binding.ok.setVisibility(View.GONE);
            if (binding.placeHolderIcon != null) ViewKt.hideView$default(binding.placeHolderIcon, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
            if (binding.placeHolderLabel != null) ViewKt.hideView$default(binding.placeHolderLabel, R.integer.config_veryVeryShortAnimTime, 0, null, 6, null);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        Serializable serializableExtra = bundle != null ? bundle.getSerializable(TEAM_BUNDLE_KEY) : null;
        // A missing bundle, a missing key or a value that is not a Side all fall back to
        // Side.ATTACK. The player count falls back to 8 in the same way.
        team = (serializableExtra instanceof Side) ? (Side) serializableExtra : DEFAULT_TEAM;
        playerCount = getArguments() != null ? getArguments().getInt(PLAYER_COUNT_BUNDLE_KEY, DEFAULT_PLAYER_COUNT) : DEFAULT_PLAYER_COUNT;
        getPresenter().setTeamAndPlayers(team, playerCount);

        // Without RECORD_AUDIO, the recognizer is started later from onRequestPermissionsResult,
        // and only if the user grants it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestRecordPermission();
        } else {
            // Mask 1 makes PresenterDefaults pass isNewSession as true, whatever the false given
            // here.
            SpeechToScorePresenter.PresenterDefaults.initSpeechRecognizer(getPresenter(), false, 1, null);
        }

        FragmentSpeechToScoreBinding binding = getBinding();
        if (binding != null) {
            if (binding.cards != null) {
                binding.cards.setAdapter(cardsAdapter);
            }
            if (binding.startPauseRecordAnimation != null) {
                // Tapping the record button calls stopListening on the presenter. Tapping retry
                // calls retryRecognition.
                binding.startPauseRecordAnimation.setOnClickListener(this::onStartClick);
            }
            if (binding.retry != null) {
                binding.retry.setOnClickListener(this::onStopClick);
            }
            if (binding.ok != null) {
                binding.ok.setOnClickListener(this::onConfirmClick);
            }
            if (binding.help != null) {
                binding.help.setOnClickListener(this::showKeywordsDialog);
            }
            if (binding.tarotRecognitionResult != null) {
                binding.tarotRecognitionResult.resetResult();
            }
            // The team label uses the label resource of the team read from the arguments.
            if (binding.teamLabel != null) {
                binding.teamLabel.setText(team.getLabelRes());
            }
        }
    }

    private void onStartClick(View view) {
        getPresenter().stopListening();
    }

    private void onStopClick(View view) {
        getPresenter().retryRecognition();
    }

    /**
     * Copies the presenter's current result into the round form. Nothing is copied and the dialog
     * stays open if there is no result, if the parent fragment manager has no RoundFragment tagged
     * MODAL_ROUND_FRAGMENT, or if the hand's oudler count is null.
     */
    private void onConfirmClick(View view) {
        ScoredHand tarotTeamCards = getPresenter().getCurrentResult();
        if (tarotTeamCards == null) return;

        Fragment targetFragment = getParentFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
        RoundFragment modalFragment = (targetFragment instanceof RoundFragment) ? (RoundFragment) targetFragment : null;

        if (modalFragment != null) {
            Number oudlerCount = tarotTeamCards.getOudlerCount();
            if (oudlerCount != null) {
                // The oudler count is set before the score, and dismiss() runs only after both
                // have been copied.
                int safeOudlers = oudlerCount.intValue();

                modalFragment.setOudlerCount(safeOudlers);

                double tarotScore = tarotTeamCards.getScore();
                modalFragment.setScore(tarotScore);

                dismiss(); // Dismiss only if absolutely successful
            }
        }
    }

    /**
     * Opens a help dialog with a keywords header and a TarotCardKeywordsView. The OK button's
     * action is DismissDialog(this), which dismisses this fragment's own dialog.
     */
    private void showKeywordsDialog(View view) {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext(), 0, 2, null);
        dialogBuilder.setHeader(R.drawable.ic_speaking, R.string.keywords, IconSize.DEFAULT,
                new TarotCardKeywordsView(requireContext(), null, 0, 6, null));
        DialogBuilder.addButton$default(dialogBuilder, android.R.string.ok, new DismissDialog(this), false, 0, false, 28, null);
        dialogBuilder.create().show();
    }

    /**
     * An empty grantResults array counts as denied, as happens when the permission request is
     * interrupted. A grant starts the recognizer just as onActivityCreated does. A denial shows a
     * non-cancelable warning whose OK closes this dialog, so the user can't stay in the screen
     * without microphone access.
     */
    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        if (requestCode == REQUEST_RECORD_PERMISSION) {
            final boolean isPermissionGranted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isPermissionGranted) {
                SpeechToScorePresenter.PresenterDefaults.initSpeechRecognizer(getPresenter(), false, 1, null);
            } else {
                new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.warning)
                        .setMessage(R.string.feature_unavailable_witout_microphone_access)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, this::onPermissionDenied)
                        .create()
                        .show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void onPermissionDenied(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * Registers the adapter's change callback once per fragment instance, before any view or
     * argument has been read.
     */
    public ModalSpeechToScoreFragment() {
        super();

        final TarotCardAdapter adapter = cardsAdapter;

        // Cards edited in the adapter are shown again and handed to the presenter.
        adapter.setOnCardsChanged(tarotCards -> {
            SpeechToScorePresenter speechPresenter = getPresenter();
            // playerCount and team are read when the callback fires, not when it is registered.
            // The rebuilt hand therefore uses the values set in onActivityCreated, and its
            // validation is recomputed from the edited cards.
            ScoredHand scoredHand = new ScoredHand((java.util.List) tarotCards, playerCount, team);
            updateCardViews(scoredHand, true);
            showRecognizedText(scoredHand);
            speechPresenter.submitResult(scoredHand);
            return Unit.INSTANCE;
        });
    }

    @Override
    public SpeechView createViewModel() {
        return this;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Score_Transparent_AlertDialogStyle);
    }

    public final SpeechToScorePresenter getPresenter() {
        return presenter;
    }

    @Override
    public FragmentSpeechToScoreBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSpeechToScoreBinding.inflate(inflater, container, false);
    }

    /**
     * Holder for the static factory. The public constructor ignores its marker argument and
     * delegates to the private one, and the Companion field is built through it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the player count and team in the arguments bundle, which onActivityCreated reads
         * back with the same keys. Arguments are kept when the fragment is recreated, unlike
         * fields set after construction.
         */
        public final ModalSpeechToScoreFragment create(int playerCount, Side team) {
            ModalSpeechToScoreFragment fragment = new ModalSpeechToScoreFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(PLAYER_COUNT_BUNDLE_KEY, playerCount);
            bundle.putSerializable(TEAM_BUNDLE_KEY, team);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }
}
