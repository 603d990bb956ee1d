// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.LineChartRenderer), written for this project: the library
// is not served here. It keeps the data and settings the app gives and draws them plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws the grid, the left axis labels and the lines of a LineChart. */
public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart) {
        this.chart = chart;
        gridPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Unlike the library, where axis renderers draw grid and labels, this draws the left axis grid
     * and labels too, ignores the x and right axes, and never draws value labels.
     */
    @Override
    public void drawData(Canvas canvas) {
        LineData data = chart.getData();
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float density = chart.getResources().getDisplayMetrics().density;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        YAxis left = chart.getAxisLeft();
        labelPaint.setTextSize(left.getTextSize() * density);
        labelPaint.setColor(left.getTextColor());
        boolean labels = left.isEnabled() && left.isDrawLabelsEnabled();
        float leftPad = labels ? labelPaint.measureText(String.valueOf(Math.round(Math.max(Math.abs(yMin), Math.abs(yMax)))) + "-") + 4 * density : 4 * density;
        float top = 8 * density;
        float bottom = chart.getHeight() - 8 * density;
        float right = chart.getWidth() - 8 * density;
        float width = Math.max(1f, right - leftPad);
        float height = Math.max(1f, bottom - top);

        if (left.isEnabled()) {
            // Always five lines at even quarters of the data's own range, not rounded axis steps:
            // y from 0 to 10 gives labels 0, 3, 5, 8, 10.
            for (int i = 0; i <= 4; i++) {
                float value = yMin + (yMax - yMin) * i / 4f;
                float y = bottom - height * i / 4f;
                if (left.isDrawGridLinesEnabled()) {
                    gridPaint.setColor(left.getGridColor());
                    gridPaint.setStrokeWidth(left.getGridLineWidth() * density);
                    canvas.drawLine(leftPad, y, right, y, gridPaint);
                }
                if (labels) {
                    canvas.drawText(String.valueOf(Math.round(value)), leftPad - 2 * density, y, labelPaint);
                }
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = leftPad + width * (entry.getX() - xMin) / (xMax - xMin);
                float y = bottom - height * (entry.getY() - yMin) / (yMax - yMin);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius() * density, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mRenderPaint);
        }
    }
}
