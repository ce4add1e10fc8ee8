/*
 * Fetches per-month figures from the auntManage endpoint and shows each as a row in a TableLayout.
 * initData posts the request, and the callback parses the body with Gson. It then calls addNewRow
 * once for each data entry, in response order. Nothing is shown when the request reports failure
 * or the parsed object or its data list is null.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.json.PerformJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

public class PerformActivity extends MyActivity {
    /**
     * Bound by PerformActivity_ViewBinding; rows are only appended to it, never removed.
     */
    @BindView(R.id.perform_table)
    TableLayout perform_table;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perform;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The request carries no parameters; what the server returns depends on the session or
        // headers that MyOkHttpUtils adds.
        MyOkHttpUtils.postRequest(WebUrlUtils.auntManage)
                .build()
                .execute(new OnResultCallBack(PerformActivity.this) {
                    @Override
                    public void onSuccess(boolean success, String data) {
                        // The success flag comes from OnResultCallBack; on false the table is left
                        // as it is.
                        if (success) {
                            PerformJson performJson = new Gson().fromJson(data, PerformJson.class);
                            // Guards against an empty body (Gson returns null) or a missing data
                            // array.
                            if (performJson != null && performJson.getData() != null) {
                                for (PerformJson.Data item : performJson.getData()) {
                                    // Each value gets a unit character appended, so a year of 2023
                                    // shows as "2023年" and an add_manage of 5 as "5个".
                                    addNewRow(item.getYear() + "年", item.getMonth() + "月",
                                            item.getAdd_manage() + "个", item.getMake_manage() + "个");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds one table row from four already-formatted strings, giving every cell the same
     * background, centring and vertical padding. The row is appended at the bottom of
     * perform_table.
     */
    private void addNewRow(String year, String month, String add_manage, String make_manage) {
        // 创建一个TableRow
        TableRow tableRow = new TableRow(this);
        TextView year_perform = new TextView(this);
        TextView month_perform = new TextView(this);
        TextView add_manage_perform = new TextView(this);
        TextView make_manage_perform = new TextView(this);
        year_perform.setBackgroundResource(R.drawable.bg_perform_body);
        month_perform.setBackgroundResource(R.drawable.bg_perform_body);
        add_manage_perform.setBackgroundResource(R.drawable.bg_perform_body);
        make_manage_perform.setBackgroundResource(R.drawable.bg_perform_body);
        year_perform.setGravity(Gravity.CENTER);
        month_perform.setGravity(Gravity.CENTER);
        add_manage_perform.setGravity(Gravity.CENTER);
        make_manage_perform.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 12 above and below does not scale with screen density.
        year_perform.setPadding(0, 12, 0, 12);
        month_perform.setPadding(0, 12, 0, 12);
        add_manage_perform.setPadding(0, 12, 0, 12);
        make_manage_perform.setPadding(0, 12, 0, 12);

        year_perform.setText(year);
        month_perform.setText(month);
        add_manage_perform.setText(add_manage);
        make_manage_perform.setText(make_manage);

        // A weight of 1f on each of the four cells splits the row width equally, so the columns
        // line up across rows.
        tableRow.addView(year_perform, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tableRow.addView(month_perform, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tableRow.addView(add_manage_perform, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tableRow.addView(make_manage_perform, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Appending keeps rows in the order of the response's data list.
        perform_table.addView(tableRow);

    }
}
