/*
 * Renders one player's cell in a round row of a score board and reacts to taps on it. The
 * constructor sizes the score text from screen width and player count, then derives a smaller size
 * for the oudler count, contract and called-card chips, and an icon spacing from that smaller
 * size. bindRoundScore stores the RoundScoreDisplay and sets font, colors, alphas and which extras
 * show. A tap reads the stored round: in a ScoreBoardActivity it opens the editor and deletes that
 * round, and in a RemoteScoreBoardActivity it finds the matching Declaration and shows the round
 * dialog.
 */
package app.ui.gameviews;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.PlayerRoundCellBinding;

import game.AbstractGame;
import game.Declaration;

import app.helpers.DensityUtils;
import app.helpers.ScoreColors;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.game.Card;
import app.game.Contract;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.scoreboard.ATarotScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.RemoteScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ScoreBoardFragment;
import net.weltanex.tarotscore.R;

import app.util2.ScoreFormatter;
import app.util2.SettingsKt;
import app.util2.TextViewUtilsKt;

public final class RoundScoreViewHolder extends BaseItemViewHolder {
    public static final Companion Companion = new Companion(null);
    private final PlayerRoundCellBinding binding;
    /**
     * The constructor reads this field through getSharedPreferences, so it must already be set
     * when the BaseItemViewHolder constructor, which requests injection, returns; otherwise
     * construction throws.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Null until the first bind; the local tap path then does nothing, and the remote path
     * searches for a null round id.
     */
    private RoundScoreDisplay roundScore;
    /**
     * Size handed to setCompoundIcon for the called-card chips: 1.2 times smallTextSize converted
     * from dp, fixed for the life of the holder.
     */
    private final float lineSpacing;
    /**
     * Text size in dp for the secondary labels: half the score size, but never below 8.
     */
    private final float smallTextSize;
    /**
     * Resolved from itemView on the first getGrayColor call and cached for later binds.
     */
    private final Lazy grayColor = LazyKt.lazy(() -> ContextCompat.getColor(itemView.getContext(), R.color.dark_gray));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public RoundScoreViewHolder(PlayerRoundCellBinding binding, int playerCount) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        ConstraintLayout constraintLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.binding = binding;
        binding.playerRoundContainer.setOnClickListener(view -> onRowClicked(RoundScoreViewHolder.this, view));
        final float screenWidth = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
        final float scaleFactor = this.getScaleFactor(Integer.valueOf(playerCount));
        // Worked sizes: 1080 px wide with 4 players gives 1080 × 0.021 = 22.68, above the 13 floor
        // and under the 28 cap, so the score gets 22.68 and smallTextSize 11.34; 1440 px with 3
        // players gives 36, capped to 28, small 14; 400 px with 3 players gives 10, raised to 15,
        // small 7.5 raised to 8.
        float rawSize = screenWidth * scaleFactor;
        float adjustedTextSize = this.clampTextSize(rawSize, Integer.valueOf(playerCount));
        // The cap is applied after the per-count floor, and every floor is at most 15, so the
        // result never exceeds 28.
        final float maxTextSize = 28.0F;
        final float finalSize = Math.min(adjustedTextSize, maxTextSize);
        final int textSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        binding.score.setTextSize(textSizeUnit, finalSize);
        // The 8 floor takes effect only when finalSize is under 16.
        smallTextSize = Math.max(finalSize * 0.5F, 8.0F);
        binding.oudlerCount.setTextSize(textSizeUnit, smallTextSize);
        binding.contract.setTextSize(textSizeUnit, smallTextSize);

        // This sets only the initial chip visibility; bindRoundScore rereads the setting on every
        // bind and decides per item.
        SharedPreferences preferences = this.getSharedPreferences();
        Resources resources = this.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        boolean addDisplay = SettingsKt.isKingQueenCallDisplayed(preferences, resources);
        int choiceVisibility = addDisplay ? View.VISIBLE : View.GONE;
        binding.kingQueenChoice1.setVisibility(choiceVisibility);
        binding.kingQueenChoice2.setVisibility(choiceVisibility);

        binding.kingQueenChoice1.setTextSize(textSizeUnit, smallTextSize);
        binding.kingQueenChoice2.setTextSize(textSizeUnit, smallTextSize);
        Resources displayResources = itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(displayResources, "getResources(...)");
        final float scaledPx = DensityUtils.dpToPx(displayResources, smallTextSize);
        lineSpacing = 1.2F * scaledPx;
    }

    /**
     * The two host checks run one after the other, not as alternatives; each branch acts only when
     * the context is an instance of its activity class, so a wrapped context disables both.
     */
    private static final void onRowClicked(RoundScoreViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Context context = holder.itemView.getContext();
        ScoreBoardActivity activity = context instanceof ScoreBoardActivity ? (ScoreBoardActivity) context : null;
        if (activity != null && holder.roundScore != null) {
            long roundId = holder.roundScore.getRoundId();
            List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragmentList, "getFragments(...)");
            // Takes the first ScoreBoardFragment in the fragment manager's current list; if there
            // is none, the local tap does nothing.
            Iterator<Fragment> it = fragmentList.iterator();
            Fragment found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (found instanceof ScoreBoardFragment) {
                    break;
                }
            }
            ScoreBoardFragment scoreBoardFragmentIfPresent = found instanceof ScoreBoardFragment ? (ScoreBoardFragment) found : null;
            if (scoreBoardFragmentIfPresent != null) {
                PlayerRoundCellBinding rowBinding = holder.binding;
                ConstraintLayout constraintLayout = rowBinding.playerRoundContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "playerRoundContainer");
                // The editor is expanded with this row's container before the bound round id is
                // passed to deleteRound.
                scoreBoardFragmentIfPresent.expandEditor(constraintLayout);
                scoreBoardFragmentIfPresent.deleteRound(roundId);
            }
        }
        Context remoteContext = holder.itemView.getContext();
        RemoteScoreBoardActivity remoteActivity = remoteContext instanceof RemoteScoreBoardActivity ? (RemoteScoreBoardActivity) remoteContext : null;
        if (remoteActivity != null) {
            Declaration declaration;
            AbstractGame game = remoteActivity.getScoreBoardPresenter().getGame();
            List roundList;
            // With no game or no round list, declaration stays null and the dialog is still shown,
            // for no round; otherwise a matching round is required.
            if (game != null && (roundList = game.getRoundList()) != null) {
                Iterator roundIterator = roundList.iterator();
                while (true) {
                    if (!roundIterator.hasNext()) {
                        // Reached when no round id equals the bound id, so the tap throws instead
                        // of opening a dialog.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Declaration candidate = (Declaration) roundIterator.next();
                    Object candidateId = candidate.getId();
                    RoundScoreDisplay roundScoreDisplay = holder.roundScore;
                    Long roundScoreId = roundScoreDisplay != null ? Long.valueOf(roundScoreDisplay.getRoundId()) : null;
                    // Ids are compared with equals after the round id is boxed as a Long, so a
                    // candidate id held as an Integer never matches, even with the same value.
                    if (Intrinsics.areEqual(candidateId, roundScoreId)) {
                        declaration = candidate;
                        break;
                    }
                }
            } else {
                declaration = null;
            }
            List<Fragment> remoteFragmentList = remoteActivity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(remoteFragmentList, "getFragments(...)");
            // This is the same first-match search as the local path, here for
            // RemoteScoreBoardFragment.
            Iterator<Fragment> fragmentIterator = remoteFragmentList.iterator();
            Fragment remoteFound;
            while (true) {
                if (!fragmentIterator.hasNext()) {
                    remoteFound = null;
                    break;
                }
                remoteFound = fragmentIterator.next();
                if (remoteFound instanceof RemoteScoreBoardFragment) {
                    break;
                }
            }
            ATarotScoreBoardFragment remoteScoreBoardFragment = remoteFound instanceof RemoteScoreBoardFragment ? (RemoteScoreBoardFragment) remoteFound : null;
            if (remoteScoreBoardFragment != null) {
                // The score fragments are refreshed before the dialog is shown.
                remoteActivity.refreshScoreFragments();
                Declaration selectedDeclaration = declaration;
                AbstractGame currentGame = remoteActivity.getScoreBoardPresenter().getGame();
                AbstractGame gameForPlayers = remoteActivity.getScoreBoardPresenter().getGame();
                // The game is fetched from the presenter again for its player list; null is passed
                // when there is no game.
                remoteScoreBoardFragment.showRoundDialog(selectedDeclaration, currentGame, gameForPlayers != null ? gameForPlayers.getGamePlayerList() : null, true);
            }
        }
    }

    @Override
    public void bindItem(Object data) {
        bindRoundScore((RoundScoreDisplay) data);
    }

    /**
     * The constructor boxes an int, so null never arrives from there; null would count as 3
     * players. Three players give 0.025, four give 0.021, and every other count, including two or
     * eight, gives 0.018.
     */
    private final float getScaleFactor(Integer playerCount) {
        int n = playerCount != null ? playerCount.intValue() : 3;
        float scaleFactor;
        if (n == 3) {
            scaleFactor = 0.025F;
        } else {
            if (n == 4) {
                scaleFactor = 0.021F;
            } else {
                scaleFactor = 0.018F;
            }
        }
        return scaleFactor;
    }

    /**
     * Only raises a small size to a per-count floor and never lowers it: 15 for three players, 13
     * for four, 12 for five to seven, 11 for any other count; for example, raw 10 with five
     * players becomes 12.
     */
    private final float clampTextSize(float rawSize, Integer playerCount) {
        int n = playerCount != null ? playerCount.intValue() : 3;
        float minScoreTextSize;
        if (n == 3) {
            minScoreTextSize = 15.0F;
        } else {
            if (n == 4) {
                minScoreTextSize = 13.0F;
            } else {
                if (5 <= n && n < 8) {
                    minScoreTextSize = 12.0F;
                } else {
                    minScoreTextSize = 11.0F;
                }
            }
        }
        if (rawSize < minScoreTextSize) {
            return minScoreTextSize;
        } else {
            return rawSize;
        }
    }

    /**
     * Unboxes the cached color int from the lazy.
     */
    private final int getGrayColor() {
        return (Integer) grayColor.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when no SharedPreferences has been assigned; the
     * return after it is never reached.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
    }

    public void bindRoundScore(RoundScoreDisplay item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.roundScore = item;
        // Bonus points above 5 switch to the condensed family (6 does, 5 does not); the style is
        // bold italic for a taker who is also called, bold for a taker alone, italic for called
        // alone, and normal otherwise.
        this.binding.score.setTypeface(Typeface.create(item.getBonusPoints() > 5 ? "sans-serif-condensed" : "sans-serif", item.isTaker() && item.isCalled() ? Typeface.BOLD_ITALIC : item.isTaker() ? Typeface.BOLD : item.isCalled() ? Typeface.ITALIC : Typeface.NORMAL));
        ConstraintLayout constraintLayout = this.binding.playerRoundContainer;
        // The whole cell is dimmed to 0.8 when inactive; the child alphas set below multiply with
        // it, so an inactive score ends up at 0.8 × 0.3 = 0.24.
        float f = 0.8F;
        if (item.isActive()) {
            f = 1.0F;
        }
        constraintLayout.setAlpha(f);
        float deactivatedAlpha = 0.3F;
        int scoreTextColor;
        // A belote entry shows a dash in gray instead of its points; any other entry takes a color
        // that ScoreColors picks from the points.
        if (item.isBelote()) {
            this.binding.score.setText("-");
            scoreTextColor = this.getGrayColor();
        } else {
            this.binding.score.setText(ScoreFormatter.format$default(item.getPoints(), 0, null, false, 7, null));
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            scoreTextColor = ScoreColors.getScoreColor(item.getPoints(), context);
        }
        this.binding.score.setTextColor(scoreTextColor);
        // The oudler count uses INVISIBLE and keeps its space for non-takers, while the chips and
        // the contract use GONE and collapse.
        if (item.isTaker()) {
            this.binding.oudlerCount.setVisibility(View.VISIBLE);
            this.binding.oudlerCount.setText(String.valueOf(item.getOudlersCount()));
        } else {
            this.binding.oudlerCount.setVisibility(View.INVISIBLE);
        }
        // Only the first two called cards are shown. A missing card, a null list or the display
        // setting turned off hides its chip, and further cards are ignored.
        List<Card> calledCardList = item.getCalledCardList();
        Card kingQueen1 = calledCardList != null ? CollectionsKt.getOrNull(calledCardList, 0) : null;
        Card kingQueen2 = calledCardList != null ? CollectionsKt.getOrNull(calledCardList, 1) : null;
        // Reread on every bind so a changed setting applies as rows rebind, overriding the
        // visibility set in the constructor.
        boolean calledDisplayed = SettingsKt.isKingQueenCallDisplayed(this.getSharedPreferences(), this.itemView.getResources());
        if (calledDisplayed && item.isTaker() && kingQueen1 != null) {
            this.binding.kingQueenChoice1.setVisibility(View.VISIBLE);
            TextView textView = this.binding.kingQueenChoice1;
            Resources resources = this.itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            final String label = kingQueen1.getLabel(resources);
            textView.setText(label);
            AppCompatTextView kingQueenChoice1 = this.binding.kingQueenChoice1;
            Intrinsics.checkNotNullExpressionValue(kingQueenChoice1, "kingQueenChoice1");
            TextViewUtilsKt.setCompoundIcon(kingQueenChoice1, kingQueen1.getImageRes(), this.lineSpacing, R.color.colorOnSurfaceVariant);
        } else {
            this.binding.kingQueenChoice1.setVisibility(View.GONE);
        }
        if (calledDisplayed && item.isTaker() && kingQueen2 != null) {
            this.binding.kingQueenChoice2.setVisibility(View.VISIBLE);
            TextView secondChoiceView = this.binding.kingQueenChoice2;
            Resources choiceResources = this.itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(choiceResources, "getResources(...)");
            final String secondLabel = kingQueen2.getLabel(choiceResources);
            secondChoiceView.setText(secondLabel);
            AppCompatTextView kingQueenChoice2 = this.binding.kingQueenChoice2;
            Intrinsics.checkNotNullExpressionValue(kingQueenChoice2, "kingQueenChoice2");
            TextViewUtilsKt.setCompoundIcon(kingQueenChoice2, kingQueen2.getImageRes(), this.lineSpacing, R.color.colorOnSurfaceVariant);
        } else {
            this.binding.kingQueenChoice2.setVisibility(View.GONE);
        }
        Contract contractType = item.getContractType();
        // A contract type whose code resource is null hides the label, just like a missing
        // contract type.
        Integer contractName = contractType != null ? contractType.getCodeRes() : null;
        if (item.isTaker() && contractName != null) {
            this.binding.contract.setVisibility(View.VISIBLE);
            this.binding.contract.setText(this.itemView.getResources().getString(contractName.intValue()));
        } else {
            this.binding.contract.setVisibility(View.GONE);
        }
        float scoreAlpha = item.isActive() ? 1.0F : deactivatedAlpha;
        this.binding.score.setAlpha(scoreAlpha);
        // The oudler count, chips and contract stay at 0.7 when active, softer than the score at
        // 1.0; when inactive, all drop to 0.3.
        float crownAlpha = item.isActive() ? 0.7F : deactivatedAlpha;
        this.binding.oudlerCount.setAlpha(crownAlpha);
        this.binding.kingQueenChoice1.setAlpha(crownAlpha);
        this.binding.kingQueenChoice2.setAlpha(crownAlpha);
        this.binding.contract.setAlpha(crownAlpha);
    }
}
