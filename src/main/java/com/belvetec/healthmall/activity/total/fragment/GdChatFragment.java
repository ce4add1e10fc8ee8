/*
 * Shows a monthly line chart for one kind, chosen by the "type" argument. The month counts come
 * from selectLocalYear, queried with ygId. initView sets the label and decides whether the staff
 * picker is shown. initData loads once, and each staff pick reloads with the new id. loadData
 * turns the reply's data array into parallel label and entry lists, and showLineChart styles the
 * chart and maps each x index back to its month label.
 */
package com.belvetec.healthmall.activity.total.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.aunt.SelectStaffActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//自定义统计: one kind's monthly chart (type "1" orders, "2" aunts, "3" employers), as GdChatActivity shows it
public final class GdChatFragment extends BaseLazyFragment<MyActivity> {

    private LineChart lineChart;
    private TextView yg_t;
    /**
     * Stays empty for a userParentId of "0" until a staff member is picked; every other user is
     * locked to their own userId.
     */
    private String ygId = "";

    /**
     * Stores type in the arguments, where initView and loadData read it. It must be "1", "2" or
     * "3", or the label lookup throws.
     */
    public static GdChatFragment newInstance(String type) {
        GdChatFragment fragment = new GdChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gd_chat;
    }

    @Override
    protected void initView() {
        lineChart = findViewById(R.id.chart1);
        yg_t = findViewById(R.id.yg_t);
        TextView hint_t = findViewById(R.id.hint_t);
        // Picks the label at type minus one; for example, type "2" gives index 1.
        hint_t.setText(new String[]{"订单数", "阿姨数", "雇主数"}[Integer.parseInt(getArguments().getString("type")) - 1]);
        View choose_yg = findViewById(R.id.choose_yg);
        // For these users the picker is hidden entirely, and the query uses their own id.
        if (!"0".equals(SharedPreUtils.getStringUserInfo("userParentId"))) {
            choose_yg.setVisibility(View.GONE);
            ygId = SharedPreUtils.getStringUserInfo("userId");
        }
        choose_yg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAttachActivity(), SelectStaffActivity.class);
                intent.putExtra("title", "员工列表");
                // Only RESULT_OK updates the name and id and reloads; a cancelled pick leaves the
                // current chart as it is.
                getAttachActivity().startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            yg_t.setText(data.getStringExtra("name"));
                            ygId = data.getStringExtra("id");
                            loadData();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // For userParentId "0" this first load runs with ygId still "", before any staff member is
        // picked.
        loadData();
    }

    private void loadData() {
        MyOkHttpUtils.getRequest(WebUrlUtils.selectLocalYear)
                .addParams("id", ygId).addParams("type", getArguments().getString("type"))
                .build().execute(new OnResultCallBack(getAttachActivity()) {
            @Override
            public void onSuccess(boolean success, String response) {
                // A failed reply leaves whatever chart is already drawn.
                if (success) {
                    try {
                        JSONArray months = new JSONObject(response).getJSONArray("data");
                        List<String> xValue = new ArrayList<>();
                        List<Entry> entries = new ArrayList<>();
                        for (int i = 0; i < months.length(); i++) {
                            // A month whose count fails to parse is drawn as 0 and the loop goes
                            // on. For example, counts "3", "x", "5" give (0,3), (1,0), (2,5).
                            double count = 0;
                            try {
                                count = Double.parseDouble(Util.isNullString("" + months.getJSONObject(i).get("count"), "0"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            xValue.add(Util.isNullString("" + months.getJSONObject(i).get("month")));
                            // x is the loop index i, so the axis formatter can map each point back
                            // to xValue.get(i).
                            entries.add(new Entry(i, (float) count));
                        }
                        showLineChart(xValue, entries);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /** Draws the counts as GdChatActivity does: one black straight line, x labels from the months. */
    private void showLineChart(final List<String> xValues, List<Entry> entries) {
        lineChart.setBackgroundColor(Color.WHITE);
        // Dragging is off, so the chart cannot be panned.
        lineChart.setDragEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        // The y axis starts at 0 whatever the counts are.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps axis labels on whole indices, so each label matches one month.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casts the value to int, takes its absolute value and wraps it by the list size.
                // For example, with 12 labels a value of 13 shows label 1.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(getResources().getColor(R.color.black));
        dataSet.setCircleColor(getResources().getColor(R.color.black));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        // Replaces any earlier data, so a reload after a staff pick redraws from scratch.
        lineChart.setData(new LineData(dataSet));
    }
}
