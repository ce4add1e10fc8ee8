/*
 * Shows the user's pending tasks as a paged list fetched from showTaskList, 15 rows a page, and
 * opens WaitingAddActivity from the title bar's right icon. Page 1 loads each time the screen
 * resumes and on pull-down refresh. Later pages load when the adapter asks for more near the end
 * of the list. index, list and mAdapter are shared by these paths: page 1 builds a fresh list and
 * adapter, and each later page appends to that list and notifies the same adapter.
 */
package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.belvetec.healthmall.activity.office.adapter.WaitingAdapter;
import com.belvetec.healthmall.activity.office.bean.Wait;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class WaitingActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

   

    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private RefreshLayout mRefreshLayout;
    /**
     * These are the rows the adapter shows. Fresh loads replace the list, and later pages append
     * to it, so the adapter built on page 1 sees them.
     */
    private List<Wait.DataBean> list;
    private LinearLayoutManager layoutManager;
    /**
     * This is the 1-based page number, sent as current. It is reset to 1 for each fresh load and
     * raised by one for each load-more request.
     */
    private int index = 1;
    /**
     * Sent as size, so page 3 is requested as current=3, size=15.
     */
    private int pageSize = 15;
   
    @Override
    protected void initView() {

        setLeftTitle("返回");
        setTitle("待办任务");
        setRightIcon(R.mipmap.xinjian);


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 here means a task saved on WaitingAddActivity shows up when this
        // screen comes back to the front.
        index = 1;
        list = new ArrayList<>();
        loadData("0");
    }
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
      

        //recycleview 配置

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.findFirstVisibleItemPosition();

        followRv.setLayoutManager(layoutManager);


        //下拉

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
        // 关闭上拉加载
        followRefresh.setEnableLoadMore(false);
        // initData sends no request; loading is left to onResume and to pull-down refresh.
        list = new ArrayList<>();
        

    }
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
           // The add screen is started without waiting for a result, and the list picks up the new
           // task through the reload in onResume.
           startActivity(new Intent(this,WaitingAddActivity.class));
    }
    private WaitingAdapter mAdapter;
    /**
     * type is "0" for a fresh load that clears the list first, and "1" to append the next page.
     */
    private void loadData(String type) {
       // Posts only the paging values, current and size.
       MyOkHttpUtils.postRequest(WebUrlUtils.showTaskList)
                .addParams("current",""+index)
                .addParams("size",""+pageSize)
                
                .build()
                .execute(new OnResultCallBack(WaitingActivity.this,followRefresh) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // super.onError runs first. Then Paging.failed adjusts the page counter,
                        // and its result replaces index.
                        index = Paging.failed(type, index, mAdapter);
                    }

                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("showTaskList_____onResponse:" + response + "__" + success);
                        if (success) {
                            // A fresh load empties the list and notifies any existing adapter
                            // before the new rows arrive.
                            if ("0".equals(type)) {
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // The whole reply is parsed into Wait with Gson, and each of its data
                            // rows is appended in order.
                            Wait wait=new Gson().fromJson(response,Wait.class);
                            for (int j = 0; j <wait.getData().size(); j++) {
                                list.add(wait.getData().get(j));
                            }

                            try {
                                // Stops the pull-down spinner. A failure here is only printed, so
                                // the rows are still shown.
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only page 1 builds and attaches a new adapter. Later pages add to
                            // the list it already wraps and notify it.
                            if (index == 1) {
                                // The adapter is built on the current list. With
                                // setPreLoadNumber(3), it calls onLoadMoreRequested once the list
                                // is scrolled to within 3 rows of its end.
                                mAdapter = new WaitingAdapter(R.layout.item_office_waiting, list);
                                mAdapter.setOnLoadMoreListener(WaitingActivity.this, followRv);
                                mAdapter.setPreLoadNumber(3);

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
                            // A non-empty page lets the adapter ask for another, and an empty page
                            // calls loadMoreEnd so no further page is requested. For example, 20
                            // tasks arrive as 15, then 5, and then an empty page 3 ends the
                            // paging.
                            if (wait.getData().size()>0){
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // A failed next page is asked for again, not skipped.
                            index = Paging.failed(type, index, mAdapter);
                        }
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before loading it with type 1, so the rows are appended instead
        // of replacing the list.
        index++;
        loadData("1");
    }
}
