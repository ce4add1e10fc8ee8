/*
 * Shows a ranking list fetched from orderSort, numbering the rows in the order the server returns
 * them. initData sets up the RecyclerView and pull-to-refresh. Both the first load and each pull
 * call loadData("0"). loadData clears the list, parses the JSON with Gson, appends each item with
 * rank i+1, ends the refresh animation, creates the adapter when index is 1, and then marks
 * load-more as finished. The list field is handed to the adapter, so changes to it show up in the
 * list view. onRightClick opens the system content picker for any file type.
 */
package com.belvetec.healthmall.activity.total;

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
import com.belvetec.healthmall.activity.office.bean.Rank;
import com.belvetec.healthmall.activity.total.adapter.RankAdapter;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

public final class RankActivity extends MyActivity  implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    /**
     * Reset to 1 on each pull and incremented on load-more; in loadData it only decides whether a
     * new adapter is created.
     */
    private int index = 1;
    private int pageSize = 15;
    private LinearLayoutManager layoutManager;
    /**
     * Shared with RankAdapter once the adapter is built from it, so adding to it changes what the
     * list shows.
     */
    private List<Rank.DataBean> list;
    private RankAdapter mAdapter;
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.total_rank;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setLeftColor(getResources().getColor(R.color.white));
        setLeftIcon(getResources().getDrawable(R.mipmap.back_white));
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
                mRefreshLayout = refreshlayout;
                System.out.println("___________下拉");
                index = 1;
                // The old adapter keeps the previous list object. Because index is 1 again,
                // loadData builds a new adapter around this fresh list.
                list = new ArrayList<>();
                // Type "0" makes loadData clear the list before adding the response items.
                loadData("0");

            }
        });
        // Load-more on the refresh layout itself is off; paging requests come through the
        // adapter's load-more listener instead.
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();
        loadData("0");

    }


    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type may be picked, limited to openable content, with request code 0.
        intent.setType("*/*");
        startActivityForResult(intent, 0);
    }

    private void loadData(final String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.orderSort)

                .build().execute(new OnResultCallBack(this, followRefresh) {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("orderSort_____onResponse:" + response + "__" + isSuccess);
                if (isSuccess) {
                    if ("0".equals(type)) {
                        list.clear();
                        // Telling the adapter right after clearing keeps it from drawing rows that
                        // are no longer in the list.
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    }
                    Rank rank = new Gson().fromJson(response, Rank.class);
                    // 按返回顺序编号排名，从1开始
                    for (int i = 0; i < rank.getData().size(); i++) {
                        Rank.DataBean dataBean = rank.getData().get(i);
                        list.add(rank.getData().get(i));
                        // The object just added is ranked, so the list entry carries the number.
                        // For example, the third item gets rank 3. On a load-more response
                        // numbering starts again at 1, because i counts within this response only.
                        dataBean.setRank(i+1);
                    }

                    try {
                        // Ends the pull animation; any exception is printed and otherwise ignored.
                        followRefresh.finishRefresh(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter is built only for the first page; later pages reuse it and the
                    // list it holds.
                    if (index == 1) {
                        mAdapter = new RankAdapter(R.layout.item_total_rank, list);
                        mAdapter.setOnLoadMoreListener(RankActivity.this, followRv);
                        // The adapter asks for more data when three rows remain before the end.
                        mAdapter.setPreLoadNumber(3);
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                switch (view.getId()) {
                                }
                            }
                        });
                        try {
                            followRv.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Signals to the adapter that all data has been loaded, so it shows its end
                    // state instead of requesting another page.
                    mAdapter.loadMoreEnd();

                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Type "1" keeps the existing items and appends the new ones.
        index++;
        loadData("1");
    }
}
