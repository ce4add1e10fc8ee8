/*
 * Shows a paged list of account records fetched from the recordshowIcomeRecord endpoint, with
 * pull-to-refresh and loading of further pages as the user scrolls. The fields index and list are
 * shared state. onResume and the refresh listener reset them to page 1 and a fresh list, and
 * onLoadMoreRequested increments index. The callback in loadData fills list, then either builds a
 * new UpdateAccountAdapter (page 1) or notifies the existing one. Tapping a row's item_l child
 * opens UpdateAccountDetailsActivity with that record's id, and the right title icon opens
 * UpdateAccountAddActivity to create a record.
 */
package com.belvetec.healthmall.activity.finance;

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
import com.belvetec.healthmall.activity.finance.adapter.UpdateAccountAdapter;
import com.belvetec.healthmall.activity.office.bean.Account;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateAccountActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    private LinearLayoutManager layoutManager;
    private UpdateAccountAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * Page number sent as the current parameter; it starts at 1, and the value 1 is what makes
     * loadData build a new adapter instead of notifying the old one.
     */
    private int index = 1;
    /**
     * Rows asked for per page, sent as the size parameter.
     */
    private int pageSize = 15;
    /**
     * Rows shown so far. Every reload replaces it with a new instance, and the page-1 adapter is
     * built over whichever instance is current at that moment.
     */
    private List<Account.BodyBean.RecordsBean> list;

    @Override
    protected void initView() {
        setLeftTitle("返回");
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
        // A pull-down starts again from page 1 with a new list. The success path in loadData ends
        // the spinner by calling finishRefresh on followRefresh.
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                System.out.println("___________下拉");
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // Paging comes from the adapter's load-more callback, not from this layout, so the layout
        // handles only the pull-down refresh.
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        Intent intent = new Intent(this, UpdateAccountAddActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        index = 1;
        list = new ArrayList<>();
        loadData("0");
    }

    /**
     * load "0" clears the list before adding rows, and "1" appends the next page. When success is
     * false, the list and adapter are left as they were; a failed next page is asked for again
     * when the end is next reached.
     */
    private void loadData(String load) {
        System.out.println("_________"+WebUrlUtils.recordshowIcomeRecord);
        MyOkHttpUtils.getRequest(WebUrlUtils.recordshowIcomeRecord)
                .addParams("current", index + "")
                .addParams("size", pageSize + "")
                .build()
                .execute(new OnResultCallBack(this, followRefresh) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("recordshowIcomeRecord_____onResponse:" + response + "__" + success);
                        if (!success) {
                            index = Paging.failed(load, index, mAdapter);
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            // A response without data.data throws here and the outer catch drops
                            // it, so list and adapter stay as they were.
                            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("data");
                            // isAdmin becomes true only when the first row of data.data has a
                            // user_name key, because get throws JSONException for a missing key;
                            // an empty array leaves it false. The flag is then set on every record
                            // of this page.
                            boolean isAdmin = false;
                            if (jsonArray.length() > 0) {
                                try {
                                    String userName = "" + jsonArray.getJSONObject(0).get("user_name");
                                    isAdmin = true;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    isAdmin = false;
                                }
                            }
                            // Clearing happens only after the response has parsed, so a reload
                            // that fails to parse keeps the old rows on screen.
                            if ("0".equals(load)) {
                                list.clear();
                                if(mAdapter!=null)mAdapter.notifyDataSetChanged();
                            }
                            // The rows themselves come from body.records of the same response,
                            // parsed by Gson. setIsManager also changes the element just added to
                            // list, since both refer to the same record object.
                            Account account = new Gson().fromJson(response, Account.class);
                            for (int i = 0; i < account.getBody().getRecords().size(); i++) {
                                list.add(account.getBody().getRecords().get(i));
                                account.getBody().getRecords().get(i).setIsManager(isAdmin);
                            }
                            try {
                                // Ends the pull-down animation that onRefresh started.
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The adapter is created only for page 1, over the current list.
                            // onResume and onRefresh replace the list, so the new adapter must
                            // bind to that new instance, and later pages reuse it and notify it.
                            if (index == 1) {
                                mAdapter = new UpdateAccountAdapter(R.layout.item_finance_updateaccount_admin, list);
                                mAdapter.setOnLoadMoreListener(UpdateAccountActivity.this, followRv);
                                // Asks for the next page once the list is scrolled to within 3
                                // rows of its end.
                                mAdapter.setPreLoadNumber(3);
                                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.item_l:
                                                try {
                                                    Intent intent = new Intent(UpdateAccountActivity.this.getActivity(), UpdateAccountDetailsActivity.class);
                                                    // position indexes list, the same instance the
                                                    // adapter was built over, so it picks the tapped
                                                    // row's record.
                                                    intent.putExtra("id", list.get(position).getId());
                                                    startActivity(intent);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            default:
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
                            // A non-empty page keeps load-more active, and an empty page marks the
                            // end. Example: page 1 returns 15 rows, so loadMoreComplete is called;
                            // page 2 returns 0 rows, so loadMoreEnd puts the footer in its end
                            // state.
                            if (account.getBody().getRecords().size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        index++;
        loadData("1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_updateaccount;
    }

}
