/*
 * Shows a grouped bar chart with two bars per person, 上个月 and 这个月, filled from showLocalMonth.
 * initData requests type "1". Choosing a menu entry requests type position+1 and relabels yg_t and
 * type_t. Each successful response is parsed into names and two float series. The chart is then
 * restyled by initBarChart, and showBarChart builds one data set per map entry, groups the bars
 * and installs the label formatter. initBarChart must run first because it assigns xAxis. A count
 * that fails to parse becomes 0; any other failure in the response is printed and stops that
 * update.
 */
package com.belvetec.healthmall.activity.total;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hjq.base.BaseDialog;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 图表
 */
public final class ZzlChatActivity extends MyActivity {


    /**
     * Looked up in initView, so it is set before any response can arrive.
     */
    private BarChart barChart;
    /**
     * 设置XY轴
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private LimitLine limitLine;
    private Legend legend;
    @BindView(R.id.choose_gd)
    RelativeLayout choose_gd;
    @BindView(R.id.type_t)
    TextView type_t;
    @BindView(R.id.yg_t)
    TextView yg_t;


    @Override
    protected int getLayoutId() {
        return R.layout.total_zzl;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        barChart = findViewById(R.id.chart1);


    }

    /**
     * choose_gd is the only view wired to this handler, so the switch has a single case.
     */
    @OnClick(R.id.choose_gd)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_gd:
                showSelect();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // Type "1" matches the first menu entry, since a selection sends position + 1.
        loadData("1");

    }

    private void loadData(final String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.showLocalMonth)
                .addParams("type", type)
                .build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("showLocalMonth_____onResponse:" + response + "__" + isSuccess);
                if (isSuccess) {
                    JSONArray data = null;
                    try {
                        // The response must be a JSON object holding a "data" array; anything else
                        // throws and is caught at the outer catch.
                        data = new JSONObject(response).getJSONArray("data");
                        LinkedHashMap<String, List<Float>> showData = new LinkedHashMap<>();
                        List<String> xData = new ArrayList<>();
                        List<Float> lastM = new ArrayList<>();
                        List<Float> thisM = new ArrayList<>();
                        // Two resolved colour ints: index 0 goes to the first map entry (last
                        // month), index 1 to the second (this month).
                        List<Integer> colours = Arrays.asList(getResources().getColor(R.color.chat1), getResources().getColor(R.color.chat2));
                        for (int i = 0; i < data.length(); i++) {
                            // Appending "" turns any value into text, so a JSON null becomes
                            // "null". A missing user_name key makes get throw, which aborts the
                            // whole update.
                            xData.add(data.getJSONObject(i).get("user_name") + "");
                            double count1 =0.0, count2=0.0;
                            try {
                                // If the text does not parse, for example "abc", the exception is
                                // printed and count1 keeps its 0.0 default. The same applies to
                                // count2 below.
                                count1 = Double.parseDouble(Util.isNullString(data.getJSONObject(i).get("count1") + "", "0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                count2 = Double.parseDouble(Util.isNullString(data.getJSONObject(i).get("count2") + "", "0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Narrowed to float. Position i in lastM, thisM and xData all refer to
                            // the same row.
                            lastM.add((float) count1);
                            thisM.add((float) count2);
                        }

                        // Registered again on each load, replacing the previous listener.
                        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                            @Override
                            public void onValueSelected(Entry e, Highlight h) {
                                System.out.println("_____________e:" + e.toString() + "_________h:" + h.toString());
                                List<IBarDataSet> dataSets = barChart.getBarData().getDataSets();
                                for (IBarDataSet dataSet : dataSets) {
                                }
                                BarDataSet barDataSet = (BarDataSet) barChart.getBarData().getDataSetForEntry(e);
                            }

                            @Override
                            public void onNothingSelected() {
                                List<IBarDataSet> dataSets = barChart.getBarData().getDataSets();
                                for (IBarDataSet dataSet : dataSets) {
                                }
                            }
                        });
                        // Restyles the chart and assigns xAxis, which showBarChart needs for its
                        // formatter.
                        initBarChart(barChart);

                        // LinkedHashMap keeps insertion order, so 上个月 takes colours[0] and 这个月
                        // takes colours[1].
                        showData.put("上个月", lastM);
                        showData.put("这个月", thisM);
                        // With no rows the chart keeps its earlier data. The check also keeps the
                        // formatter from computing % 0.
                        if (xData.size() != 0) {
                            showBarChart(xData, showData, colours);
                        }
                        // Tells the chart its data changed and redraws it, whether or not new data
                        // was set.
                        barChart.notifyDataSetChanged();
                        barChart.invalidate();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        });

    }


    /**
     * 给BarChart设置统一属性
     *
     * @param barChart
     */
    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        barChart.setBackgroundColor(Color.WHITE);//背景颜色
        barChart.setDrawGridBackground(false);//是否显示表格颜色
        barChart.setDrawBarShadow(false);//柱子阴影
        barChart.setHighlightFullBarEnabled(false);//是否高亮整个柱子
        barChart.setDoubleTapToZoomEnabled(false);//设置双击
        barChart.setDragEnabled(false);//设置可拖动

        barChart.setScaleXEnabled(false);//设置X轴可放大缩小
        barChart.setScaleYEnabled(false);//设置Y轴可放大缩小
        // Turns off scaling on both axes, the same as the two per-axis calls above.
        barChart.setScaleEnabled(false);

        barChart.setDrawBorders(false);//是否在图表上添加边框
        Description description = new Description();//设置描述
        description.setEnabled(false);//隐藏描述
        barChart.setDescription(description);

        xAxis = barChart.getXAxis();
        // 设置x轴显示的位置 上 下 top bootom
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 设置一个刻度间距

        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();

        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);//设置右则隐藏
        leftAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);//不绘制网格线

        legend = barChart.getLegend();//获取图例
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平排列方式，居左
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is hidden, so the two series are told apart only by colour.
        legend.setEnabled(false);//隐藏图例

    }

    /**
     * 初始化BarDataSet，一般一个BarDataSet代表一行柱状图
     *
     * @param barDataSet
     * @param color
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        // Each bar shows its value above it at text size 12.
        barDataSet.setDrawValues(true);//是否在柱形图上面显示数值
        barDataSet.setValueTextSize(12f);//设置提示文字大小
    }

    /**
     * @param xValues   x轴上展示的数据
     * @param yValues   里面封装了：key:每个柱状图形的名称，value:每个柱状图的数据
     * @param colours 每个柱形额颜色
     */
    public void showBarChart(final List<String> xValues, LinkedHashMap<String, List<Float>> yValues, @ColorRes List<Integer> colours) {


        List<IBarDataSet> barDataSets = new ArrayList<>();
        int colorPosition = 0;
        // Each map entry becomes one data set. colours needs at least as many colours as
        // yValues has entries, or get throws.
        for (Map.Entry<String, List<Float>> entry : yValues.entrySet()) {
            String key = entry.getKey();
            List<Float> value = entry.getValue();
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                // Bars start at x = i; groupBars below moves each set's bars into its group slot.
                barEntries.add(new BarEntry(i, value.get(i)));
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, key);
            initBarDataSet(barDataSet, colours.get(colorPosition));
            barDataSets.add(barDataSet);
            colorPosition++;
        }


        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // With centred labels, each group's label sits at its middle. For example, 0.5
                // becomes index 0 and 2.5 becomes index 2, each naming the person whose group
                // spans that interval.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });


        /***创建BarData对象, 此对象就是barChart中所需要的对象***/
        BarData barData = new BarData(barDataSets);

        /***设置柱子的宽度，宽度为1意味着在一个区间内只有一个柱子，宽度大于1则会出现柱子的复叠.  等于0的话会出现很多重合的点, 同一区间下的柱子宽度应该是一样的***/
        barData.setBarWidth(0.7f / yValues.size());

        //x轴起点，组间距，柱间距
        barData.groupBars(0f, 0.3f, 0f);

        barChart.setData(barData); //设置数据

        //设置x坐标轴显示值范围，防止对不齐
        xAxis.setAxisMinimum(0);
        // For five names the axis runs from 0 to 5, exactly five groups one unit wide.
        xAxis.setAxisMaximum(xValues.size());
        // Puts each label in the middle of its group rather than on the group boundary.
        xAxis.setCenterAxisLabels(true);
    }



    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

    }

    private void showSelect() {
        List<String> data = DataUtils.getTjtData();
        new MenuDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        yg_t.setText(data);
                        // Menu position 0 sends type "1", position 1 sends "2", and so on.
                        loadData((position + 1) + "");
                        // "工单" is shown as "客户数量"; any other entry shows its own text followed by
                        // "数量".
                        type_t.setText((data.equals("工单") ? "客户" : data) + "数量");

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }


}
