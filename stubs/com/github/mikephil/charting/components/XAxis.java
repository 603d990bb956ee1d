// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis), written for this project: the library
// is not served here. It keeps the data and settings the app gives and draws them plainly.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
}
