/*
 * Shows the user's check-in history in a pull-to-refresh list. initData sets up the RecyclerView
 * and refresh footer, then starts a load. loadData fetches the records and either replaces (type
 * "0") or appends to (type "1") the shared list. The first successful load while index is 1 builds
 * and attaches the adapter, and later loads reuse it. A pull-down resets index and the list, while
 * the adapter's load-more callback increments index and asks for type "1".
 */
package com.belvetec.healthmall.activity;

import android.annotation.SuppressLint;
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
import com.belvetec.healthmall.activity.office.adapter.CheckinHistoryAdapter;
import com.belvetec.healthmall.activity.office.bean.CheckIn;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class CheckinHistoryActivity extends MyActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;

    private LinearLayoutManager layoutManager;

    private RefreshLayout mRefreshLayout;
    private CheckinHistoryAdapter mAdapter;
    /**
     * index counts pages from 1, and the success handler builds and attaches a new adapter only
     * while it is 1.
     */
    private int index=1,pageSize=15;
    /**
     * Backing list handed to the adapter: loadData clears it or appends to it, and onRefresh swaps
     * in a new instance.
     */
    private List<CheckIn.DataBean> list;

    public CheckinHistoryActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.office_checkin;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("历 史");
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
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout=refreshlayout;
                System.out.println("___________下拉");
                index = 1;
                // A new list is safe here because index is now 1, so the success handler wraps it
                // in a fresh adapter.
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // Paging comes from the adapter's load-more listener set in loadData, not from the refresh
        // layout's own load-more.
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();
        // The first load uses type "0", so it starts from an empty list.
        loadData("0");
    }

    /**
     * 获取历史记录
     */
    private void loadData(final String type){
        MyOkHttpUtils.getRequest(WebUrlUtils.selectKqRecord)
                .build()
                .execute(new OnResultCallBack(CheckinHistoryActivity.this,followRefresh){
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("checkhistory_____onResponse:"+response);
                        if (isSuccess) {
                            // Type "0" empties the list before adding, so a refresh replaces rows
                            // instead of duplicating them. The adapter is notified at once so it
                            // does not keep showing the removed rows.
                            if ("0".equals(type)){
                                list.clear();
                                if (mAdapter!=null) mAdapter.notifyDataSetChanged();
                            }
                            // Each record's order is its position within this response, starting
                            // at 0. For example, a response with 3 records gives orders 0, 1 and
                            // 2, even when they are appended after earlier rows.
                            CheckIn checkIn = new Gson().fromJson(response, CheckIn.class);
                            for (int i = 0; i < checkIn.getData().size(); i++) {
                                checkIn.getData().get(i).setOrder(i);
                                list.add(checkIn.getData().get(i));
                            }
                            // If finishing the refresh throws, the handler returns early, so this
                            // response neither creates the adapter nor marks loading as ended.
                            try {
                                followRefresh.finishRefresh(true);
                            }catch (Exception e){
                                e.printStackTrace();
                                return;
                            }
                            if (index == 1) {
                                mAdapter = new CheckinHistoryAdapter(R.layout.item_checkin_history,list);
                                // Registers this activity as the load-more listener for followRv.
                                // With a preload number of 3, the request fires when the list
                                // scrolls to within 3 items of the end.
                                mAdapter.setOnLoadMoreListener(CheckinHistoryActivity.this,followRv);
                                mAdapter.setPreLoadNumber(3);
                                //监听RecyclerView中子条目中的控件
                                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        view.getId();
                                    }
                                });
                                try {
                                    followRv.setAdapter(mAdapter);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            // Every successful response marks loading as ended, so the adapter
                            // shows its end state after each load.
                            mAdapter.loadMoreEnd();
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //OkHttp错误回调
                        Log.d("waitingjsonerr", e.toString());
                    }
                });
    }


    /**
     * Advances the page counter and loads with type "1", so the new records are appended to the
     * current list rather than replacing it.
     */
    @Override
    public void onLoadMoreRequested() {
        // 上拉加载
        index++;
        loadData("1");

    }
}
