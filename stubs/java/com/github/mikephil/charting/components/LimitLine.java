// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// a limit line; the app only declares fields of this type.
package com.github.mikephil.charting.components;

public class LimitLine {
}
