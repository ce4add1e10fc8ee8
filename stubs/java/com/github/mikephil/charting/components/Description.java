// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// the chart's description label; this stand-in keeps only whether it is shown.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
