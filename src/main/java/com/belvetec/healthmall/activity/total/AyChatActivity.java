/*
 * Draws a line chart of seven month labels with fixed sample values and, unless the stored
 * userParentId equals "0", hides the yg_t and yg_i views. initData first runs initChart, which
 * styles the chart and stores its axes and legend in fields. It then runs showLineChart, which
 * reads xAxis from those fields to install the label formatter and loads a data set styled by
 * initLineDataSet. No network call or user input feeds the chart.
 */
package com.belvetec.healthmall.activity.total;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.SharedPreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿姨使用情况统计
 */
public final class AyChatActivity extends MyActivity {

    /**
     * Assigned by findViewById in initData, not by the view binding; the axis and legend fields
     * below stay null until initChart runs.
     */
    private LineChart lineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftYAxis;            //左侧Y轴
    private YAxis rightYaxis;           //右侧Y轴
    private Legend legend;              //图例
    private LimitLine limitLine;        //限制线

    @BindView(R.id.yg_t)
    TextView yg_t;
    @BindView(R.id.yg_i)
    ImageView yg_i;


    @Override
    protected int getLayoutId() {
        return R.layout.total_ay;
    }

    @Override
    protected void initView() {

        setLeftTitle("返回");


    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        if(!"0".equals(SharedPreUtils.getStringUserInfo("userParentId"))){
            yg_t.setVisibility(View.GONE);
            yg_i.setVisibility(View.GONE);
        }
        lineChart = findViewById(R.id.chart1);
        // Must come before showLineChart, which dereferences the xAxis field that initChart
        // assigns.
        initChart(lineChart);
        //模拟数据
        List<String> xValue = new ArrayList<>();
        xValue.add("1月");
        xValue.add("2月");
        xValue.add("3月");
        xValue.add("4月");
        xValue.add("5月");
        xValue.add("6月");
        xValue.add("7月");
        showLineChart(xValue, "",getResources().getColor(R.color.black));

    }
    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);     //是否显示表格颜色
        lineChart.setDrawBorders(true);             //是否显示边框
        lineChart.setDragEnabled(false);              //是否可以拖动
        lineChart.setTouchEnabled(true);
        // Y values animate in over 2500 ms and X values over 1500 ms.
        lineChart.animateY(2500);
        lineChart.animateX(1500);
        lineChart.setBackgroundColor(Color.WHITE); //设置背景颜色
        lineChart.setDrawBorders(false);  // 是否画线表的边框
        Description description = new Description();
        description.setEnabled(false);//这两行去掉右下角的默认的description标签
        lineChart.setDescription(description);

        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        //设置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X starts at 0 with a step of 1, so axis labels fall on whole indices that line up with
        // the entries' x positions 0 to 6.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        //设置左边Y轴
        leftYAxis.setAxisMinimum(0f);

        //设置右边Y轴
        rightYaxis.setAxisMinimum(0f);

        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        //隐藏图例
        legend.setEnabled(false);
        //隐藏X轴网格
        xAxis.setDrawGridLines(false);
        rightYaxis.setDrawGridLines(false);
        //虚线
        leftYAxis.setDrawGridLines(true);
        // Left-axis grid lines are dashed: 10 units drawn, 10 skipped, phase 0.
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        // The right axis is switched off entirely, so only left-axis labels appear.
        rightYaxis.setEnabled(false);
    }
    /**
     * 画曲线
     *
     * @param dataSet
     * @param color
     * @param mode
     */
    private void initLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.setColor(color);//线条颜色
        dataSet.setCircleColor(color);//圆的颜色
        dataSet.setLineWidth(1f);//线条宽度
        dataSet.setCircleRadius(3f);//实心圆半径
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        // Point values are not printed beside the points.
        dataSet.setDrawValues(false);
        // A null mode falls back to cubic Bezier smoothing; showLineChart passes LINEAR, so this
        // chart draws straight segments.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * Builds seven fixed entries at x 0 to 6 and uses xValues only for labelling.
     */
    public void showLineChart(final List<String> xValues, String name, int color) {
        List<Entry> entries = new ArrayList<>();

        entries.add(new Entry(0f, 1.2f));
        entries.add(new Entry(1f, 2.3f));
        entries.add(new Entry(2f, 1.6f));
        entries.add(new Entry(3f, 4f));
        entries.add(new Entry(4f, 3.2f));
        entries.add(new Entry(5f, 1.1f));
        entries.add(new Entry(6f, 6f));

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a label by wrapping: with seven labels, value 3 gives
                // index 3 and value 9 would give 9 % 7 = 2. Math.abs keeps negative positions in
                // range.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        // The empty name becomes the data set label, which the disabled legend does not show.
        LineDataSet dataSet = new LineDataSet(entries, name);
        initLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

    }

}
