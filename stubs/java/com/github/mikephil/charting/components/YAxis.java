// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
