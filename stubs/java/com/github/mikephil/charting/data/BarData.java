// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// the bar series a BarChart shows, their bar width, and grouping: groupBars puts the i-th bar of every series
// side by side in group i.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Group i spans [fromX + i * w, fromX + (i + 1) * w) with w = sets * (barWidth + barSpace) + groupSpace: half the
     * group space, then each series' bar (centred in its barWidth + barSpace slot), then the other half.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        float slot = mBarWidth + barSpace;
        float groupWidth = sets.size() * slot + groupSpace;
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2 + s * slot + slot / 2);
            }
        }
    }
}
