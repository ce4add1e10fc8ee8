/*
 * Shows the user's log records in a paged list of fifteen rows per page, with an optional filter
 * by a date picked in a dialog. initData and the pull-down refresh both reset the page counter and
 * call loadData with type "0", which replaces the rows. The adapter's load-more callback advances
 * the counter and calls loadData with "1", which appends rows. Picking a date stores it in time
 * and reloads from the first page. The list, the page counter and the adapter are shared by all
 * these callbacks, and each page-1 response builds a new adapter over the current list.
 */
package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.adapter.LogAdapter;
import com.belvetec.healthmall.activity.office.bean.LogBean2;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public final class LogActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private LogAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * One-based page number sent as "current". It is reset to 1 before any replacing load and
     * raised by one for each appended page.
     */
    private int index = 1;
    private int pageSize = 15;
    /**
     * Rows shown by the adapter. The adapter built on page 1 holds this same list, so rows added
     * to it later appear after a notify.
     */
    private List<LogBean2.BodyBean.RecordsBean> list;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.office_log;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("日 志");
        setRightIcon(R.mipmap.sanjiao);
        setRightTitle("选择日期 ");

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Chooses a heading from the "type" extra. A missing extra, or any value other than "0",
        // "1" or "2", leaves the title unchanged. Because the constant comes first, a null extra
        // simply matches nothing.
        if ("0".equals(intent.getStringExtra("type"))) {
            setTitle("内部消息");
        } else if ("1".equals(intent.getStringExtra("type"))) {
            setTitle("系统消息");
        } else if ("2".equals(intent.getStringExtra("type"))) {
            setTitle("工作日志");
        }

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.findFirstVisibleItemPosition();
        followRv.setLayoutManager(layoutManager);
        followRefresh.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                System.out.println("___________下拉");
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // The layout's own pull-up loading is turned off, so further pages arrive only through the
        // adapter's load-more listener.
        followRefresh.setEnableLoadMore(false);//是否启用上拉加载
        list = new ArrayList<>();
        // First load: page 1, replacing the empty list.
        loadData("0");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        // Calendar.MONTH counts from zero, hence month - 1. The title and the
                        // query text use the month exactly as the dialog gives it, without zero
                        // padding, so month 3 and day 5 end in "-3-5".
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        setRightTitle(year + "-" + month + "-" + day + " ");
                        // Every later request sends this string as the "time" parameter until
                        // another date is picked.
                        time = year + "-" + month + "-" + day;
                        index = 1;
                        list = new ArrayList<>();
                        loadData("0");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    String time = "";
    //SELECTBYUSERIDLOG
    private void loadData(final String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.selectByUserIdLog).addParams("userId", SharedPreUtils.getStringUserInfo("userId")).addParams("current", index + "").addParams("size", pageSize + "")
                .addParams("time", time + "")
                .build().execute(new OnResultCallBack(this, followRefresh) {


            @Override
            public void onSuccess(boolean result, String response) {
                System.out.println("selectByUserIdLog_____onResponse:" + response + "__" + result);
                if (result) {
                    // On a replacing load the old rows are dropped and any existing adapter is
                    // notified at once, before the response is parsed.
                    if ("0".equals(type)) {
                        list.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    LogBean2 bean = new Gson().fromJson(response, LogBean2.class);
                    // Records are appended in the order the server returned them.
                    for (int i = 0; i < bean.getBody().getRecords().size(); i++) {
                        list.add(bean.getBody().getRecords().get(i));
                    }

                    try {
                        // Ends the pull-down indicator after every successful load, whether it was
                        // a refresh or a next page.
                        followRefresh.finishRefresh(true);//传入false表示刷新失败
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter is created only for page 1, on the current list. Later pages
                    // append to that same list and notify it.
                    if (index == 1) {
                        mAdapter = new LogAdapter(R.layout.item_office_log, list);
                        mAdapter.setOnLoadMoreListener(LogActivity.this, followRv);
                        mAdapter.setPreLoadNumber(3);//距离底部3个就开始start loading more
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {

                                }

                            }
                        });

                        try {
                            followRv.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    // A non-empty page lets the adapter ask for the next one. An empty page tells
                    // the adapter that no more data is coming.
                    if (bean.getBody().getRecords().size() > 0){
                        mAdapter.loadMoreComplete();
                    }else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A failed next page is asked for again, not skipped.
                    index = Paging.failed(type, index, mAdapter);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("waitingjsonerr",e.toString());
                // Transport errors go through the same Paging.failed handling as an unsuccessful
                // result. Its returned page number replaces index.
                index = Paging.failed(type, index, mAdapter);
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        index += 1;
        loadData("1");
    }



}
