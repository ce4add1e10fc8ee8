/*
 * Shows a paged follow-up list that serves two roles: when StringUtils.isEmployer is set it loads
 * employer follow-ups by GET with a page number, otherwise it loads aunt follow-ups by POST.
 * initView wires the filter panels, the adapter and the pull-to-refresh and load-more handlers.
 * Every fetch goes through initData, which picks the role. The list field is the adapter's backing
 * list, so each response is written into it and followed by notifyDataSetChanged. The chosen time
 * order (timeSort) and stage filter (status) are kept in fields and read on every fetch, and
 * tapping a row opens AuntFollowDetailActivity with that row's values.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AuntFollowAdapter;
import com.belvetec.healthmall.bean.AuntFollowBean;
import com.belvetec.healthmall.bean.json.AuntFollowJson;
import com.belvetec.healthmall.bean.json.EmployerFollowJson;
import com.belvetec.healthmall.builder.MyGetBuilder;
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class AuntFollowActivity extends MyActivity {
    @BindView(R.id.item_recycler_view)
    RecyclerView aunt_follow_recycler;
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;
    @BindView(R.id.aunt_follow_time)
    LinearLayout aunt_follow_time;
    @BindView(R.id.aunt_follow_stage)
    LinearLayout aunt_follow_stage;
    @BindView(R.id.aunt_follow_time_linear)
    LinearLayout aunt_follow_time_linear;
    @BindView(R.id.aunt_follow_jd_linear)
    LinearLayout aunt_follow_jd_linear;
    @BindView(R.id.aunt_follow_time_1)
    TextView aunt_follow_time_1;
    @BindView(R.id.aunt_follow_time_2)
    TextView aunt_follow_time_2;
    @BindView(R.id.aunt_follow_status_1)
    TextView aunt_follow_status_1;
    @BindView(R.id.aunt_follow_status_2)
    TextView aunt_follow_status_2;
    @BindView(R.id.aunt_follow_status_3)
    TextView aunt_follow_status_3;
    @BindView(R.id.aunt_follow_status_4)
    TextView aunt_follow_status_4;
    @BindView(R.id.aunt_follow_status_5)
    TextView aunt_follow_status_5;
    @BindView(R.id.aunt_follow_status_6)
    TextView aunt_follow_status_6;

    /**
     * Backing list shared with the adapter. It is changed in place, by clearing and appending, and
     * never replaced, so the adapter keeps seeing the same instance.
     */
    List<AuntFollowBean> list;
    AuntFollowAdapter auntFollowAdapter;

    /**
     * Time order filter: 0 sends no order parameter, 1 sends "desc" and 2 sends "asc". Only the
     * two time option taps set it, and nothing sets it back to 0, so once an order is chosen it
     * applies to every later refresh and page.
     */
    int timeSort = 0;

    @Override
    protected void initView() {
        // In employer mode the screen title is replaced; otherwise the title stays as the layout
        // or base class set it.
        if (StringUtils.isEmployer) {
            setTitle("雇主跟进");
        }
        aunt_follow_time.setOnClickListener(myOnClickListener);
        aunt_follow_stage.setOnClickListener(myOnClickListener);
        aunt_follow_time_linear.setOnClickListener(myOnClickListener);
        aunt_follow_jd_linear.setOnClickListener(myOnClickListener);
        aunt_follow_time_1.setOnClickListener(myOnClickListener);
        aunt_follow_time_2.setOnClickListener(myOnClickListener);
        aunt_follow_status_1.setOnClickListener(myOnClickListener);
        aunt_follow_status_2.setOnClickListener(myOnClickListener);
        aunt_follow_status_3.setOnClickListener(myOnClickListener);
        aunt_follow_status_4.setOnClickListener(myOnClickListener);
        aunt_follow_status_5.setOnClickListener(myOnClickListener);
        aunt_follow_status_6.setOnClickListener(myOnClickListener);
        // Drawable alpha runs from 0 to 255, so 51 leaves the two dropdown panel backgrounds about
        // 20% opaque.
        aunt_follow_time_linear.getBackground().setAlpha(51);
        aunt_follow_jd_linear.getBackground().setAlpha(51);
        list = new ArrayList<>();
        // The adapter's boolean is true only when the stored userParentId equals "0" exactly; any
        // other value, or null, gives false.
        auntFollowAdapter = new AuntFollowAdapter(this, list, "0".equals(SharedPreUtils.getStringUserInfo("userParentId")));
        auntFollowAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(AuntFollowActivity.this, AuntFollowDetailActivity.class);
                // The row is read by adapter position from the same list, so position must index
                // list. The detail screen reads these five extras under the same keys.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getAuntName());
                intent.putExtra("time", list.get(position).getTime());
                intent.putExtra("status", list.get(position).getStatus());
                intent.putExtra("result", list.get(position).getResult());
                startActivity(intent);
            }
        });
        aunt_follow_recycler.setLayoutManager(new LinearLayoutManager(this));
        aunt_follow_recycler.setAdapter(auntFollowAdapter);

        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list at once, before the request
                // returns.
                auntFollowAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });

        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the employer request sends pageNum, so the page counter is advanced only in
                // that mode; the aunt request carries no page number and the counter is left as it
                // is.
                if (StringUtils.isEmployer) {
                    auntFollowAdapter.setPageNumber(auntFollowAdapter.getPageNumber() + 1);
                }
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Every refresh, load-more and filter tap comes through here, and both fetches read the
        // current timeSort and status fields at call time.
        if (StringUtils.isEmployer) {
            getEmployerData();
        } else {
            getAuntData();
        }
    }

    private void getEmployerData() {
        // Builds the employer list GET from the stored userId and the adapter's current page
        // number, sent as a decimal string.
        MyGetBuilder myGetBuilder = MyOkHttpUtils.getRequest(WebUrlUtils.getEmployerFollowList)
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                .addParams("pageNum", auntFollowAdapter.getPageNumber() + "");
        // timeSort is sent here under the name followUpTimeStatus, with the same "desc"/"asc"
        // values the aunt request sends as timeSort.
        if (timeSort == 1) {
            myGetBuilder.addParams("followUpTimeStatus", "desc");
        }
        if (timeSort == 2) {
            myGetBuilder.addParams("followUpTimeStatus", "asc");
        }
        // status holds the tapped option's visible text, which goes through
        // DataUtils.getFollowStatusCode before being sent.
        if (!StringUtils.isEmpty(status)) {
            myGetBuilder.addParams("followUpStage", DataUtils.getFollowStatusCode(status));
        }
        myGetBuilder.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String result) {
                EmployerFollowJson employerFollowJson = new Gson().fromJson(result, EmployerFollowJson.class);
                // A null parse, or any code other than 0, leaves the list untouched.
                if (employerFollowJson != null && employerFollowJson.getCode() == 0) {
                    if (employerFollowJson.getData() != null && employerFollowJson.getData().getRecords() != null) {
                        // Page 1 replaces the rows and later pages append. Filter taps reset the
                        // page to 1 without clearing, so the old rows stay visible until this
                        // branch swaps them. For example, after two load-mores the page is 3; a
                        // stage tap sets it to 1, and this response replaces all rows.
                        if (auntFollowAdapter.getPageNumber() == 1) {
                            list.clear();
                        }
                        for (EmployerFollowJson.Data.Records records : employerFollowJson.getData().getRecords()) {
                            // sysName fills both the first and fourth constructor slots, and
                            // followUpResult both the third and last. The stage code is shown as
                            // its text.
                            list.add(new AuntFollowBean(records.getSysName(), records.getCreateTime(), records.getFollowUpResult(), records.getSysName(), DataUtils.getFollowStatusString(records.getFollowUpStage()), records.getId(), records.getFollowUpResult()));
                        }
                        // A full rebind is used because rows may have been both removed and added.
                        auntFollowAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getAuntData() {
        // The aunt list is a POST form that carries only the optional sort and stage parameters;
        // it sends no user id or page number.
        MyPostFormBuilder myPostFormBuilder = MyOkHttpUtils.postRequest(WebUrlUtils.getAuntFollowList);
        if (timeSort == 1) {
            myPostFormBuilder.addParams("timeSort", "desc");
        }
        if (timeSort == 2) {
            myPostFormBuilder.addParams("timeSort", "asc");
        }
        if (!StringUtils.isEmpty(status)) {
            myPostFormBuilder.addParams("status", DataUtils.getFollowStatusCode(status));
        }
        myPostFormBuilder.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String result) {
                AuntFollowJson auntFollowJson = new Gson().fromJson(result, AuntFollowJson.class);
                // Same guard as the employer branch: a non-zero code or null data keeps the
                // current rows.
                if (auntFollowJson != null && auntFollowJson.getCode() == 0) {
                    if (auntFollowJson.getData() != null) {
                        if (auntFollowAdapter.getPageNumber() == 1) {
                            list.clear();
                        }
                        for (AuntFollowJson.Data data : auntFollowJson.getData()) {
                            // Unlike the employer branch, login_name and ayName fill the first and
                            // fourth slots separately, while follow_up_result still fills both the
                            // third and last. The stage code is converted to its text.
                            list.add(new AuntFollowBean(data.getLogin_name(), data.getFollow_up_time(), data.getFollow_up_result(), data.getAyName(), DataUtils.getFollowStatusString(data.getFollow_up_stage()), data.getId(), data.getFollow_up_result()));
                        }
                        auntFollowAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The two header bars open their dropdown panels one at a time. Tapping a panel's own
     * background closes it. An option stores its filter, starts a fetch from page 1 and then closes
     * the panel.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.aunt_follow_time:
                    aunt_follow_time_linear.setVisibility(View.VISIBLE);
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_stage:
                    aunt_follow_time_linear.setVisibility(View.GONE);
                    aunt_follow_jd_linear.setVisibility(View.VISIBLE);
                    break;
                case R.id.aunt_follow_time_linear:
                    aunt_follow_time_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_jd_linear:
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                // Each option sets its filter, resets to page 1 and starts a fetch before hiding
                // the panel. The fetch is asynchronous, so the panel closes before the result
                // arrives. The other filter keeps its last value, so a time order and a stage
                // combine.
                case R.id.aunt_follow_time_1:
                    timeSort = 1;
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_time_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_time_2:
                    timeSort = 2;
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_time_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_1:
                    // The option's label text, not its id, becomes the filter, so changing a label
                    // in the layout changes what DataUtils.getFollowStatusCode receives.
                    status = aunt_follow_status_1.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_2:
                    status = aunt_follow_status_2.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_3:
                    status = aunt_follow_status_3.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_4:
                    status = aunt_follow_status_4.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_5:
                    status = aunt_follow_status_5.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
                case R.id.aunt_follow_status_6:
                    status = aunt_follow_status_6.getText() + "";
                    auntFollowAdapter.setPageNumber(1);
                    initData();
                    aunt_follow_jd_linear.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Stage filter, holding the label of the last tapped option. It starts null and is never
     * cleared, so once chosen it applies to every later fetch in either role.
     */
    String status;

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // After MyActivity's own handling, the title bar's right action opens
        // AddAuntFollowActivity.
        startActivity(AddAuntFollowActivity.class);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bound above, since the binding requires each one.
        return R.layout.activity_aunt_follow;
    }

}
