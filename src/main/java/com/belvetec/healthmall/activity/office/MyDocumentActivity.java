/*
 * Lists the user's documents page by page and lets the user pick a file from the device. initData
 * and the pull-down refresh reset to page 1 and call loadData("0"), which replaces the rows. The
 * adapter's load-more callback increments index and calls loadData("1"), which appends rows. The
 * list, the page counter and the adapter are shared across these callbacks. Each page-1 response
 * builds a new adapter, with its download-click handling, over the current list. The top-right
 * icon opens the system file chooser.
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
import com.belvetec.healthmall.activity.office.adapter.MyDocumentAdapter;
import com.belvetec.healthmall.activity.office.bean.Waiting;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.callback.WebUrl;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.MessageDialog;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class MyDocumentActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private MyDocumentAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * One-based page number sent as "page". It is reset to 1 before replacing loads and raised by
     * one for each appended page.
     */
    private int index = 1;
    private int pageSize = 15;
    /**
     * Rows held by the adapter. Later pages are added to this same list and then announced with a
     * notify.
     */
    private List<Waiting.BodyBean.RecordsBean> list;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("我的文档");
        setRightIcon(R.mipmap.shangchuan);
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
        // Pull-up loading on the layout is off; paging is driven by the adapter's load-more
        // listener instead.
        followRefresh.setEnableLoadMore(false);//是否启用上拉加载
        list = new ArrayList<>();
        // First load: page 1 into an empty list.
        loadData("0");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Fetches one page for the stored user from the user-info search endpoint. It sends "page" and
     * "size" plus an empty "accordingTo". Type "0" replaces the list and "1" appends to it. With
     * index 2 the query carries page "2" and size "15".
     */
    private void loadData(final String type) {
        OkHttpUtils.get()
                .url(WebUrl.SEARCHUSERINFO)
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                .addParams("accordingTo", "")
                .addParams("page", index + "")
                .addParams("size", pageSize + "")
                .build()
                .execute(new OnResultCallBack(this, followRefresh) {
                    @Override
                    public void onSuccess(boolean result, String response) {
                        Log.d("waitingjson",response);
                        if (result) {
                            // A replacing load drops the old rows and notifies any existing
                            // adapter before the new page is parsed.
                            if ("0".equals(type)) {
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            Waiting waiting = new Gson().fromJson(response, Waiting.class);
                            // Records are added in the order the server returned them.
                            for (int i = 0; i < waiting.getBody().getRecords().size(); i++) {
                                list.add(waiting.getBody().getRecords().get(i));
                            }

                            try {
                                // Closes the pull-down indicator after each successful load,
                                // whether it was a refresh or a next page.
                                followRefresh.finishRefresh(true);//传入false表示刷新失败
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The adapter and its click handling are set up only on page 1. Later
                            // pages append to the list it already holds and notify it.
                            if (index == 1) {
                                mAdapter = new MyDocumentAdapter(R.layout.item_office_mydocument, list);
                                mAdapter.setOnLoadMoreListener(MyDocumentActivity.this, followRv);
                                mAdapter.setPreLoadNumber(3);//距离底部3个就开始start loading more
                                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            // Only the download child view is handled. The tapped
                                            // view is animated with Util.setAnimation, and then a
                                            // confirmation dialog with confirm and cancel buttons
                                            // is shown.
                                            case R.id.item_download:
                                                Util.setAnimation(view);
                                                new MessageDialog.Builder(MyDocumentActivity.this)
                                                        // 标题可以不用填写
                                                        .setTitle("下载")
                                                        // 内容必须要填写
                                                        .setMessage("是否下载该文件")
                                                        // 确定按钮文本
                                                        .setConfirm(getString(R.string.common_confirm))
                                                        // 设置 null 表示不显示取消按钮
                                                        .setCancel(getString(R.string.common_cancel))
                                                        .setListener(new MessageDialog.OnListener() {

                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {

                                                            }

                                                            @Override
                                                            public void onCancel(BaseDialog dialog) {

                                                            }
                                                        })
                                                        .show();
                                                break;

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
                            // A non-empty page lets the adapter request the next one. An empty
                            // page tells the adapter that no more data is coming.
                            if (waiting.getBody().getRecords().size() > 0){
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
                        // Transport errors go through the same Paging.failed handling as an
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
