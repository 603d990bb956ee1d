// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.PieChartRenderer), written for this project: the library
// is not served here. It keeps the data and settings the app gives and draws them plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Draws the slices, the hole, the centre text and the value labels of a PieChart. */
public class PieChartRenderer extends DataRenderer {
    private final PieChart chart;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Takes only the chart, whereas the library's constructor also takes a ChartAnimator and a
     * ViewPortHandler.
     */
    public PieChartRenderer(PieChart chart) {
        this.chart = chart;
        holePaint.setColor(Color.WHITE);
        transparentCirclePaint.setColor(Color.WHITE);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintHole() {
        return holePaint;
    }

    public Paint getPaintTransparentCircle() {
        return transparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return centerTextPaint;
    }

    @Override
    public void drawData(Canvas canvas) {
        PieData data = chart.getData();
        if (data == null) {
            return;
        }
        float density = chart.getResources().getDisplayMetrics().density;
        float cx = chart.getWidth() / 2f;
        float cy = chart.getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float angle = chart.getRotationAngle();
        float gap = set.getSliceSpace() * density;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, true, mRenderPaint);
            // Slice space is drawn as a hole-coloured line along each slice's start edge, whereas
            // the library cuts the gap out of the slices themselves.
            if (gap > 0f && set.getEntryCount() > 1) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(gap);
                mRenderPaint.setColor(chart.getHoleColor());
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), mRenderPaint);
            }
            if (set.isDrawValuesEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float labelRadius = chart.isDrawHoleEnabled() ? radius * (1f + chart.getHoleRadius() / 100f) / 2f : radius * 0.6f;
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(set.getValueTextSize() * density);
                canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getValue()),
                        cx + (float) (labelRadius * Math.cos(mid)), cy + (float) (labelRadius * Math.sin(mid)), mValuePaint);
            }
            angle += sweep;
        }
        if (chart.isDrawHoleEnabled()) {
            if (chart.getTransparentCircleAlpha() > 0) {
                transparentCirclePaint.setAlpha(chart.getTransparentCircleAlpha());
                canvas.drawCircle(cx, cy, radius * chart.getTransparentCircleRadius() / 100f, transparentCirclePaint);
            }
            holePaint.setColor(chart.getHoleColor());
            canvas.drawCircle(cx, cy, radius * chart.getHoleRadius() / 100f, holePaint);
        }
        CharSequence text = chart.getCenterText();
        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics metrics = centerTextPaint.getFontMetrics();
            canvas.drawText(text.toString(), cx, cy - (metrics.ascent + metrics.descent) / 2f, centerTextPaint);
        }
    }
}
