// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend), written for this project: the library
// is not served here. It keeps the data and settings the app gives and draws them plainly.
package com.github.mikephil.charting.components;

/** The legend naming the chart's data sets. */
public class Legend extends ComponentBase {
}
