/*
 * Shows a yearly line chart of per-month counts fetched from the server, for the statistic chosen
 * by the "type" intent extra. initView grabs the chart and, unless the stored userParentId equals
 * "0", hides the staff picker and fixes ygId to the stored userId. initData sets the title and
 * hint from type and calls loadData. Choosing a staff member through SelectStaffActivity replaces
 * ygId and reloads. Each successful response runs initChart, builds labels and entries from the
 * data array, and hands them to showLineChart.
 */
package com.belvetec.healthmall.activity.total;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.hjq.base.BaseActivity;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.aunt.SelectStaffActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 工单、阿姨、雇主统计
 */
public final class GdChatActivity extends MyActivity {

    private LineChart lineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftYAxis;            //左侧Y轴
    private YAxis rightYaxis;           //右侧Y轴
    private Legend legend;              //图例
    private LimitLine limitLine;        //限制线

    @BindView(R.id.choose_yg)
    RelativeLayout choose_yg;
    @BindView(R.id.yg_t)
    TextView yg_t;
    @BindView(R.id.hint_t)
    TextView hint_t;

    /**
     * Sent as the id parameter. For a user whose userParentId is "0", it stays empty until someone
     * is picked.
     */
    String ygId = "";
    /**
     * The raw type extra, sent unchanged as the type parameter. "1", "2" and "3" also choose the
     * title and hint; any other value leaves both unchanged.
     */
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.total_gd;
    }

    @Override
    protected void initView() {

        setLeftTitle("返回");
         // Assigned here, before initData calls loadData, because the response callback passes
         // this field to initChart and uses it in showLineChart.
         lineChart = findViewById(R.id.chart1);

        // Only a user whose userParentId is "0" can pick a staff member; every other user is
        // locked to their own userId.
        if(!"0".equals(SharedPreUtils.getStringUserInfo("userParentId"))){
            choose_yg.setVisibility(View.GONE);
            ygId = SharedPreUtils.getStringUserInfo("userId");
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if("1".equals(intent.getStringExtra("type"))){
            setTitle("工单统计");
            hint_t.setText("订单数");
        }else if("2".equals(intent.getStringExtra("type"))){
            setTitle("阿姨统计");
            hint_t.setText("阿姨数");
        }else if("3".equals(intent.getStringExtra("type"))){
            setTitle("雇主统计");
            hint_t.setText("雇主数");
        }

       loadData();

    }

    @OnClick({R.id.choose_yg})
    public void onClick(View view) {
        if (view.getId() == R.id.choose_yg) {
            Intent intent = new Intent(this, SelectStaffActivity.class);
            intent.putExtra("title", "员工列表");
            // On RESULT_OK the returned "name" goes into yg_t and "id" into ygId, and the chart is
            // fetched again for that id. Any other result keeps the previous selection and chart.
            startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, @Nullable Intent data) {
                    if (resultCode == RESULT_OK) {
                        yg_t.setText(data.getStringExtra("name"));
                        ygId = (data.getStringExtra("id"));
                        loadData();
                    }
                }
            });
        }
    }

    private void loadData(){
        // GET to selectLocalYear with the current ygId and type. Each response restyles the chart
        // and replaces its data, so repeated calls do not accumulate.
        MyOkHttpUtils.getRequest(WebUrlUtils.selectLocalYear)
                .addParams("id", ygId).addParams("type", type)
                .build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                System.out.println("selectLocalYear_____onResponse:" + response + "__" + success);
                // When success is false, nothing changes and the previous chart stays.
                if (success) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Expects a "data" array of objects. A missing array or a non-object
                        // element throws and is caught below before setData, so the old data
                        // stays.
                        JSONArray months = object.getJSONArray("data");
                        initChart(lineChart);
                        List<String> xValue = new ArrayList<>();
                        List<Entry> entries = new ArrayList<>();
                        for (int i = 0; i < months.length(); i++) {
                            double count = 0;
                            try {
                                // A missing, null or unparsable count leaves count at 0, so the
                                // month still gets a point. For example, counts "5" and null give
                                // the entries (0,5) and (1,0).
                                count = Double.parseDouble(Util.isNullString("" + months.getJSONObject(i).get("count"),"0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            xValue.add(Util.isNullString("" + months.getJSONObject(i).get("month")));
                            // The array index, not the month text, is the x value, so the labels
                            // follow array order.
                            entries.add(new Entry(i, (float) count));
                        }
                        // The color comes from the black resource; the empty name is the data set
                        // label.
                        showLineChart(xValue,entries, "",getResources().getColor(R.color.black));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);     //是否显示表格颜色
        lineChart.setDrawBorders(true);             //是否显示边框
        lineChart.setDragEnabled(false);              //是否可以拖动
        lineChart.setTouchEnabled(true);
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
        // X starts at 0 with a step of 1, so each label lines up with one entry index.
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
        dataSet.setDrawValues(false);
        // A null mode falls back to cubic Bezier smoothing; showLineChart passes LINEAR, so the
        // lines are straight.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * Relies on the xAxis field set by initChart, so it must run after it. The entries and labels
     * are expected to have the same length and order.
     */
    public void showLineChart(final List<String> xValues, List<Entry> entries, String name, int color) {

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels wrap around: with 12 months, value 13 gives 13 % 12 = 1, the second
                // label.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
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
