/*
 * Shows the notice list in pages of fifteen and opens a screen for writing a new notice. Here
 * initData only prepares the views. Every onResume resets to page 1 and reloads with type "0", so
 * the list is fetched on first show and again whenever the user comes back, for example from
 * NoticeAddActivity. The pull-down refresh does the same reset, and the adapter's load-more
 * callback appends later pages with type "1". The list, the page counter and the adapter are
 * shared by these callbacks.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.adapter.NoticeAdapter;
import com.belvetec.healthmall.activity.office.bean.Notice;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class NoticeActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private NoticeAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * One-based page number sent as "current". It is reset to 1 by onResume and by refresh, and
     * raised by one per appended page.
     */
    private int index = 1;
    private int pageSize = 15;
    private List<Notice.DataBean> list;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("公告");
        setRightIcon(R.mipmap.xinjian);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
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
        followRefresh.setEnableLoadMore(false);//是否启用上拉加载
        // Only an empty list is prepared here. The first request is made by onResume.
        list = new ArrayList<>();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first show as well, so this is both the initial load and the reload
        // after returning from the add screen.
        index = 1;
        list = new ArrayList<>();
        loadData("0");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Opens the add screen. When the user comes back, onResume reloads the list from page 1.
        startActivity(new Intent(this, NoticeAddActivity.class));
    }

    private void loadData(final String type) {
        // POSTs the page number as "current" together with the page size; no user id is sent. Type
        // "0" replaces the list and "1" appends to it.
        MyOkHttpUtils.postRequest(WebUrlUtils.showNoticeList).addParams("current",index+"").addParams("size",pageSize+"").build()
                .execute(new OnResultCallBack(this, followRefresh) {

                    @Override
                    public void onSuccess(boolean result, String response) {
                        System.out.println("showNoticeList_____onResponse:" + response + "__" + result);
                        if (result) {
                            if ("0".equals(type)) {
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // notice stays null if parsing throws. Any rows added before an
                            // exception remain in the list.
                            Notice notice = null;
                            try {
                                // A Gson failure, or a null data list that breaks the loop, is
                                // caught and printed rather than ending the callback. The refresh
                                // indicator and the adapter are therefore still updated below.
                                notice = new Gson().fromJson(response, Notice.class);
                                for (int i = 0; i < notice.getData().size(); i++) {
                                    list.add(notice.getData().get(i));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            try {
                                followRefresh.finishRefresh(true);//传入false表示刷新失败
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The adapter is built only for page 1 and keeps the list it was
                            // given; later pages are added to that list and notify it.
                            if (index == 1) {
                                mAdapter = new NoticeAdapter(R.layout.item_office_waiting, list);
                                mAdapter.setOnLoadMoreListener(NoticeActivity.this, followRv);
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
                            // An empty or unreadable page ends loading more; otherwise the next
                            // page can be requested.
                            if (notice != null && notice.getData() != null && notice.getData().size()>0){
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
                        // Transport errors share the Paging.failed handling used for an
                        // unsuccessful result. Its returned page number replaces index.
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
