/*
 * Use case that turns a ScoreScreenData into a TitledBitmap for sharing: a drawn score table plus
 * a text ranking of the players. createShareSingle defers the work, so the drawing and ranking run
 * only when the Single is subscribed. renderScoreBitmap draws a header with names and totals, then
 * one row for every playerCount round scores, then the screen's picture scaled to the full width
 * if there is one. buildShareData sorts players by total, highest first, and joins numbered lines
 * into the title. Drawing uses the shared Paints from ScorePaints, and team colours are chosen by
 * player position.
 */
package app.scoring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseUseCase;
import app.helpers.ScoreColors;
import app.tarot.TitledBitmap;
import app.util2.ScoreFormatter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import game.GamePlayer2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.tarotscore.R;

public final class ScoreShareSource extends BaseUseCase {

    private final ScoreApp app;
    /**
     * Indexed by player position while drawing names, so it needs at least as many entries as
     * there are players, or get throws IndexOutOfBoundsException.
     */
    private final List<Integer> teamColors;

    public ScoreShareSource(ScoreApp app, List<Integer> teamColors, Scheduler executorThread, Scheduler uiThread) {
        super(app.getResources(), executorThread, uiThread);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(teamColors, "teamColors");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        this.app = app;
        this.teamColors = teamColors;
    }

    /**
     * Called from the lambda in createShareSingle; if rendering throws, defer delivers the
     * exception as the Single's error.
     */
    private static final SingleSource buildShareSingle(ScoreShareSource shareSource, ScoreScreenData parameter) {
        Intrinsics.checkNotNullParameter(shareSource, "this$0");
        Intrinsics.checkNotNullParameter(parameter, "$parameter");
        return Single.just(shareSource.buildShareData(parameter));
    }

    /**
     * Columns are 96 px wide and rows 44 px high. With 4 players, 8 round scores and no picture,
     * the bitmap is 384 px wide and (8/4 + 2) * 44 = 176 px high. An empty player list gives a
     * zero divisor in the height calculation.
     */
    private final Bitmap renderScoreBitmap(ScoreScreenData data) {
        int playerCount = data.getGamePlayers().size();
        int bitmapWidth = playerCount * 96;
        Bitmap backgroundBitmap = data.getBitmap();
        float backgroundHeight = 0.0f;
        // the picture is scaled to the bitmap width and only drawn below existing rounds
        if (backgroundBitmap != null && (!data.getPlayerRounds().isEmpty())) {
            // The product is computed in int before it becomes a float. A 400x300 picture at width
            // 384 gives 300*384/400 = 288, plus 32, which makes 320.
            backgroundHeight = 32.0f + ((backgroundBitmap.getHeight() * bitmapWidth) / backgroundBitmap.getWidth());
        }
        int bitmapHeight = (((data.getPlayerRounds().size() / playerCount) + 2) * 44) + (int) backgroundHeight;
        Bitmap scoreBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(scoreBitmap, "createBitmap(...)");
        scoreBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(scoreBitmap);
        // An 80 px header band across the full width; names use baseline 32 and totals baseline
        // 64.
        Rect headerRect = new Rect(0, 0, canvas.getWidth(), 80);
        ScorePaints.fillPaint().setColor(ContextCompat.getColor(app, R.color.neutral2_100));
        canvas.drawRect(headerRect, ScorePaints.fillPaint());
        // x is the centre of the first column, width / (2 * playerCount), which is 48 for 384 px
        // and 4 players; later columns step by width / playerCount, which is 96.
        float x = canvas.getWidth() / (playerCount * 2);
        int columnWidthInt = canvas.getWidth() / playerCount;
        float nameX = x;
        int playerIndex = 0;
        for (GamePlayer2 gamePlayer : data.getGamePlayers()) {
            int nextPlayerIndex = playerIndex + 1;
            if (playerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The shared name paint's colour is overwritten for each player. A null name draws
            // nothing but still moves to the next column.
            ScorePaints.teamNamePaint().setColor(teamColors.get(playerIndex).intValue());
            String name = gamePlayer.getName();
            if (name != null) {
                canvas.drawText(name, nameX, 32.0f, ScorePaints.teamNamePaint());
            }
            nameX += columnWidthInt;
            playerIndex = nextPlayerIndex;
        }
        float totalX = x;
        float drawY = 64.0f;
        for (GamePlayer2 gamePlayer : data.getGamePlayers()) {
            // Totals are drawn on the header baseline 64 with the unchanged total paint.
            String totalText = ScoreFormatter.formatScore(gamePlayer.getTotal());
            canvas.drawText(totalText, totalX, drawY, ScorePaints.totalPaint());
            totalX += columnWidthInt;
        }

        int roundIndex = 0;
        for (RoundScoreDisplay roundScore : data.getPlayerRounds()) {
            int nextRoundIndex = roundIndex + 1;
            if (roundIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The colour follows the points through ScoreColors; more than 5 bonus points switches
            // to the condensed family.
            ScorePaints.roundScorePaint().setColor(ScoreColors.getScoreColor(roundScore.getPoints(), app));
            // typeface style: 3 bold italic, 1 bold, 2 italic, 0 normal
            ScorePaints.roundScorePaint().setTypeface(Typeface.create(
                roundScore.getBonusPoints() > 5 ? "sans-serif-condensed" : "sans-serif",
                (roundScore.isTaker() && roundScore.isCalled()) ? Typeface.BOLD_ITALIC : roundScore.isTaker() ? Typeface.BOLD : roundScore.isCalled() ? Typeface.ITALIC : Typeface.NORMAL
            ));
            // a new row starts every playerCount scores
            if (roundIndex % playerCount == 0) {
                // The first score moves drawY from 64 to 108, then 152 and so on; totalX goes back
                // to the first column's centre.
                drawY = 44 + drawY;
                totalX = x;
            }
            // Belote entries show a dash instead of their points.
            String text = roundScore.isBelote() ? "-" : ScoreFormatter.formatScore(roundScore.getPoints());
            canvas.drawText(text, totalX, drawY, ScorePaints.roundScorePaint());
            totalX += columnWidthInt;
            roundIndex = nextRoundIndex;
        }

        // Set only when a picture exists and there is at least one round score.
        if (backgroundHeight > 0.0f) {
            // This 32 px gap is the 32 already counted in backgroundHeight; the picture takes the rest.
            drawY += 32.0f;
            Bitmap overlayBitmap = data.getBitmap();
            if (overlayBitmap != null) {
                // The whole picture is stretched to the full width, with destination height
                // backgroundHeight minus 32, which is the scaled height computed earlier.
                canvas.drawBitmap(
                    overlayBitmap,
                    new Rect(0, 0, overlayBitmap.getWidth(), overlayBitmap.getHeight()),
                    new Rect(0, (int) drawY, bitmapWidth, (int) (drawY + backgroundHeight - 32.0f)),
                    ScorePaints.antiAliasPaint()
                );
            }
        }
        return scoreBitmap;
    }

    /**
     * The bitmap is rendered first; the ranking then uses the same player list in sorted order.
     */
    private final TitledBitmap buildShareData(ScoreScreenData parameter) {
        Bitmap shareBitmap = renderScoreBitmap(parameter);
        // sortedWith returns a new list and is stable, so players with equal totals keep their
        // original order and the data's own list is left unchanged.
        Iterable<GamePlayer2> ranking = CollectionsKt.sortedWith(parameter.getGamePlayers(), new TotalDescendingComparator());
        Collection<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranking, 10));
        int rank = 0;
        for (GamePlayer2 gamePlayer : ranking) {
            int nextRank = rank + 1;
            if (rank < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String name = gamePlayer.getName();
            String score = ScoreFormatter.format$default(gamePlayer.getTotal(), 0, null, false, 7, null);
            // Builds lines such as "1. name   120" with trailing padding; a null name appears as
            // the text "null".
            lines.add(nextRank + ". " + name + "   " + score + "         ");
            rank = nextRank;
        }
        // A limit of -1 means no limit, so all lines are joined with newlines and the "..." marker
        // is never added.
        String title = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        return new TitledBitmap(title, shareBitmap);
    }

    @Override
    public Single createObservable(Object parameter) {
        // The parameter must be a ScoreScreenData, or the cast throws.
        return createShareSingle((ScoreScreenData) parameter);
    }

    protected Single createShareSingle(ScoreScreenData parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        ScoreShareSource source = this;
        // defer delays the bitmap work until subscription and repeats it for each subscription.
        Single single = Single.defer(() -> buildShareSingle(source, parameter));
        Intrinsics.checkNotNullExpressionValue(single, "defer(...)");
        return single;
    }
}
