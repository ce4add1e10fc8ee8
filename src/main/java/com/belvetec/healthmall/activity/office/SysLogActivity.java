package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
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
import com.belvetec.healthmall.activity.office.adapter.LogAdapter;
import com.belvetec.healthmall.activity.office.bean.LogBean2;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Paged message list from selectByUserIdUserInform. The page number and page size go as "current"
 * and "size", and the day picked from the title bar ("" for none) as "time".
 */
public final class SysLogActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener{

   

    @Override
    protected int getLayoutId() {
        return R.layout.office_log;
    }

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private RefreshLayout mRefreshLayout;
    private List<LogBean2.BodyBean.RecordsBean> list;
    private LinearLayoutManager layoutManager;
    /**
     * index is the 1-based page sent as "current". Every fresh load puts it back to 1.
     */
    private int index = 1;
    private int pageSize = 15;
      private LogAdapter mAdapter;
    @Override
    protected void initView() {
         

        setLeftTitle("返回");
        setRightTitle("选择日期 ");


    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // Only the extra "0" gives the internal-messages title. Any other value, or no extra at
        // all, shows the system title.
        if ("0".equals(getIntent().getStringExtra("type"))){
            setTitle("内部消息");
        }else {
            setTitle("系统消息");
        }
       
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
                // Pull to refresh restarts at page 1 with a new list object. The adapter built for
                // page 1 will wrap that new list.
                mRefreshLayout = refreshLayout;
                System.out.println("___________下拉");
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // 关闭上拉加载
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();
        loadData("0");
        

    }
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
           new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                Calendar calendar = Calendar.getInstance();
                               calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month - 1);
                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                // The right title shows the chosen date as year-month-day plus a
                                // space, and time keeps it without the space. The list then
                                // reloads from page 1, filtered to that day.
                                setRightTitle(year+"-"+month+"-"+day+" ");
                               time=year+"-"+month+"-"+day;
                                index = 1;
                                list = new ArrayList<>();
                                loadData("0");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
           
    }
       String time="";
    /**
     * type is "0" for a fresh load that clears the list before adding rows, and "1" to append the
     * next page.
     */
    private void loadData(String type) {
       MyOkHttpUtils.getRequest(WebUrlUtils.selectByUserIdUserInform)
                .addParams("current",""+index)
                .addParams("size",""+pageSize)
                .addParams("time",time)
                .build()
                .execute(new OnResultCallBack(SysLogActivity.this,followRefresh) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("selectByUserIdUserInform_____onResponse:" + response + "__" + success);
                        // When success is false, the list is left as it was.
                        if (success) {
                            if ("0".equals(type)) {
                                // Clearing and notifying before the new rows arrive stops the old
                                // adapter from showing rows that are gone.
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            LogBean2 logBean2=new Gson().fromJson(response,LogBean2.class);
                            for (int j = 0; j <logBean2.getBody().getRecords().size(); j++) {
                                list.add(logBean2.getBody().getRecords().get(j));
                            }

                            try {
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only page 1 builds and attaches a new adapter. Later pages add to
                            // the same list object that adapter already wraps and notify it.
                            if (index == 1) {
                                mAdapter = new LogAdapter(R.layout.item_office_log, list);
                                mAdapter.setOnLoadMoreListener(SysLogActivity.this, followRv);
                                // The adapter asks for more once the list scrolls within 3 items
                                // of its end.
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
                            // Every page lets the adapter ask for the next one, and an empty page
                            // then ends with loadMoreEnd, which marks the list as having no more pages.
                            mAdapter.loadMoreComplete();
                            if (logBean2.getBody().getRecords().isEmpty()) {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // A failed next page is asked for again, not skipped.
                            index = Paging.failed(type, index, mAdapter);
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are logged. The rows already shown stay as they are, and a
                        // failed next page is asked for again.
                        Log.d("waitingjsonerr", e.toString());
                        index = Paging.failed(type, index, mAdapter);
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request, and "1" makes the result add onto the
        // current rows.
        index++;
        loadData("1");
    }
}
