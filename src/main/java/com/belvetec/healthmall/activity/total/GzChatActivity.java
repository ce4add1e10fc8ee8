/*
 * Shows a line chart of seven fixed sample values, labelled 1月 to 7月 and drawn in black. initView
 * first hides the yg_t/yg_i pair unless the stored userParentId is "0". It then looks up the chart
 * and styles it once through initChart. Finally it passes the labels to showLineChart, which
 * builds a linear data set and hands it to the chart. initChart must run before showLineChart
 * because it assigns xAxis, which showLineChart uses for its label formatter.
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
 * 图表
 */
public final class GzChatActivity extends MyActivity {

    @BindView(R.id.yg_t)
    TextView yg_t;
    @BindView(R.id.yg_i)
    ImageView yg_i;
    /**
     * Found in initView rather than bound by ButterKnife, so it stays null until initView runs.
     */
    private LineChart lineChart;
    /**
     * 设置XY轴
     */
    private XAxis xAxis;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private LimitLine limitLine;
    private Legend legend;


    @Override
    protected int getLayoutId() {
        return R.layout.total_gz;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        // With "0".equals(...) on the left, a null result also counts as not "0", so the two views
        // are hidden in that case too.
        if(!"0".equals(SharedPreUtils.getStringUserInfo("userParentId"))){
            yg_t.setVisibility(View.GONE);
            yg_i.setVisibility(View.GONE);
        }
        // Looked up before initChart because initChart styles this chart and stores its axes in
        // the fields.
        lineChart = findViewById(R.id.chart1);
        initChart(lineChart);
        // Seven labels to match the seven entries at x = 0..6 in showLineChart, so label i names
        // entry i.
        List<String> list = new ArrayList<String>(); //x轴数据源
        list.add("1月");
        list.add("2月");
        list.add("3月");
        list.add("4月");
        list.add("5月");
        list.add("6月");
        list.add("7月");
        // An empty name gives the data set no label; the legend is disabled in initChart in any
        // case.
        showLineChart(list, "", getResources().getColor(R.color.black));
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

    }

    /**
     * 设置chart的各种属性
     *
     * @param chart
     */
    private void initChart(LineChart chart) {
        chart.setDrawGridBackground(false);//是否绘制网格背景
        chart.setDrawBorders(true);//是否绘制外边框
        chart.setDragEnabled(false);//设置是否可以拖动
        chart.setTouchEnabled(true);//设置是否有触摸事件
        chart.animateY(2500);//Y轴的动画
        chart.animateX(1500);//X轴的动画
        chart.setBackgroundColor(Color.WHITE);//设置背景颜色
        // Overrides the setDrawBorders(true) a few lines above; the last call decides, so no
        // border is drawn.
        chart.setDrawBorders(false);//不绘制外边框
        Description description = new Description();//设置描述
        description.setEnabled(false);
        chart.setDescription(description);

        // 获取x轴线并设置  bootom top both_sided
        xAxis = chart.getXAxis();
        leftYAxis = chart.getAxisLeft();
        rightYaxis = chart.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//底端
        // With the minimum at 0, the first entry at x = 0 sits on the left edge.
        xAxis.setAxisMinimum(0f);//最小值

        // A granularity of 1 keeps labels on whole numbers, which the formatter turns into list
        // indices.
        xAxis.setGranularity(1f); // 设置一个刻度间距
        // Both y axes start at zero so every value is measured from 0, not from the smallest
        // value.
        leftYAxis.setAxisMinimum(0f);//最小值
        rightYaxis.setAxisMinimum(0f);//最小值

        //获取legend
        legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//底部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//左边
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//横向显示
        legend.setDrawInside(false);//不绘制在图表内
        // The legend is disabled, so the layout settings above have no visible effect while this
        // stays false.
        legend.setEnabled(false);//隐藏图例
        xAxis.setDrawGridLines(false);
        rightYaxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);
        // Dashed horizontal grid lines: 10 px dash, 10 px gap, phase 0.
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        rightYaxis.setEnabled(false);
    }

    /**
     * 初始化数据集的属性
     *
     * @param dataSet
     * @param color
     */
    private void initLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.setColor(color);//设置曲线颜色
        dataSet.setCircleColor(color);//设置圆点颜色
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);//设置圆点大小
        dataSet.setDrawCircleHole(false);//不绘制圆点中心空洞
        dataSet.setValueTextSize(10f);//数值文本的大小
        dataSet.setDrawFilled(false);//设置填充线内容  是否填充颜色
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        dataSet.setDrawValues(false);//是否绘制数值
        // A null mode falls back to cubic Bezier; showLineChart passes LINEAR, so the points are
        // joined by straight segments.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * @param xValues 需要展示的x轴数据源
     * @param name    数据名字
     * @param color   颜色
     */
    public void showLineChart(final List<String> xValues, String name, int color) {
        List<Entry> yValues = new ArrayList<>();//Y轴的数据集合

        // Fixed sample points; the x value of each is the index of its label in xValues.
        yValues.add(new Entry(0, 1.2f));
        yValues.add(new Entry(1, 2.3f));
        yValues.add(new Entry(2, 1.6f));
        yValues.add(new Entry(3, 4.0f));
        yValues.add(new Entry(4, 3.2f));
        yValues.add(new Entry(5, 1.1f));
        yValues.add(new Entry(6, 6.0f));

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a label by index with wraparound. For example, 3.0 gives
                // index 3, which is "4月", and 8.0 with seven labels gives 8 % 7 = 1, which is
                // "2月". abs keeps negative values in range. xValues must not be empty, since % 0
                // throws ArithmeticException.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });

        // create a dataset and give it a type
        LineDataSet lineDataSet = new LineDataSet(yValues, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet);

        // Replacing the chart data here is what makes the new set and the formatter above take
        // effect.
        lineChart.setData(lineData);

    }


}
