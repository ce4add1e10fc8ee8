/*
 * Shows a paged list of complaints and opens the add-complaint screen from the right-click
 * handler. Refresh and load-more adjust the adapter's page number and call initData. initData
 * requests the shared complaint list endpoint with type 1 for employers or 2 otherwise, according
 * to StringUtils.isEmployer. Each success callback parses the body with Gson into ComplaintJson,
 * clears list when on page 1, and appends one row per record before redrawing.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AuntComplaintAdapter;
import com.belvetec.healthmall.bean.AuntComplaintBean;
import com.belvetec.healthmall.bean.json.ComplaintJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿姨投诉
 */
public class AuntComplaintActivity extends MyActivity {

    /**
     * Refresh and load-more events from this layout drive paging; it is also handed to each
     * request callback.
     */
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;
    @BindView(R.id.item_recycler_view)
    RecyclerView aunt_complaint_recycler;
    /**
     * Source of the page number and page size sent with each request.
     */
    AuntComplaintAdapter auntComplaintAdapter;
    /**
     * Shared by reference with the adapter; the callbacks append to it and then notify.
     */
    List<AuntComplaintBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_complaint;
    }

    @Override
    protected void initView() {
        // Only the employer case sets a title here.
        if (StringUtils.isEmployer) {
            setTitle("雇主投诉");
        }
        list = new ArrayList<>();
        // Resets to page 1 and clears, so the reloaded first page replaces existing rows. The
        // adapter is read only when the event fires, after it has been created below.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                auntComplaintAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        //加载更多
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page so the next batch is appended; if page 2 is current, the
                // next request sends current=3.
                auntComplaintAdapter.setPageNumber(auntComplaintAdapter.getPageNumber() + 1);
                initData();
            }
        });
        auntComplaintAdapter = new AuntComplaintAdapter(this, list);
        aunt_complaint_recycler.setLayoutManager(new LinearLayoutManager(this));
        aunt_complaint_recycler.setAdapter(auntComplaintAdapter);
    }

    @Override
    protected void initData() {
        // The role flag picks only the type parameter; both branches call the same endpoint.
        if (StringUtils.isEmployer) {
            getEmployerData();
        } else {
            getAuntData();
        }
    }

    private void getEmployerData() {
        // Type 1 requests the employer complaints; the parsing below is the same as in
        // getAuntData.
        MyOkHttpUtils
                .getRequest(WebUrlUtils.complaintList)
                .addParams("current", "" + auntComplaintAdapter.getPageNumber())
                .addParams("size", "" + auntComplaintAdapter.getmPageSize())
                .addParams("type", "1")
                .build()
                .execute(new OnResultCallBack(this, item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        ComplaintJson complaintJson = new Gson().fromJson(result, ComplaintJson.class);
                        // Clearing again on page 1 also covers the first load, which does not pass
                        // through the refresh listener, so page 1 never stacks on old rows.
                        if (auntComplaintAdapter.getPageNumber() == 1) {
                            list.clear();
                        }
                        // Rows are added only for a zero code with non-null data and records. Any
                        // other response leaves the list unchanged apart from the page-1 clear,
                        // and skips the redraw.
                        if (complaintJson != null && complaintJson.getCode() == 0 &&
                                complaintJson.getData() != null && complaintJson.getData().getRecords() != null) {
                            for (ComplaintJson.Data.Records records : complaintJson.getData().getRecords()) {
                                list.add(new AuntComplaintBean(records.getTitle(),
                                        records.getComplaintTime(),
                                        records.getDefendantName(),
                                        records.getContent(),
                                        records.getPlaintiffName()));
                            }
                            auntComplaintAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void getAuntData() {
        // Same request as getEmployerData but with type 2.
        MyOkHttpUtils
                .getRequest(WebUrlUtils.complaintList)
                .addParams("current", "" + auntComplaintAdapter.getPageNumber())
                .addParams("size", "" + auntComplaintAdapter.getmPageSize())
                .addParams("type", "2")
                .build()
                .execute(new OnResultCallBack(this, item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        ComplaintJson complaintJson = new Gson().fromJson(result, ComplaintJson.class);
                        if (auntComplaintAdapter.getPageNumber() == 1) {
                            list.clear();
                        }
                        if (complaintJson != null && complaintJson.getCode() == 0 &&
                                complaintJson.getData() != null && complaintJson.getData().getRecords() != null) {
                            for (ComplaintJson.Data.Records records : complaintJson.getData().getRecords()) {
                                list.add(new AuntComplaintBean(records.getTitle(),
                                        records.getComplaintTime(),
                                        records.getDefendantName(),
                                        records.getContent(),
                                        records.getPlaintiffName()));
                            }
                            auntComplaintAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Calls the parent's handling first, then opens the screen for filing a new complaint.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(AddAuntComplaintActivity.class);
    }
}
