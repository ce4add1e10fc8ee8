/*
 * Shows paged search results for the "search" intent extra in a RecyclerView backed by an
 * AllAuntAdapter. The page number and page size live in the adapter. The list is shared by
 * reference between this activity and the adapter and changed in place. initView builds the list,
 * the refresh and load-more listeners and the adapter. Each listener adjusts the adapter's page
 * number and calls initData, which posts the query. The callback turns each returned entry into an
 * AllAuntBean and notifies the adapter.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.belvetec.healthmall.adapter.AllAuntAdapter;
import com.belvetec.healthmall.bean.AllAuntBean;
import com.belvetec.healthmall.bean.json.SearchJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends MyActivity implements AllAuntAdapter.IonSlidingViewClickListener {
    @BindView(R.id.item_recycler_view)
    RecyclerView search_result_recycler;
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;
    @BindView(R.id.search_result_none)
    RelativeLayout search_result_none;
    private AllAuntAdapter mAdapter;
    /**
     * Null when the activity was started without an intent or without the "search" extra; the
     * value is sent as-is.
     */
    String search;
    /**
     * The same instance is handed to the adapter, so it must be cleared and filled in place rather
     * than replaced.
     */
    List<AllAuntBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            search = intent.getStringExtra("search");
        }
        // Created before the adapter so the adapter receives this instance.
        list = new ArrayList<>();
        // The listeners are set before mAdapter is assigned. This only works because they fire
        // later, on user gestures, once initView has returned.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to the first page and empties the list before
                // reloading.
                mAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; for example, page 2 is followed by page 3, and
                // results are appended to the existing list.
                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                initData();
            }
        });
        mAdapter = new AllAuntAdapter(this, list);
        search_result_recycler.setLayoutManager(new LinearLayoutManager(this));
        search_result_recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The query, page number and page size are sent as form parameters, with numbers converted
        // to strings.
        MyOkHttpUtils.postRequest(WebUrlUtils.homeSearch)
                .addParams("serach", search)
                .addParams("current", "" + mAdapter.getPageNumber())
                .addParams("size", "" + mAdapter.getmPageSize())
                .build()
                .execute(new OnResultCallBack(this,item_smart_refresh) {
                    @Override
                    public void onSuccess(boolean success, String responseBody) {
                        SearchJson searchJson = null;
                        // A body Gson cannot parse leaves searchJson null, which skips both
                        // branches below and leaves the list unchanged.
                        try {
                            searchJson = new Gson().fromJson(responseBody, SearchJson.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (null != searchJson && searchJson.getCode() == 0 && searchJson.getData() != null) {
                            // Page 1 replaces the list contents, and later pages append; the
                            // refresh listener has already cleared it, so this clear also covers
                            // the first load.
                            if (mAdapter.getPageNumber() == 1) {
                                list.clear();
                            }
                            for (SearchJson.Data data : searchJson.getData()) {
                                // Null entries in the data array are skipped rather than failing
                                // the whole page.
                                if (null == data){
                                    continue;
                                }
                                // Only the listed fields come from the response; the four boolean
                                // flags are always false and the phone-like argument is always the
                                // same fixed string.
                                AllAuntBean allAuntBean = new AllAuntBean(data.getHome_img(),
                                        data.getNAME(), data.getPhone(), false, false, false,
                                        data.getAge(), data.getChinese(), data.getCensus(),
                                        data.getWork_experience(), data.getExpect_money(), false,
                                        "138********",data.getId(),data.getUser_id());
                                // The hsName value is split on commas into the sign list, so "a,b"
                                // gives ["a", "b"]. An empty or missing value leaves the bean's
                                // default sign list.
                                if (!StringUtils.isEmpty(data.getHsName())) {
                                    String[] split = data.getHsName().split(",");
                                    List<String> signList = new ArrayList<>();
                                    for (String item : split) {
                                        signList.add(item);
                                    }
                                    allAuntBean.setSignList(signList);
                                }
                                list.add(allAuntBean);
                            }
                            mAdapter.notifyDataSetChanged();
                        }else if(null != searchJson && searchJson.getCode() == 500 ){
                            if (mAdapter.getPageNumber() == 1) {
                                list.clear();
                            }
                            toast(searchJson.getMsg());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * When the list is null or empty, it swaps the refresh layout out for the empty-result view.
     * Nothing here switches them back.
     */
    private void isNone() {
        if (null == list || list.size() == 0) {
            search_result_none.setVisibility(View.VISIBLE);
            item_smart_refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onLockBtnClick(View view, int position) {

    }

    @Override
    public void onStickBtnClick(View view, int position) {

    }
}
