/*
 * Line chart of cumulative scores with one line per seat. The constructor strips the description
 * and legend and disables every axis except the left Y axis. setRoundData turns a flat round list
 * into per-seat running totals, moves the selected player's line to the end of the data-set list,
 * and styles each line. Rounds are assigned to seats in round-robin order, and pId carries each
 * line's original seat so colours stay attached after the swap. An empty list leaves the chart's
 * data untouched.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

import java.util.ArrayList;
import java.util.List;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.tarotscore.R;

public final class PlayerRoundLineChart extends LineChart {

    public PlayerRoundLineChart(Context context) {
        this(context, null, 0);
    }

    public PlayerRoundLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerRoundLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // X grid lines are switched off first, then the whole X axis is disabled below. The right
        // Y axis is disabled too, so values appear only on the left.
        AxisBase xAxis = getXAxis();
        if (xAxis != null) {
            xAxis.setDrawGridLines(false);
        }
        ComponentBase xAxis1 = getXAxis();
        if (xAxis1 != null) {
            xAxis1.setEnabled(false);
        }
        ComponentBase rightAxis = getAxis(YAxis.AxisDependency.RIGHT);
        if (rightAxis != null) {
            rightAxis.setEnabled(false);
        }
        YAxis.AxisDependency leftSide = YAxis.AxisDependency.LEFT;
        getAxis(leftSide).setGridColor(ContextCompat.getColor(context, R.color.colorSurface));
        getAxis(leftSide).setGridLineWidth(0.5f);
        ComponentBase yAxis = getAxis(leftSide);
        if (yAxis != null) {
            yAxis.setTextSize(12f);
        }
        yAxis = getAxis(leftSide);
        if (yAxis != null) {
            yAxis.setTextColor(ContextCompat.getColor(context, R.color.colorOnSurfaceVariant));
        }

        // Description and legend are disabled, so the plot uses the whole view.
        ComponentBase description = this.getDescription();
        if (description != null) {
            description.setEnabled(false);
        }

        ComponentBase legend = this.getLegend();
        if (legend != null) {
            legend.setEnabled(false);
        }
    }

    /**
     * With a non-empty list, playerCount must be positive and colors must hold at least
     * playerCount entries, because seat indexes address both.
     */
    public void setRoundData(List<RoundScoreDisplay> playerRoundList, int playerCount, List<Integer> colors, GamePlayer gamePlayer) {
        if (!playerRoundList.isEmpty()) {

            @SuppressWarnings("unchecked")
            ArrayList<Entry>[] entries = new ArrayList[playerCount];

            for (int i = 0; i < playerCount; i++) {
                entries[i] = new ArrayList<>();
            }

            for (int i = 0; i < playerCount; i++) {
                // The first point is always 0,0
                entries[i].add(new Entry(0, 0f));
            }

            // Score count
            double[] score = new double[playerCount];

            for (int i = 0; i < playerCount; i++) {
                score[i] = 0;
            }

            // Id of the selected player, if any
            Player selectedPlayer = gamePlayer != null ? gamePlayer.getPlayer() : null;
            Integer playerId = selectedPlayer != null ? selectedPlayer.getPlayerId() : null;

            int index = 0;
            for (RoundScoreDisplay roundScore : playerRoundList) {
                // Round i goes to seat i % playerCount, at x = i / playerCount + 1, with that
                // seat's running total as y. Example with 4 seats: round 5 goes to seat 1 at x 2,
                // with y being the points of rounds 1 and 5 added together.
                int pos = index % playerCount;

                score[pos] += roundScore.getPoints();
                entries[pos].add(new Entry((float) (index / playerCount) + 1, (float) score[pos]));
                index++;
            }

            // Find the index of the selected player's first round
            int selected = -1;
            int roundIndex = 0;
            // Searches rounds, not seats, for the first round whose player id matches. selected
            // stays -1 when there is no selected player or no match.
            for (RoundScoreDisplay roundScore : playerRoundList) {
                if (playerId != null && (int) roundScore.getPlayerId() == playerId) {
                    selected = roundIndex;
                    break;
                }
                roundIndex++;
            }
            // Order the list to put the player last (selected is now last)
            // Store the new position in integer array to get teams colors in the right order
            Integer[] pId = new Integer[playerCount];

            for (int k = 0; k < playerCount; k++) {
                pId[k] = k;
            }
            // The found index is used as a seat. Its entries swap with the last seat's, and pId
            // records both original seats, so the selected line becomes the last data set.
            if (selected >= 0) {
                ArrayList<Entry> tmpEntry = entries[playerCount - 1];
                entries[playerCount - 1] = entries[selected];
                pId[playerCount - 1] = selected;
                entries[selected] = tmpEntry;
                pId[selected] = playerCount - 1;
            }

            int counter = 0;
            ArrayList dataSets = new ArrayList(playerCount);

            for (int i = 0; i < playerCount; i++) {
                ArrayList<Entry> player = entries[i];
                LineDataSet playerLine = new LineDataSet(player, null);
                playerLine.setCircleColor(Color.TRANSPARENT);
                playerLine.setDrawCircles(false);
                playerLine.setDrawValues(false);
                // pId maps each list position back to its original seat to pick the colour;
                // counter always equals i.
                int teamColor = colors.get(pId[counter]);
                // Only when a match was found is the last line drawn thicker, at 3f, in full
                // colour.
                if (selected >= 0 && counter == playerCount - 1) {
                    // This is the selected player, it has its own color, line is 3f instead of 1.5f
                    playerLine.setLineWidth(3f);
                    playerLine.setColor(teamColor);
                } else {
                    if (gamePlayer != null) {
                        // This is not the active player, apply alpha
                        playerLine.setLineWidth(1f);
                        // Keeps the red, green and blue bytes of the team colour and sets alpha to
                        // 160 of 255. When a player was given but not found in the rounds, every
                        // line takes this dimmed style.
                        playerLine.setColor(Color.argb(160, (teamColor >> 16) & 0xFF, (teamColor >> 8) & 0xFF, teamColor & 0xFF));
                    } else {
                        // Without a game player, every line uses 1.5f in the plain team colour.
                        playerLine.setLineWidth(1.5f);
                        playerLine.setColor(teamColor);
                    }
                }
                playerLine.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                dataSets.add(playerLine);
                counter++;
            }

            LineData lineData = new LineData(dataSets);
            setData(lineData);

            LineData currentData = getData();
            // Value labels are turned off on the whole data object too. invalidate then requests a
            // redraw with the new data.
            currentData.setDrawValues(false);
            invalidate();
        }
    }
}
