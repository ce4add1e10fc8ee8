// Stand-in for MPAndroidChart (com.github.mikephil.charting), a renderer, written from the app's calls only:
// the chart view shared by LineChart and BarChart. It keeps the data, axes, legend and listener it is given, so
// what a chart shows can be read back; it draws the data sets plainly (LineChart lines, BarChart bars) and a tap
// selects the entry nearest to it. Zoom, drag, animation, grid, border and shadow settings are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** The data changed in place; draws it again. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    /** The x range shown: the x axis's minimum and maximum where set, else the data's with half a step either side. */
    protected float xMin() {
        return mXAxis.hasAxisMinimum() ? mXAxis.getAxisMinimum() : mData.getXMin() - 0.5f;
    }

    protected float xMax() {
        return mXAxis.hasAxisMaximum() ? mXAxis.getAxisMaximum() : mData.getXMax() + 0.5f;
    }

    protected float toPixelX(float x) {
        return (x - xMin()) / (xMax() - xMin()) * getWidth();
    }

    /** The y range shown runs from the left axis's minimum (else the lower of 0 and the data's) to the data's maximum. */
    protected float toPixelY(float y) {
        float min = mAxisLeft.hasAxisMinimum() ? mAxisLeft.getAxisMinimum() : Math.min(0, mData.getYMin());
        float max = Math.max(mData.getYMax(), min + 1);
        return getHeight() - (y - min) / (max - min) * getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            drawDataSet(canvas, set);
        }
    }

    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectionListener != null) {
            select(xMin() + event.getX() / getWidth() * (xMax() - xMin()));
        }
        return true;
    }

    /** Tells the listener about the entry whose x is nearest to x, or that nothing is selected when there is none. */
    private void select(float x) {
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = entry;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
    }
}
