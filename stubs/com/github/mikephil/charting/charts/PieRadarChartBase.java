// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieRadarChartBase), written for this project: the library
// is not served here. It keeps the data and settings the app gives and draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

/** A round chart that may be turned by touch. */
public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }
}
