/*
 * Pages of orders are fetched from memberorder through MyOkHttpLoginUtils, parsed with Gson into
 * OrderBean and kept in list, which the adapter shares. page moves forward only after a successful
 * response, so a failed load-more asks for the same page again. The fragment registers on the bus
 * in initData and unregisters in onDestroyView, so the reload handler is live only while the view
 * exists.
 */
package com.belvetec.healthmall.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.health.activity.order.OrderDetailActivity;
import com.belvetec.healthmall.health.adapter.OrderAdapter;
import com.belvetec.healthmall.health.bean.OrderBean;
import com.belvetec.healthmall.health.event.MsgEvent;
import com.belvetec.healthmall.other.EventBusManager;
import com.belvetec.healthmall.util.MyOkHttpLoginUtils;
import com.belvetec.healthmall.util.WebUrlUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.base.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

// One tab of OrderListActivity: the user's orders of one status ("" for all), a page at a time. A row (or its
// button) opens OrderDetailActivity; an order changed there (MsgEvent 11) reloads the list.
public class OrderFragment extends BaseLazyFragment<MyActivity> {

    /**
     * Both views are looked up in initView and stay null until then.
     */
    SmartRefreshLayout item_smart_refresh;
    RecyclerView item_recycler_view;

    /**
     * The adapter is given this same list, so changes made here show up after
     * notifyDataSetChanged.
     */
    private final List<OrderBean.BodyBean.ListsBean> list = new ArrayList<>();
    private OrderAdapter adapter;
    /** The last page shown, from 1 */
    private int page = 1;

    /**
     * The status is stored in the arguments under "status" and sent as the request's status
     * parameter on every load.
     */
    public static Fragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        item_smart_refresh = findViewById(R.id.item_smart_refresh);
        item_recycler_view = findViewById(R.id.item_recycler_view);
        adapter = new OrderAdapter(R.layout.item_order, list);
        // The adapter shows list itself, so the clicked position indexes the same order in list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.BodyBean.ListsBean order = list.get(position);
                // Integer.parseInt throws on a null or non-numeric status, so the server's status
                // must be numeric text.
                startActivity(new Intent(getAttachActivity(), OrderDetailActivity.class)
                        .putExtra("id", order.getId()).putExtra("type", Integer.parseInt(order.getStatus())));
            }
        });
        item_recycler_view.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        item_recycler_view.setAdapter(adapter);
        // Pulling down always asks for page 1, which replaces the rows.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(1);
            }
        });
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, page is 2, so load-more asks for 3. If
                // that request fails, page stays 2 and the next load-more asks for 3 again.
                loadData(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        // Registering comes before the first load. Because the handler is sticky, a MsgEvent
        // already posted as sticky is delivered as soon as the fragment registers.
        EventBusManager.register(this);
        loadData(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering once the view is gone stops handleData from calling loadData against
        // destroyed views.
        EventBusManager.unregister(this);
    }

    /** Page 1 replaces the rows, a later page is added after them. */
    private void loadData(final int index) {
        // getArguments() must not be null; a fragment made through newInstance always has
        // arguments.
        MyOkHttpLoginUtils.getRequest(WebUrlUtils2.memberorder)
                .addParams("status", getArguments().getString("status"))
                .addParams("page", index + "")
                .build().execute(new OnResultCallBack(getAttachActivity(), item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String json) {
                // The response is parsed before success is checked. When success is false or body
                // is missing, list and page stay unchanged.
                OrderBean bean = new Gson().fromJson(json, OrderBean.class);
                if (!success || bean.getBody() == null) {
                    return;
                }
                if (index == 1) {
                    list.clear();
                }
                // page changes only here, after a successful response.
                page = index;
                // For page 1 the rows become just this page; later pages are appended, so page 3
                // goes after the rows of pages 1 and 2.
                list.addAll(bean.getBody().getLists());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Since this subscription is sticky, a type-11 event still held by the bus can trigger a
     * reload right at registration, on top of the initial load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MsgEvent event) {
        // Only type 11 reloads the list; other types, such as 4, are ignored here.
        if (event.getType() == 11) {
            loadData(1);
        }
    }
}
