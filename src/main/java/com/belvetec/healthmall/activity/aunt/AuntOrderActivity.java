/*
 * Shows a paged list of aunt orders in a RecyclerView inside a pull-to-refresh layout. initView
 * creates the backing list and the adapter, and wires the refresh and load-more gestures. Each
 * gesture changes the page number kept on the adapter and then calls initData, which requests that
 * page and appends the parsed rows to the shared list. The adapter holds both the page number and
 * the page size, so it must exist before initData runs.
 */
package com.belvetec.healthmall.activity.aunt;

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
import com.belvetec.healthmall.adapter.AuntOrderAdapter;
import com.belvetec.healthmall.bean.AuntOrderBean;
import com.belvetec.healthmall.bean.json.AuntOrderJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class AuntOrderActivity extends MyActivity {
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;
    @BindView(R.id.item_recycler_view)
    RecyclerView aunt_order_recycler;

    /**
     * Backing list shared with the adapter by reference: rows are appended here and the adapter is
     * then told to redraw.
     */
    List<AuntOrderBean> list;
    AuntOrderAdapter auntOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_order;
    }

    @Override
    protected void initData() {
        // Sends the adapter's current page and page size as the current and size parameters. For
        // example, after one load-more from page 1 this sends current=2 and the size from
        // getmPageSize.
        MyOkHttpUtils.getRequest(WebUrlUtils.auntOrder)
                .addParams("current", "" + auntOrderAdapter.getPageNumber())
                .addParams("size", "" + auntOrderAdapter.getmPageSize())
                .build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                if(isSuccess){
                    AuntOrderJson auntOrderJson=new Gson().fromJson(response, AuntOrderJson.class);
                    // A null body or a null data list ends the callback without touching the list
                    // or the adapter.
                    if(auntOrderJson == null || auntOrderJson.getData() == null){
                        return;
                    }

                    // Each server item becomes one AuntOrderBean appended after the existing rows,
                    // so a refresh relies on the list having been cleared before the request.
                    for(AuntOrderJson.Data oneData:auntOrderJson.getData()){
                        list.add(new AuntOrderBean(oneData.getImg_url(), oneData.getName(),
                                oneData.getAge(), oneData.getChinese(),oneData.getCensus(),oneData.getWork_experience(),
                                oneData.getMoney(),oneData.getSign_time(),oneData.getStatus()));
                    }
                    // A single notify after the whole loop redraws every row appended by this
                    // response.
                    auntOrderAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The list is created first because the adapter built at the end of this method wraps this
        // same instance.
        list = new ArrayList<>();
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts from page 1 and empties the list before requesting again.
                auntOrderAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps the page kept on the adapter, then requests that page.
                auntOrderAdapter.setPageNumber(auntOrderAdapter.getPageNumber() + 1);
                initData();
            }
        });
        // The listeners above only reach auntOrderAdapter when a gesture fires, and a gesture can
        // only fire after this assignment has run.
        auntOrderAdapter=new AuntOrderAdapter(this,list);
        aunt_order_recycler.setLayoutManager(new LinearLayoutManager(this));
        aunt_order_recycler.setAdapter(auntOrderAdapter);
    }

}
