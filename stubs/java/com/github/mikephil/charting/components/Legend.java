// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// the chart's legend; its form, size and placement are accepted and not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    public void setForm(LegendForm form) {
    }

    public void setTextSize(float size) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean inside) {
    }
}
