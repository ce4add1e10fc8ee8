// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// a line chart view that draws each data set as straight lines between its entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set) {
        mPaint.setStrokeWidth(((LineDataSet) set).getLineWidth() * getResources().getDisplayMetrics().density);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry from = set.getEntryForIndex(i - 1);
            Entry to = set.getEntryForIndex(i);
            canvas.drawLine(toPixelX(from.getX()), toPixelY(from.getY()), toPixelX(to.getX()), toPixelY(to.getY()), mPaint);
        }
    }
}
