/*
 * Shows a scoreboard's rounds list and an inline round editor above it. The injected presenter
 * drives the fragment's lifecycle, and the fragment is its own RoundListener, so a loaded round
 * arrives in onRoundLoaded and opens the editor. onViewCreated wires the editor's close, delete,
 * penalty and edit callbacks. Each one forwards to the hosting ScoreBoardActivity or its score
 * presenter, then closes the editor and tells the activity whether the board must refresh. Binding
 * and host lookups are null-checked throughout, so calls made after the view is gone, or under
 * another activity type, do nothing.
 */
package net.weltanex.belotescore.ui.fragment.scoreboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.NewGameAnalytics;
import app.ui.scoreboard.RoundListener;
import app.ui.scoreboard.ScoreBoardPresenter;
import app.ui.binding.FragmentScoreBoardBinding;
import game.AbstractGame;
import net.weltanex.belotescore.base.PresenterBase;
import app.view.MessageView;
import app.scoreboard.GameScoreView;
import app.scoreboard.ScoreBoardView;
import app.tarot.RefreshState;
import app.util2.ViewKt;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.ui.activity.scoreboard.ATarotScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.EditRoundView;
import net.weltanex.tarotscore.R;

import kotlin.Unit;

public final class ScoreBoardFragment extends ATarotScoreBoardFragment<ScoreBoardPresenter, RoundListener> implements RoundListener {
    /**
     * Static entry point; newInstance builds a fragment without setting an arguments bundle.
     */
    public  static final Companion companion = new Companion(null);
    @Inject
    public NewGameAnalytics analytics;
    @Inject
    public ScoreApp app;
    @Inject
    public ScoreBoardPresenter presenter;
    // Swaps the rounds list and the loading view while a request is running
    private final MessageView requestListener = new MessageView() {
        // Makes the rounds list visible and hides the waiting view. Each view is fetched afresh
        // from the binding and skipped when the binding is null, so a callback that arrives after
        // the view is destroyed changes nothing.
        private final void showRounds() {
            FragmentScoreBoardBinding binding = ScoreBoardFragment.bindingOf(ScoreBoardFragment.this);
            View loadingView = null;
            View roundsView;
            if (binding != null) {
                roundsView = binding.tarotGameRoundsRecyclerView;
            } else {
                roundsView = null;
            }
            if (roundsView != null) {
                roundsView.setVisibility(View.VISIBLE);
            }
            FragmentScoreBoardBinding binding2 = ScoreBoardFragment.bindingOf(ScoreBoardFragment.this);
            if (binding2 != null) {
                loadingView = binding2.tarotGameRoundsWaiting;
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void hideLoading(String message) {
            showRounds();
        }

        @Override
        public void showError(String response, Integer code, Function0 retry, Function0 reason) {
            Intrinsics.checkNotNullParameter(response, "response");
            showRounds();
        }

        @Override
        public void showLoading(String message) {
            FragmentScoreBoardBinding binding = ScoreBoardFragment.bindingOf(ScoreBoardFragment.this);
            View loadingView = null;
            View roundsView;
            if (binding != null) {
                roundsView = binding.tarotGameRoundsRecyclerView;
            } else {
                roundsView = null;
            }
            if (roundsView != null) {
                roundsView.setVisibility(View.GONE);
            }
            FragmentScoreBoardBinding binding2 = ScoreBoardFragment.bindingOf(ScoreBoardFragment.this);
            if (binding2 != null) {
                loadingView = binding2.tarotGameRoundsWaiting;
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    };


    public static final class Companion {
        /**
         * Public constructor taking an ignored marker; it delegates to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScoreBoardFragment newInstance() {
            return new ScoreBoardFragment();
        }

        private Companion() {}
    }

    /**
     * Returns null when the fragment is detached or the host is not a ScoreBoardActivity; every
     * caller checks for null and then skips its activity step.
     */
    private final ScoreBoardActivity getScoreBoardActivity() {
        FragmentActivity activity = this.getActivity();
        ScoreBoardActivity scoreBoardActivity;
        if (activity instanceof ScoreBoardActivity) {
            scoreBoardActivity = (ScoreBoardActivity)activity;
        } else {
            scoreBoardActivity = null;
        }

        return scoreBoardActivity;
    }

    @Override
    public void onRoundLoaded(Round round) {
        FragmentScoreBoardBinding binding = this.getBinding();
        EditRoundView roundEdition;
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            ViewKt.showView$default(roundEdition, android.R.integer.config_shortAnimTime, 0L, 2, (Object)null);
        }

        binding = this.getBinding();
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            roundEdition.setEditedRound(round);
        }

    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return this.getPresenter();
    }

    @Override
    public RoundListener createViewModel() {
        return (RoundListener)this;
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not yet filled the presenter
     * field.
     */
    public ScoreBoardPresenter getPresenter() {
        ScoreBoardPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    /**
     * Hides the editor with View.GONE. With refreshRequest true the activity gets
     * onEditorClosedWithRefresh; with false it gets onEditorClosed. Delete and the close button
     * pass true, while penalty display and edit pass false.
     */
    public final void closeEditor(boolean refreshRequest) {
        FragmentScoreBoardBinding binding = this.getBinding();
        if (binding != null) {
            EditRoundView roundEdition = binding.roundEdition;
            if (roundEdition != null) {
                ViewKt.hideView$default(roundEdition, 0, View.GONE, null, 5, null);
            }
        }

        if (refreshRequest) {
            ScoreBoardActivity activity = this.getScoreBoardActivity();
            if (activity != null) {
                activity.onEditorClosedWithRefresh();
            }
        } else {
            ScoreBoardActivity activity = this.getScoreBoardActivity();
            if (activity != null) {
                activity.onEditorClosed();
            }
        }

    }

    /**
     * headerHeight falls back to 0 when there is no ScoreBoardActivity. The editor is given the
     * fragment's container, the view it expands from and that height; nothing happens if the
     * binding, container or editor is missing.
     */
    public void expandEditor(View fromContainer) {
        Intrinsics.checkNotNullParameter(fromContainer, "fromContainer");
        ATarotScoreBoardActivity activity = this.getScoreBoardActivity();
        int headerHeight = activity != null ? activity.getHeaderHeight() : 0;
        FragmentScoreBoardBinding binding = this.getBinding();
        if (binding != null) {
            FrameLayout container = binding.container;
            if (container != null) {
                FragmentScoreBoardBinding binding2 = this.getBinding();
                if (binding2 != null) {
                    EditRoundView roundEdition = binding2.roundEdition;
                    if (roundEdition != null) {
                        roundEdition.showFrom(container, fromContainer, headerHeight);
                    }
                }
            }
        }
    }

    public final void deleteRound(long roundId) {
        // Only forwards the id to the presenter's loadRound.
        this.getPresenter().loadRound(roundId);
    }

    /**
     * Static accessors let the anonymous listener and callback classes reach the binding and the
     * host activity.
     */
    public static final FragmentScoreBoardBinding bindingOf(ScoreBoardFragment fragment) {
        return fragment.getBinding();
    }


    public static final ScoreBoardActivity activityOf(ScoreBoardFragment fragment) {
        return fragment.getScoreBoardActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ScoreBoardActivity scoreBoardActivity = this.getScoreBoardActivity();
        if (scoreBoardActivity != null) {
            // Resets the host's refresh state to its initial value each time the view is created.
            scoreBoardActivity.setRefreshState(RefreshState.Companion.getInit());
        }

        // The bottom padding is read in pixels from the score_board_padding_bottom dimension and
        // applied to the list alone, with no top or side padding.
        int paddingBottom = this.getResources().getDimensionPixelSize(R.dimen.score_board_padding_bottom);
        FragmentScoreBoardBinding binding = this.getBinding();
        RecyclerView roundsView;
        if (binding != null) {
            roundsView = binding.tarotGameRoundsRecyclerView;
        } else {
            roundsView = null;
        }

        if (roundsView != null) {
            roundsView.setPadding(0, 0, 0, paddingBottom);
        }

        binding = this.getBinding();
        if (binding != null) {
            roundsView = binding.tarotGameRoundsRecyclerView;
        } else {
            roundsView = null;
        }

        if (roundsView != null) {
            // Tells the RecyclerView that its own size does not depend on adapter contents, so
            // content changes do not re-measure it.
            roundsView.setHasFixedSize(true);
        }

        binding = this.getBinding();
        EditRoundView roundEdition;
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            // The editor's close control closes with a refresh request.
            roundEdition.setOnCloseControls(new Function0() {
                public final void closeControls() {
                    ScoreBoardFragment.this.closeEditor(true);
                }

                @Override
                public Object invoke() {
                    closeControls();
                    return Unit.INSTANCE;
                }
            });
        }

        binding = this.getBinding();
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            roundEdition.setOnDeleteRound(new Function1() {
                // Finds the position of the deleted round in the activity's rounds by comparing
                // each RoundScoreDisplay id with the round's long id. For example, with rounds
                // whose ids are 4, 7 and 9, deleting id 7 gives index 1, and id 12 gives -1. A
                // null long id never matches, so it also gives -1. If the activity or its list is
                // null, the index stays 0.
                public final void delete(Round it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ATarotScoreBoardActivity roundsActivity = activityOf(ScoreBoardFragment.this);
                    int roundIndex = 0;
                    if (roundsActivity != null) {
                        List rounds = roundsActivity.getRounds();
                        if (rounds != null) {
                            Iterator iterator = rounds.iterator();
                            roundIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    roundIndex = -1;
                                    break;
                                }
                                long roundId = ((RoundScoreDisplay) iterator.next()).getRoundId();
                                Long id = it.getLongId();
                                if (id != null && roundId == id.longValue()) {
                                    break;
                                }
                                roundIndex++;
                            }
                        }
                    }

                    // The deletion reaches the score presenter only when the activity, presenter,
                    // game and players are all present. The editor is closed with a refresh in
                    // every case.
                    ScoreBoardFragment fragment = ScoreBoardFragment.this;
                    ScoreBoardActivity boardActivity = activityOf(fragment);
                    if (boardActivity != null) {
                        ScoreBoardView scorePresenter = boardActivity.getScoreBoardPresenter();
                        if (scorePresenter != null) {
                            AbstractGame game = scorePresenter.getGame();
                            if (game != null) {
                                ATarotScoreBoardActivity activity = activityOf(fragment);
                                if (activity != null) {
                                    List players = activity.getPlayers();
                                    if (players != null) {
                                        scorePresenter.deleteRound(it, game, players, roundIndex);
                                    }
                                }
                            }
                        }
                    }

                    closeEditor(true);
                }

                @Override
                public Object invoke(Object o) {
                    delete((Round) o);
                    return Unit.INSTANCE;
                }
            });
        }

        binding = this.getBinding();
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            roundEdition.setOnDisplayPenaltyRound(new Function1() {
                // Passes the round to the activity's penalty display, then closes the editor
                // without a refresh.
                public final void displayPenalty(Round it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ScoreBoardActivity activity = activityOf(ScoreBoardFragment.this);
                    if (activity != null) {
                        activity.displayPenaltyRound(it);
                    }
                    closeEditor(false);
                }

                @Override
                public Object invoke(Object o) {
                    displayPenalty((Round) o);
                    return Unit.INSTANCE;
                }
            });
        }

        binding = this.getBinding();
        if (binding != null) {
            roundEdition = binding.roundEdition;
        } else {
            roundEdition = null;
        }

        if (roundEdition != null) {
            roundEdition.setOnEditRound(new Function1() {
                // Refreshes the activity's score fragments before opening the round dialog.
                public final void editRound(Round round) {
                    Intrinsics.checkNotNullParameter(round, "round");
                    ATarotScoreBoardActivity activity = activityOf(ScoreBoardFragment.this);
                    if (activity != null) {
                        activity.refreshScoreFragments();
                    }

                    // The game is null when there is no activity or score presenter, and the
                    // players are null when there is no activity. The dialog is opened even then,
                    // and the editor is closed without a refresh.
                    ScoreBoardFragment fragment = ScoreBoardFragment.this;
                    ScoreBoardActivity boardActivity = activityOf(fragment);
                    GameScoreView scorePresenter;
                    AbstractGame game;
                    if (boardActivity != null && (scorePresenter = boardActivity.getScoreBoardPresenter()) != null) {
                        game = scorePresenter.getGame();
                    } else {
                        game = null;
                    }

                    ATarotScoreBoardActivity playersActivity = activityOf(ScoreBoardFragment.this);
                    fragment.showRoundDialog(round, game, playersActivity != null ? playersActivity.getPlayers() : null, false);
                    closeEditor(false);
                }

                @Override
                public Object invoke(Object o) {
                    editRound((Round) o);
                    return Unit.INSTANCE;
                }
            });
        }

    }

}
