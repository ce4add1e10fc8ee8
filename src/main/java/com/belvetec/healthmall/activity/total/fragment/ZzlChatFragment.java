/*
 * Fetches per-user counts of a chosen type from a web endpoint and draws them as a grouped bar
 * chart, two bars per user: "上个月" from count1 and "这个月" from count2. initData loads type "1".
 * Tapping choose_gd opens a menu whose chosen position becomes the next type and relabels yg_t and
 * type_t. Each successful response rebuilds the chart: initBarChart sets the axis and legend
 * fields, then showBarChart reads the xAxis field, so it must run after initBarChart.
 */
package com.belvetec.healthmall.activity.total.fragment;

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
import com.hjq.base.BaseLazyFragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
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

public class ZzlChatFragment extends BaseLazyFragment<MainActivity> {

    @BindView(R.id.choose_gd)
    RelativeLayout choose_gd;
    @BindView(R.id.yg_t)
    TextView yg_t;
    @BindView(R.id.type_t)
    TextView type_t;
    /**
     * Found by id in initView rather than bound by ButterKnife, and reused by every later load.
     */
    private BarChart barChart;

    //坐标轴
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    //图例
    private Legend legend;

    private LimitLine limitLine;
    @Override
    protected int getLayoutId() {
        return R.layout.item_zzl_chat;
    }

    @Override
    protected void initView() {
        // The listener is replaced on every successful load (see loadData), so this one only
        // applies until the first response arrives.
        barChart = findViewById(R.id.chart1);
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                System.out.println("_____________e:"+e.toString()+"_________h:"+h.toString());
                for(IBarDataSet iDataSet:barChart.getBarData().getDataSets()){

                }

                BarDataSet iBarDataSet=(BarDataSet) barChart.getBarData().getDataSetForEntry(e);


            }

            @Override
            public void onNothingSelected() {
                for(IBarDataSet iDataSet:barChart.getBarData().getDataSets()){

                }

            }
        });

    }

    private void initBarChart(BarChart barChart) {
        barChart.setBackgroundColor(Color.WHITE);//设置统计图表背景
        barChart.setDrawGridBackground(false);  //是否显示表格颜色
        barChart.setDrawBarShadow(false);      //设置是否在条形后面绘制背景
        barChart.setHighlightFullBarEnabled(false);//设置此属性为true，可以使得高亮的时候，聚焦到X轴的同一横坐标上的所有柱子
        barChart.setDoubleTapToZoomEnabled(false);//是否可以双击缩放
        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);// 不可缩放
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false); //设置是否绘制图表边界
        Description description = new Description();//不显示右下角描述
        description.setEnabled(false);
        barChart.setDescription(description);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole units, which matches one group of bars per
        // x unit as laid out in showBarChart.
        xAxis.setGranularity(1f);
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        //不显示X轴和Y轴表格线
        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);//右侧Y轴不可用，不显示
        leftAxis.setEnabled(true);//左侧Y轴可用
        xAxis.setDrawGridLines(false);//设置是否绘制X轴网格线
        //隐藏头部图例描述
        legend = barChart.getLegend();
        //设置图例的显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置图例的排列方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

    }

    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(12.f);
    }
    //显示Bar图：x轴标签、各指标名称及数据、指标对应颜色（每个指标为每组中的一条柱子）
    public void showBarChart(List<String> xValues, LinkedHashMap<String, List<Float>> dataValue, @ColorRes List<Integer> colours) {

        // Each map entry becomes one data set, and each value at list index i becomes a bar at x =
        // i. colours is read by the same running index, so it needs at least as many items as
        // dataValue has entries.
        List<IBarDataSet> dataSets = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, List<Float>> entry : dataValue.entrySet()) {
            String key = entry.getKey();
            List<Float> value = entry.getValue();
            //y轴的数据
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                entries.add(new BarEntry(i, value.get(i)));
            }
            //每一个BarDataSet代表一类柱状图
            BarDataSet barDataSet = new BarDataSet(entries, key);
            initBarDataSet(barDataSet, colours.get(index));
            dataSets.add(barDataSet);
            index++;
        }
        //x轴的刻度
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels sit at group centres such as 0.5 and 1.5. The cast truncates 1.5 to 1,
                // giving xValues.get(1). The abs and modulo keep any axis value inside the list's
                // range.
                return xValues.get(((int) Math.abs(value)) % xValues.size());
            }
        });
        BarData data = new BarData(dataSets);
        //设置柱状图宽度
        data.setBarWidth(0.7f / (dataValue.size()));
        //(起始点、柱状图组间距、柱状图之间间距)
        data.groupBars(0, 0.3f, 0);
        barChart.setData(data);
        xAxis.setAxisMinimum(0);
        // With N users the axis runs from 0 to N, matching the N one-unit groups, so none are
        // clipped.
        xAxis.setAxisMaximum(xValues.size());
        // Centring moves each label to the middle of its group instead of the group's left edge.
        xAxis.setCenterAxisLabels(true);
    }

    @Override
    protected void initData() {
        loadData("1");
    }

    @OnClick(R.id.choose_gd)
    public void onClick(View view) {
        // The binding routes only choose_gd clicks here, so this check passes for every call it
        // receives.
        if (view.getId() == R.id.choose_gd) {
            showSelect();
        }
    }

    private void showSelect(){
        // The list order must match the server's type numbering, because the chosen index is sent
        // as the type.
        List<String> list=DataUtils.getTjtData();
        new MenuDialog.Builder(getAttachActivity())
                .setGravity(Gravity.CENTER)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        yg_t.setText(string);
                        // Positions are zero-based and the type is one-based, so the first menu
                        // item requests "1", the same type initData loads.
                        loadData((position+1)+"");
                        // The label gets "数量" appended, with "客户" shown in place of "工单".
                        type_t.setText((string.equals("工单")?"客户":string) +"数量");
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    private void loadData(String type) {
        // Nothing on the chart changes until this request returns. A response with success false
        // is ignored and the previous chart stays.
        MyOkHttpUtils.getRequest(WebUrlUtils.showLocalMonth).addParams("type", type).build().execute(new OnResultCallBack(getAttachActivity()){
            @Override
            public void onSuccess(boolean success, String response) {
                System.out.println("showLocalMonth_____onResponse:" + response+"__"+success);
                if (success) {
                    try {
                        // Any parse failure, or a missing "data" array, is caught at the end and
                        // leaves the chart as it was.
                        JSONArray data = new JSONObject(response).getJSONArray("data");
                        //y轴的数据
                        LinkedHashMap<String, List<Float>> dataValue = new LinkedHashMap<>();
                        List<String> userNames = new ArrayList<>();
                        List<Float> lastMonthCounts = new ArrayList<>();
                        List<Float> thisMonthCounts = new ArrayList<>();
                        // These are resolved color ints, which initBarDataSet passes straight to
                        // setColor.
                        List<Integer> colours = Arrays.asList(getResources().getColor(R.color.chat1), getResources().getColor(R.color.chat2));
                        for (int i = 0; i < data.length(); i++) {
                            userNames.add(data.getJSONObject(i).get("user_name") + "");
                            double lastMonthCount = 0;
                            try {
                                // Each count is parsed on its own. A value that fails to parse
                                // only zeroes that bar and does not stop the row or the loop.
                                lastMonthCount = Double.parseDouble(Util.isNullString(data.getJSONObject(i).get("count1") + "", "0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            double thisMonthCount = 0;
                            try {
                                thisMonthCount = Double.parseDouble(Util.isNullString(data.getJSONObject(i).get("count2") + "", "0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            lastMonthCounts.add((float) lastMonthCount);
                            thisMonthCounts.add((float) thisMonthCount);
                        }
                        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                            @Override
                            public void onValueSelected(Entry e, Highlight h) {
                                System.out.println("_____________e:"+e.toString()+"_________h:"+h.toString());
                                for(IBarDataSet iDataSet:barChart.getBarData().getDataSets()){

                                }

                                BarDataSet iBarDataSet=(BarDataSet)barChart.getBarData().getDataSetForEntry(e);


                            }

                            @Override
                            public void onNothingSelected() {
                                for(IBarDataSet iDataSet:barChart.getBarData().getDataSets()){

                                }

                            }
                        });
                        // This has to come before showBarChart, because it assigns xAxis, which
                        // showBarChart dereferences.
                        initBarChart(barChart);
                        dataValue.put("上个月", lastMonthCounts);
                        dataValue.put("这个月", thisMonthCounts);
                        // With an empty data array showBarChart is skipped and setData is never
                        // called, so the chart keeps whatever data it already had.
                        if (userNames.size() != 0) showBarChart(userNames, dataValue, colours);
                        // The chart is told its data changed so it recomputes ranges, then
                        // redrawn. Otherwise the new data would not appear until the next layout.
                        barChart.notifyDataSetChanged();
                        barChart.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

}
