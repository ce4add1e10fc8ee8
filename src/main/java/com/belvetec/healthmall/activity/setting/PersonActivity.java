/*
 * Shows a paged list of people from the user-message endpoint, with pull-to-refresh reloading page
 * 1 and the adapter's load-more fetching the pages after it. The fields index, list and mAdapter
 * are shared by every load. loadData takes "0" to start over, clearing rows before adding them, or
 * "1" to append a page. onResume and the refresh listener reset index to 1 and start a new list
 * before loading, while onLoadMoreRequested raises index first. Tapping a row's edit control opens
 * PersonAddActivity with that row's bean, and returning from it reloads through onResume.
 */
package com.belvetec.healthmall.activity.setting;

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
import com.belvetec.healthmall.activity.office.bean.Person;
import com.belvetec.healthmall.activity.setting.adapter.PersonAdapter;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//人员管理
public final class PersonActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;

    private PersonAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private List<Person.DataBean> list;
    /**
     * One-based page number, sent as "current"; each load reads it at request time, so it must be
     * set before loadData is called.
     */
    private int index = 1;
    /**
     * Rows asked for per page, sent as "size"; with 15, page 2 covers rows 16 to 30.
     */
    private int pageSize = 15;
    private RefreshLayout mRefreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("人员管理");

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直布局，这也是默认的
        layoutManager.findFirstVisibleItemPosition();
        followRv.setLayoutManager(layoutManager);
        followRefresh.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                System.out.println("___________下拉");
                // Refresh starts over: page 1 and a fresh list, so the success branch builds a new
                // adapter around the new list.
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // Next pages come only through the adapter's load-more callback, onLoadMoreRequested, not
        // from the refresh layout's footer.
        followRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(new Intent(this, PersonAddActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, for example after the edit screen finishes, so
        // edited rows are reloaded from page 1 into a new adapter.
        index = 1;
        list = new ArrayList<>();

        loadData("0");

    }

    /**
     * Requests page index of size pageSize; type "0" replaces the rows and "1" appends them. On a
     * failed result, Paging.failed decides the page number kept in index.
     */
    private void loadData(String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.getUserMessage)
                .addParams("current", index + "")
                .addParams("size", pageSize + "")
                .build().execute(new OnResultCallBack(this, followRefresh) {
            @Override
            public void onSuccess(boolean flag, String response) {
                System.out.println("getUserMessage_____onResponse:" + response + "__" + flag);

                if (flag) {
                    // For a reset, rows are dropped before page 1's rows are added, so loading
                    // page 1 again does not append duplicates.
                    if ("0".equals(type)) {
                        list.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // The whole response is parsed as Person, and getData() holds this page's
                    // rows.
                    Person person = new Gson().fromJson(response, Person.class);

                    // Appends this page's rows after those already loaded, so list grows page by
                    // page in server order.
                    for (int i = 0; i < person.getData().size(); i++) {
                        list.add(person.getData().get(i));
                    }
                    try {
                        // Stops the pull-to-refresh spinner after a successful load; an exception
                        // here is printed and ignored, so the rows are still shown.
                        followRefresh.finishRefresh(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only page 1 creates and attaches an adapter. Later pages fill the same
                    // `list` the existing adapter holds and notify it.
                    if (index == 1) {
                        mAdapter = new PersonAdapter(R.layout.item_setting_person, list);
                        // Registers this activity as the load-more listener bound to followRv, so
                        // scrolling near the end calls onLoadMoreRequested.
                        mAdapter.setOnLoadMoreListener(PersonActivity.this, followRv);
                        mAdapter.setPreLoadNumber(3); //预加载倒数第三个item时是否添加数据， 可根据自己需求调整
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                if (view.getId() == R.id.bianji) {
                                    Intent intent = new Intent(getActivity(), PersonAddActivity.class);
                                    // Position indexes the tapped adapter's own rows; `list` may
                                    // already be a new, still empty list while a reload runs.
                                    intent.putExtra("bean", (Serializable) adapter.getData().get(position));
                                    startActivity(intent);
                                }
                            }
                        });
                        try {
                            followRv.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // A later page has already been added to the list the adapter shares, so a
                        // redraw is enough.
                        mAdapter.notifyDataSetChanged();
                    }
                    // An empty page marks the end; otherwise load-more is re-armed for the next
                    // page.
                    if (person.getData().size() > 0) {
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
        // Moves to the next page before loading it; after page 1 with 15 rows, index becomes 2 and
        // loadData("1") appends rows 16 to 30.
        index += 1;
        loadData("1");
    }


}
