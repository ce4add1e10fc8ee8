/*
 * Shows a paged list of birthday reminders, each row a name and a line built from birth date, age
 * and days left. initView wires pull-to-refresh and load-more to the adapter's page number and the
 * shared list. initData then picks one of three endpoints: all customers' birthdays when the
 * intent carries a non-empty "type" extra, otherwise the employer or aunt list according to
 * StringUtils.isEmployer. Each request sends the adapter's current page and page size, and its
 * success callback appends parsed rows to list and tells the adapter to redraw.
 */
package com.belvetec.healthmall.activity.aunt;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AuntCareAdapter;
import com.belvetec.healthmall.bean.AuntCareBean;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿姨关怀
 */
public class AuntCareActivity extends MyActivity {

    /**
     * Pull-to-refresh container whose refresh and load-more events drive paging; it is also handed
     * to every request callback.
     */
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;
    @BindView(R.id.item_recycler_view)
    RecyclerView aunt_care_recycler;
    /**
     * Holds the page number and page size read by every request, and renders list.
     */
    AuntCareAdapter auntCareAdapter;
    /**
     * Shared with the adapter by reference, so rows appended in the callbacks appear once
     * notifyDataSetChanged runs.
     */
    List<AuntCareBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_care;
    }

    @Override
    protected void initView() {
        // Only employers get a title set here.
        if (StringUtils.isEmployer)
            setTitle("雇主关怀");
        list = new ArrayList<>();
        // Refresh resets to page 1 and empties the list before loading, so the first page replaces
        // old rows instead of being appended to them. The listener reads auntCareAdapter only when
        // it fires, after the adapter has been created further down.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                auntCareAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        //加载更多
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page without clearing, so its rows are appended;
                // after pages 1 and 2 have loaded, the next request sends current=3.
                auntCareAdapter.setPageNumber(auntCareAdapter.getPageNumber() + 1);
                initData();
            }
        });
        auntCareAdapter = new AuntCareAdapter(this, list);
        aunt_care_recycler.setLayoutManager(new LinearLayoutManager(this));
        aunt_care_recycler.setAdapter(auntCareAdapter);
    }

    @Override
    protected void initData() {
        // Any non-empty "type" extra selects the all-customer view and its title. This check runs
        // again on every refresh and load-more, so paging keeps using the same endpoint.
        if (!"".equals(Util.isNullString(getIntent().getStringExtra("type")))) {
            setTitle("客户生日");
            getAllData();
        } else {
            if (StringUtils.isEmployer)
                getEmployerData();
            else
                getAuntData();
        }
    }

    /**
     * 雇主生日提醒
     */
    private void getEmployerData() {
        // The employer endpoint's body is parsed as a bare JSON array, while the other two
        // requests read the array under "data".
        MyOkHttpUtils
                .getRequest(WebUrlUtils.employerCare)
                .addParams("current", "" + auntCareAdapter.getPageNumber())
                .addParams("size", "" + auntCareAdapter.getmPageSize())
                .build()
                .execute(new OnResultCallBack(this, item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each row is the name plus text joined from the birth, age and
                                // days fields. For example, birth "03-12", age "30" and days "3" give
                                // "03-12，30岁生日，还有3天". getString throws if any key is missing,
                                // which stops the loop.
                                list.add(new AuntCareBean(jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("birth") + "，" +
                                                jsonArray.getJSONObject(i).getString("age") + "岁生日，还有" +
                                                jsonArray.getJSONObject(i).getString("days") + "天"));
                            }
                            // Redraws only after the whole page has parsed. A JSONException skips
                            // this, leaving any rows added before the failure in list but not yet
                            // shown.
                            auntCareAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 阿姨的生日提醒
     */
    private void getAuntData() {
        MyOkHttpUtils
                .getRequest(WebUrlUtils.auntCare)
                .addParams("current", "" + auntCareAdapter.getPageNumber())
                .addParams("size", "" + auntCareAdapter.getmPageSize())
                .build()
                .execute(new OnResultCallBack(this, item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        try {
                            // Here the rows sit in the "data" array of a JSON object; each row is
                            // formatted as in getEmployerData.
                            JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add(new AuntCareBean(jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("birth") + "，" +
                                                jsonArray.getJSONObject(i).getString("age") + "岁生日，还有" +
                                                jsonArray.getJSONObject(i).getString("days") + "天"));
                            }
                            auntCareAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 首页所有客户生日
     */
    private void getAllData() {
        // Sends the same paging parameters as the other two requests, but to the all-customer
        // birthday endpoint chosen by the "type" extra.
        MyOkHttpUtils
                .getRequest(WebUrlUtils.showBirthday)
                .addParams("current", "" + auntCareAdapter.getPageNumber())
                .addParams("size", "" + auntCareAdapter.getmPageSize())
                .build()
                .execute(new OnResultCallBack(this, item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        try {
                            // A body without a "data" array throws JSONException, so nothing is
                            // added for this page.
                            JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add(new AuntCareBean(jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("birth") + "，" +
                                                jsonArray.getJSONObject(i).getString("age") + "岁生日，还有" +
                                                jsonArray.getJSONObject(i).getString("days") + "天"));
                            }
                            auntCareAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }
}
