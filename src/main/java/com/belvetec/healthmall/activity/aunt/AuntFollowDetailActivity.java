/*
 * Shows one follow-up record, reached from AuntFollowActivity with id, name, time, status and
 * result extras. initView reads those extras into fields and, in employer mode, changes the name
 * label and the title. initData then fills the four text views. In employer mode it fetches the
 * record by id and shows the server's values; in aunt mode it shows the extras as they came,
 * without a request.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.json.EmployerFollowJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

public class AuntFollowDetailActivity extends MyActivity {

    @BindView(R.id.aunt_follow_detail_name)
    TextView aunt_follow_detail_name;
    @BindView(R.id.aunt_follow_detail_time)
    TextView aunt_follow_detail_time;
    @BindView(R.id.aunt_follow_detail_status)
    TextView aunt_follow_detail_status;
    @BindView(R.id.aunt_follow_detail_result)
    TextView aunt_follow_detail_result;
    @BindView(R.id.aunt_follow_detail_name_label)
    TextView aunt_follow_detail_name_label;
    /**
     * These hold the extras from the list row: only id is used in employer mode, and the other
     * four only in aunt mode.
     */
    private String id;
    private String status;
    private String result;
    private String name;
    private String time;


    @Override
    protected void initView() {
        if (StringUtils.isEmployer) {
            aunt_follow_detail_name_label.setText("雇主姓名");
            setTitle("雇主列表");
        }
        Intent intent = getIntent();
        // Without an intent, all five fields stay null.
        if (intent != null) {
            id = intent.getStringExtra("id");
            name = intent.getStringExtra("name");
            time = intent.getStringExtra("time");
            status = intent.getStringExtra("status");
            result = intent.getStringExtra("result");
        }
    }

    @Override
    protected void initData() {
        if (StringUtils.isEmployer) {
            getEmployerData();
        } else {
            getAuntData();
        }
    }

    private void getEmployerData() {
        // Unlike the list, which reads getData().getRecords(), this reads the record fields
        // straight from getData(). The stage is shown as returned, without
        // DataUtils.getFollowStatusString.
        MyOkHttpUtils.getRequest(WebUrlUtils.getEmployerFollowDetail).addParams("id", id).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String result) {
                EmployerFollowJson employerFollowJson = new Gson().fromJson(result, EmployerFollowJson.class);
                // A null parse, a non-zero code or null data leaves the views as the layout set
                // them.
                if (employerFollowJson != null && employerFollowJson.getCode() == 0) {
                    if (employerFollowJson.getData() != null) {
                        aunt_follow_detail_name.setText(employerFollowJson.getData().getSysName());
                        aunt_follow_detail_time.setText(employerFollowJson.getData().getFollowUpTime());
                        aunt_follow_detail_status.setText(employerFollowJson.getData().getFollowUpStage());
                        aunt_follow_detail_result.setText(employerFollowJson.getData().getFollowUpResult());
                    }
                }
            }
        });
    }

    private void getAuntData() {
        aunt_follow_detail_name.setText(name);
        aunt_follow_detail_time.setText(time);
        aunt_follow_detail_status.setText(status);
        aunt_follow_detail_result.setText(result);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_follow_detail;
    }
}
