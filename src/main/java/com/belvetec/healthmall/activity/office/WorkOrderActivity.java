/*
 * Shows the work-order list in pages of 15, fetched from the showOrder endpoint and parsed with
 * Gson into Order.DataBean items held in one list. Page 1 is fetched on every onResume and on
 * every pull-to-refresh, and both reset index and the list first. Later pages come from the
 * adapter's load-more callback, which advances index. loadData's type tells the two cases apart:
 * "0" clears the shown rows before adding, while "1" only appends. The right title icon opens
 * WorkOrderAddActivity, and coming back from it reloads page 1 through onResume.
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
import com.belvetec.healthmall.activity.office.adapter.WorkOrderAdapter;
import com.belvetec.healthmall.activity.office.bean.Order;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class WorkOrderActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    //下拉刷新
    private RefreshLayout mRefreshLayout;
    //线性布局
    private LinearLayoutManager layoutManager;

    /**
     * index is the 1-based page number sent as current; pageSize is sent as size.
     */
    private int index = 1,pageSize=15;
    private List<Order.DataBean> list;
    private WorkOrderAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("工 单");
        setRightIcon(R.mipmap.xinjian);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {
        layoutManager = new LinearLayoutManager(getActivity());
        //竖向布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.findFirstVisibleItemPosition();
        followRv.setLayoutManager(layoutManager);

        //设置结束时刷新样式
        followRefresh.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        //设置刷新监听
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout=refreshlayout;
                System.out.println("___________下拉");
                // Pull-to-refresh restarts at page 1 with a fresh list, the same as onResume does.
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // The refresh layout's own load-more is turned off, so further pages come only through the
        // adapter's load-more listener set on page 1.
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, so this is where the first page is requested, after
        // initData has set up the views.
        index = 1;
        list = new ArrayList<>();
        loadData("0");
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(new Intent(this, WorkOrderAddActivity.class));
    }

    /**
     * type "0" means page 1 (from resume or refresh) and "1" means a load-more; the same value is
     * passed to Paging.failed when a load fails.
     */
    private void loadData(String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.showOrder)
                .addParams("current", "" + index)
                .addParams("size", "" + pageSize).build()
                .execute(new OnResultCallBack(this,followRefresh) {
                    @Override
                    public void onSuccess(boolean success,String response) {
                        System.out.println("showOrder_____onResponse:"+response+"__"+success);
                        if (success) {
                            //如果是下拉刷新就把已经有数据清除掉
                            if ("0".equals(type)){
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // The whole response is parsed as one Order, and its getData list
                            // holds this page's rows.
                            Order order=new Gson().fromJson(response,Order.class);
                            // Items are appended in server order, so each page lands after the
                            // rows already shown.
                            for (int i = 0; i < order.getData().size(); i++) {
                                list.add(order.getData().get(i));
                            }
                            //数据加载完毕
                            try {
                                // Stops the pull-to-refresh spinner; if this throws, the exception
                                // is printed and the rest of the update still runs.
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //第一页时重新创建适配器
                            if (index == 1) {
                                // 让适配器加载数据,初始化适配器
                                mAdapter=new WorkOrderAdapter(R.layout.item_office_workorder, list);
                                // Page 1 builds a new adapter around the list just filled. Later
                                // pages only append to that same list and notify it.
                                mAdapter.setOnLoadMoreListener(WorkOrderActivity.this, followRv);
                                // Load-more fires once a row within 3 of the end is bound, not
                                // only when the very last row appears.
                                mAdapter.setPreLoadNumber(3);
                                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        view.getId();
                                    }
                                });
                                try {
                                    followRv.setAdapter(mAdapter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Pages after the first reuse the adapter, which already holds
                                // this list, so notifying it is enough to show the new rows.
                                mAdapter.notifyDataSetChanged();
                            }
                            // Here only an empty page calls loadMoreEnd. With 40 orders, pages
                            // bring 15, 15 and 10 rows, and each is marked complete. The request
                            // for page 4 then returns 0 rows and ends paging.
                            if (order.getData().size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // A failed next page is asked for again, not skipped.
                            index = Paging.failed(type, index, mAdapter);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are logged. After a failed load-more index is moved back and
                        // the adapter told, so the same page is asked for again.
                        Log.d("waitingjsonerr",e.toString());
                        index = Paging.failed(type, index, mAdapter);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // index is advanced before loading, so the request asks for the page after the last one
        // shown.
        index++;
        loadData("1");
    }
}
