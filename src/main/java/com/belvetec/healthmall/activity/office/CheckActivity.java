/*
 * Shows a list of items awaiting approval, loaded from pushPublicUser, and lets the user reject or
 * approve each one through approvalProcess or reveal a row's phone number. initData builds the
 * RecyclerView and pull-to-refresh, then calls loadData, which appends the reply's rows to the
 * shared list and attaches a fresh CheckAdapter over that list. A pull to refresh and a successful
 * approval both reset index, clear the list and load again, so the rows on screen come from the
 * latest reply. The click handlers read rows from the same list by adapter position, so list and
 * adapter must stay in step.
 */
package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.belvetec.healthmall.activity.office.adapter.CheckAdapter;
import com.belvetec.healthmall.activity.office.bean.Receive;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CheckActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private LinearLayoutManager layoutManager;

    /**
     * Page counter, reset to 1 before each full reload and raised by onLoadMoreRequested; the
     * request built in loadData sends no paging parameters.
     */
    private int index = 1;
    private int pageSize = 15;
    private RefreshLayout mRefreshLayout;
    /**
     * Rows shown by the adapter; cleared in place rather than replaced, so each new CheckAdapter
     * and the click handlers all read the same list object.
     */
    private List<Receive.DataBean> list;
    /**
     * Null until the first successful load; after that, each successful load replaces it with a
     * new adapter over list.
     */
    private CheckAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // The shared office layout, which holds follow_refresh and follow_rv.
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("审批");
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        layoutManager.findFirstVisibleItemPosition();
        followRv.setLayoutManager(layoutManager);
        followRefresh.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                System.out.println("___________下拉");
                // Clearing before the reload keeps the response from being appended after the rows
                // already shown; the adapter is told, as it shows this list until the reply.
                index = 1;
                list.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                loadData("0");
            }
        });
        // Turns off the refresh layout's own pull-up loading; further loads are asked for through
        // the adapter's load-more listener instead.
        followRefresh.setEnableLoadMore(false);
        // Created before the first loadData because the success callback appends to it; the
        // refresh listener registered above only runs on a later pull, by which time list exists.
        list = new ArrayList<>();
        loadData("0");
    }

    @Override
    public void onRightClick(View v) {
        // After the base handling, starts NoticeAddActivity.
        super.onRightClick(v);
        startActivity(new Intent(this, NoticeAddActivity.class));
    }

    /**
     * Fetches with a GET and, only when the callback reports success, appends the rows and
     * rebuilds the adapter; an unsuccessful reply leaves list and the current adapter as they
     * were.
     */
    private void loadData(final String type) {
        MyOkHttpUtils.getRequest(WebUrlUtils.pushPublicUser).build()
                .execute(new OnResultCallBack(this, followRefresh) {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("pushPublicUser_____onResponse:" + response);
                        if (isSuccess) {
                            try {
                                // Malformed JSON or a missing data array throws here and is
                                // caught; rows appended before the failure stay, and the adapter
                                // below is still built.
                                Receive object = new Gson().fromJson(response, Receive.class);
                                for (int i = 0; i < object.getData().size(); i++) {
                                    list.add(object.getData().get(i));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Ends the pull-to-refresh animation; the guard keeps a failure
                                // here from stopping the adapter setup that follows.
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A new adapter each time, but over the same list, so rows appended by
                            // earlier loads are still shown.
                            mAdapter = new CheckAdapter(R.layout.item_office_check, list);
                            mAdapter.setOnLoadMoreListener(CheckActivity.this, followRv);
                            // The adapter asks for more about three rows before the end of the
                            // list comes into view.
                            mAdapter.setPreLoadNumber(3);
                            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        // Reject sends type 0 and approve type 1 with the row's
                                        // id; the size check skips a position no longer in list,
                                        // for example after a clear the screen has not yet caught
                                        // up with.
                                        case R.id.cancal: {
                                            if (list.size() > position)
                                                save("0",list.get(position).getId());
                                            break;
                                        }
                                        case R.id.confirm: {
                                            if (list.size() > position)
                                                save("1",list.get(position).getId());
                                            break;
                                        }
                                        case R.id.phone_img_r: {
                                            // view is the clicked child, so the icon is looked up
                                            // inside it, while the number's text view is found
                                            // through the whole row at that position.
                                            ImageView phoneImg = view.findViewById(R.id.phone_img);
                                            Util.setAnimation(phoneImg);
                                            TextView phone = layoutManager.findViewByPosition(position).findViewById(R.id.item_c_phone);
                                            // If isYc is true, every visible row is set back to its
                                            // getPhoneyc text with isYc true (a child past the list,
                                            // the load-more footer, is skipped).
                                            // The clicked row then shows getPhone with isYc false.
                                            // Otherwise only the clicked row switches to
                                            // getPhoneyc with isYc true.
                                            if (list.get(position).getPublicMessage().isYc()) {
                                                for (int i = 0; i < followRv.getChildCount(); i++) {
                                                    int row = followRv.getChildAdapterPosition(followRv.getChildAt(i));
                                                    if (row < 0 || row >= list.size()) continue;
                                                    TextView rowPhone = followRv.getChildAt(i).findViewById(R.id.item_c_phone);
                                                    rowPhone.setText(list.get(row).getPublicMessage().getPhoneyc());
                                                    list.get(row).getPublicMessage().setYc(true);
                                                }
                                                phone.setText(list.get(position).getPublicMessage().getPhone());
                                                list.get(position).getPublicMessage().setYc(false);
                                            } else {
                                                phone.setText(list.get(position).getPublicMessage().getPhoneyc());
                                                list.get(position).getPublicMessage().setYc(true);
                                            }
                                            break;
                                        }
                                    }
                                }
                            });

                            try {
                                followRv.setAdapter(mAdapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Marks loading as finished with no more data; the false argument
                            // keeps the end-of-list footer visible instead of hiding it.
                            mAdapter.loadMoreEnd(false);
                        }
                    }
                });
    }

    /**
     * Posts the decision with the row id, toasts the server's msg and, when code is 0, reloads
     * from scratch; any other code leaves the list unchanged.
     */
    private void save(String type, String id) {
        System.out.println("_______type:" + type);
        System.out.println("_______id:" + id);
        MyOkHttpUtils.postRequest(WebUrlUtils.approvalProcess).addParams("type", type).addParams("id", id).build()
                .execute(new OnResultCallBack(this, "") {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("selectPushAyGz_____onResponse:" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            Util.showToastShort(CheckActivity.this, object.get("msg") + "");
                            // Appending an empty string makes a numeric 0 and a string "0" compare
                            // alike: code 0 becomes "0" and passes, code 1 becomes "1" and does
                            // not.
                            if ("0".equals(object.get("code") + "")) {
                                index = 1;
                                // mAdapter exists here, since the only caller is a click from it;
                                // clearing and notifying first stops the old rows staying on
                                // screen until the reply.
                                list.clear();
                                mAdapter.notifyDataSetChanged();
                                loadData("0");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Raises index and loads with type "1"; loadData appends the reply to list without clearing
     * it.
     */
    @Override
    public void onLoadMoreRequested() {
        index++;
        loadData("1");
    }
}
