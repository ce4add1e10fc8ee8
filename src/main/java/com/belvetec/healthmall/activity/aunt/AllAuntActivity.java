/*
 * Shows a paged, filterable list of either employer records or aunt records, switched by
 * StringUtils.isEmployer, and lets the user lock or pin each row. initView builds the result list
 * and three dropdown panels, and taps in those panels write into searchMap and the five filter
 * maps. initData then calls getEmployerData or getAuntData, which turn those maps into request
 * parameters and add the parsed rows to list when a response succeeds. Pull-to-refresh, each
 * panel's confirm row and every pin change reset the adapter's page to 1 and clear list before
 * reloading, while load-more only advances the page. Service types come from a cache in DataUtils,
 * which getType fills when it is empty.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AllAuntAdapter;
import com.belvetec.healthmall.adapter.AllAuntMoreScreenAdapter;
import com.belvetec.healthmall.adapter.AllAuntTypeAdapter;
import com.belvetec.healthmall.bean.AddAuntLeftBean;
import com.belvetec.healthmall.bean.AllAuntBean;
import com.belvetec.healthmall.bean.MoreScreenBean;
import com.belvetec.healthmall.bean.json.AllAuntJson;
import com.belvetec.healthmall.bean.json.AuntServiceJson;
import com.belvetec.healthmall.builder.MyGetBuilder;
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One screen lists either employers or aunts, chosen by StringUtils.isEmployer. Three dropdown
 * panels (service type, sort order, more filters) feed searchMap and the filter maps. Those selections
 * are read again each time a page is requested.
 */
public class AllAuntActivity extends MyActivity implements AllAuntAdapter.IonSlidingViewClickListener {
    /**
     * Main result list. Its adapter renders the shared list field, so every reload works by
     * changing that list and then notifying the adapter.
     */
    @BindView(R.id.item_recycler_view)
    RecyclerView all_aunt_recycler;
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;

    /**
     * Header tabs. Each one toggles its own dropdown panel and hides the other two.
     */
    @BindView(R.id.all_aunt_serve_type)
    LinearLayout all_aunt_serve_type;
    @BindView(R.id.all_aunt_syn_rank)
    LinearLayout all_aunt_syn_rank;
    @BindView(R.id.all_aunt_more_screen)
    LinearLayout all_aunt_more_screen;

    /**
     * Each dropdown has a container (the _ll view), a confirm row (true_ll) and a cancel row
     * (false_ll). Only the confirm row triggers a reload; the other two just hide the container.
     */
    @BindView(R.id.all_aunt_serve_type_ll)
    LinearLayout all_aunt_serve_type_ll;
    @BindView(R.id.all_aunt_serve_type_true_ll)
    LinearLayout all_aunt_serve_type_true_ll;
    @BindView(R.id.all_aunt_serve_type_false_ll)
    LinearLayout all_aunt_serve_type_false_ll;
    @BindView(R.id.all_aunt_serve_type_recycler)
    RecyclerView all_aunt_serve_type_recycler;//服务类型recycler

    @BindView(R.id.all_aunt_syn_rank_ll)
    LinearLayout all_aunt_syn_rank_ll;
    @BindView(R.id.all_aunt_syn_rank_true_ll)
    LinearLayout all_aunt_syn_rank_true_ll;
    @BindView(R.id.all_aunt_syn_rank_false_ll)
    LinearLayout all_aunt_syn_rank_false_ll;
    @BindView(R.id.all_aunt_syn_rank_recycler)
    RecyclerView all_aunt_syn_rank_recycler;//综合排序recycler

    @BindView(R.id.all_aunt_more_screen_ll)
    LinearLayout all_aunt_more_screen_ll;
    @BindView(R.id.all_aunt_more_screen_true_ll)
    LinearLayout all_aunt_more_screen_true_ll;
    @BindView(R.id.all_aunt_more_screen_false_ll)
    LinearLayout all_aunt_more_screen_false_ll;
    @BindView(R.id.all_aunt_more_screen_recycler)
    RecyclerView all_aunt_more_screen_recycler;

    /**
     * Rows shown by mAdapter, which was built with this same instance. Clearing or adding here and
     * then calling notifyDataSetChanged is how the screen updates, and positions from adapter
     * callbacks index into this list.
     */
    private List<AllAuntBean> list;
    /**
     * Service-type chips, multi-select. The list starts with one seed entry and is rebuilt from
     * the DataUtils cache in initData.
     */
    private List<AddAuntLeftBean> typeList;
    /**
     * Sort choices built from DataUtils.getSynRank(), single-select.
     */
    private List<AddAuntLeftBean> rankList;
    private List<MoreScreenBean> moreList;

    private AllAuntAdapter mAdapter;
    private AllAuntTypeAdapter typeAdapter;
    private AllAuntTypeAdapter rankAdapter;
    private AllAuntMoreScreenAdapter allAuntMoreScreenAdapter;

    //当前选中的查询条件
    private LinkedHashMap<String, String> searchMap;

    //更多筛选的条件
    private LinkedHashMap<String, String> serviceMap;//工作经验
    private LinkedHashMap<String, String> ageMap;//年龄
    private LinkedHashMap<String, String> birthplaceMap;//籍贯
    private LinkedHashMap<String, String> zodiacMap;//属相
    private LinkedHashMap<String, String> constellationMap;//星座


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_aunt;
    }

    @Override
    protected void initView() {
        // Only the title changes here. The request path is chosen again on every load in initData.
        if (StringUtils.isEmployer) {
            setTitle("全部雇主");
        }
        // One listener serves all twelve registered views and dispatches on view id in
        // myOnClickListener.
        all_aunt_serve_type.setOnClickListener(myOnClickListener);
        all_aunt_syn_rank.setOnClickListener(myOnClickListener);
        all_aunt_more_screen.setOnClickListener(myOnClickListener);

        all_aunt_serve_type_true_ll.setOnClickListener(myOnClickListener);
        all_aunt_serve_type_false_ll.setOnClickListener(myOnClickListener);
        all_aunt_serve_type_ll.setOnClickListener(myOnClickListener);

        all_aunt_syn_rank_true_ll.setOnClickListener(myOnClickListener);
        all_aunt_syn_rank_false_ll.setOnClickListener(myOnClickListener);
        all_aunt_syn_rank_ll.setOnClickListener(myOnClickListener);

        all_aunt_more_screen_true_ll.setOnClickListener(myOnClickListener);
        all_aunt_more_screen_false_ll.setOnClickListener(myOnClickListener);
        all_aunt_more_screen_ll.setOnClickListener(myOnClickListener);

        // setAlpha takes a value from 0 to 255, so 51 leaves each panel container's background at
        // one fifth opacity. getBackground() is dereferenced, so each container needs a background
        // in the layout.
        all_aunt_serve_type_ll.getBackground().setAlpha(51);
        all_aunt_syn_rank_ll.getBackground().setAlpha(51);
        all_aunt_more_screen_ll.getBackground().setAlpha(51);

        list = new ArrayList<>();
        typeList = new ArrayList<>();
        rankList = new ArrayList<>();
        moreList = new ArrayList<>();
        searchMap = new LinkedHashMap<>();
        serviceMap = new LinkedHashMap<>();
        ageMap = new LinkedHashMap<>();
        birthplaceMap = new LinkedHashMap<>();
        zodiacMap = new LinkedHashMap<>();
        constellationMap = new LinkedHashMap<>();
        // Seed entry so the type grid has an item before initData swaps in the cached service
        // types.
        typeList.add(new AddAuntLeftBean(false, "1"));

        // moreList is reassigned to the list DataUtils returns, and the more-screen adapter below
        // is built from that instance.
        moreList = DataUtils.getMoreList();

        // Every sort entry starts unselected.
        for (String s : DataUtils.getSynRank()) {
            rankList.add(new AddAuntLeftBean(false, s));
        }
        mAdapter = new AllAuntAdapter(this, list);

        all_aunt_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_recycler.setAdapter(mAdapter);
        all_aunt_recycler.setItemAnimator(new DefaultItemAnimator());


        typeAdapter = new AllAuntTypeAdapter(this, typeList);
        rankAdapter = new AllAuntTypeAdapter(this, rankList);

        // setSpanCount overrides the span passed to the constructor, so the type grid lays out
        // four columns whatever typeList.size() is.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, typeList.size());
        typeLayoutManager.setSpanCount(4);

        // Likewise, the sort grid always uses three columns.
        GridLayoutManager rankLayoutManager = new GridLayoutManager(this, rankList.size());
        rankLayoutManager.setSpanCount(3);

        all_aunt_serve_type_recycler.setLayoutManager(typeLayoutManager);
        all_aunt_syn_rank_recycler.setLayoutManager(rankLayoutManager);

        // Multi-select: each tap flips one chip. A selected chip is stored in searchMap as its
        // text mapped to its id, and deselecting it removes the entry by text. searchMap is a
        // LinkedHashMap, so a chip removed and then re-selected goes to the end, and the joined id
        // list follows tap order.
        typeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                typeList.get(position).setFlag(!typeList.get(position).isFlag());
                typeAdapter.notifyDataSetChanged();
                if (typeList.get(position).isFlag()) {
                    searchMap.put(typeList.get(position).getText(), typeList.get(position).getId());
                } else {
                    searchMap.remove(typeList.get(position).getText());
                }

            }
        });

        // Single-select: every sort entry is cleared from the beans and from searchMap before the
        // tapped one is toggled. Example: with the second entry on, tapping the fourth leaves only
        // the fourth in searchMap. Tapping the fourth again leaves none, because flag held true
        // and !flag is false.
        rankAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Read before the loop below resets every flag, because the toggle depends on the
                // old value.
                boolean flag = rankList.get(position).isFlag();
                for (AddAuntLeftBean bean : rankList) {
                    bean.setFlag(false);
                    searchMap.remove(bean.getText());
                }
                rankList.get(position).setFlag(!flag);
                rankAdapter.notifyDataSetChanged();
                if (rankList.get(position).isFlag()) {
                    searchMap.put(rankList.get(position).getText(), rankList.get(position).getId());
                }

            }
        });

        all_aunt_serve_type_recycler.setAdapter(typeAdapter);
        all_aunt_syn_rank_recycler.setAdapter(rankAdapter);

        allAuntMoreScreenAdapter = new AllAuntMoreScreenAdapter(this, moreList);
        // The filter maps are never filled here. The more-screen adapter receives these same
        // five instances, and the request builders only read them. Replacing any of them after
        // this call would break the link between what the adapter holds and what gets sent.
        allAuntMoreScreenAdapter.setSearchMap(serviceMap, ageMap, birthplaceMap, zodiacMap, constellationMap);
        // More-filter groups are listed vertically, and the adapter writes selections straight
        // into the shared filter maps.
        all_aunt_more_screen_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_more_screen_recycler.setAdapter(allAuntMoreScreenAdapter);

        // Pull-to-refresh sets the page back to 1 and empties list before initData, so the first
        // page replaces the old rows instead of being added after them.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });

        // Load-more only advances the page. The response handlers then append, because the page is
        // no longer 1.
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The flag is read on every load, so its value at request time decides both the endpoint
        // and the parameter names.
        if (StringUtils.isEmployer) {
            getEmployerData();
        } else {
            getAuntData();
        }
        // Redraws list as it stands when the request is sent, which makes the clearing done by
        // refresh and the confirm rows visible before any response arrives.
        mAdapter.notifyDataSetChanged();
        // With no cached types, getType only fills the DataUtils cache, and typeList keeps its
        // current entries until a later initData finds the cache filled. With a cache, addAll
        // copies the cached bean references, so the flags set by chip taps live on those shared
        // beans and survive this rebuild.
        if (DataUtils.getTypeList() == null) {
            getType();
        } else {
            typeList.clear();
            typeList.addAll(DataUtils.getTypeList());
            typeAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Builds a GET to selectEmployer from the adapter's current page and the current selections.
     * The type parameter is fixed at 2.
     */
    private void getEmployerData() {
        MyGetBuilder selectEmployer = MyOkHttpUtils.getRequest(WebUrlUtils.selectEmployer)
                .addParams("pageNum", "" + mAdapter.getPageNumber())
                .addParams("type", "2");


        // Comma-joined ids of the selected service-type chips, filled by the default branch below.
        String typeIds = "";

        // searchMap holds both sort labels and type chips. Four sort labels map to a comprehensive
        // code from 1 to 4, the combined-sort label adds nothing, and every other key counts as a
        // type chip whose id is appended. Example: a selected sort key that maps to 3, plus chips
        // with ids 3 and 7, sends comprehensive=3 and serviceParent=3,7.
        if (searchMap != null && searchMap.size() > 0) {
            for (String s : searchMap.keySet()) {
                switch (s) {
                    case "经验从高到低":
                        selectEmployer.addParams("comprehensive", "1");
                        break;
                    case "经验从低到高":
                        selectEmployer.addParams("comprehensive", "2");
                        break;
                    case "年龄从大到小":
                        selectEmployer.addParams("comprehensive", "3");
                        break;
                    case "年龄从小到大":
                        selectEmployer.addParams("comprehensive", "4");
                        break;
                    case "综合排序":
                        break;
                    default:
                        // The first id sets typeIds and later ones are prefixed with a comma, so
                        // the result has no leading or trailing separator.
                        if (StringUtils.isEmpty(typeIds)) {
                            typeIds = searchMap.get(s);
                        } else {
                            typeIds += "," + searchMap.get(s);
                        }
                        break;
                }
            }
        }

        // A "不限" key anywhere in a filter map drops that whole filter. An empty map is skipped
        // too. The same rule holds for the other filter maps.
        if (serviceMap != null && serviceMap.size() > 0 && !serviceMap.containsKey("不限")) {
            // DataUtils.getSearch turns a filter map into the parameter value. The same helper
            // serves the birthplace, zodiac and constellation filters.
            selectEmployer.addParams("serviceClaim", DataUtils.getSearch(serviceMap));
        }

        if (ageMap != null && ageMap.size() > 0 && !ageMap.containsKey("不限")) {
            //年龄段转为区间，如“xx岁以上”转为“xx-200”
            String ageString = "";
            for (String s : ageMap.keySet()) {
                if (s.indexOf("以上") != -1) {
                    ageString += s.replace("岁以上", "-200") + ",";
                } else {
                    ageString += s.replace("岁", "") + ",";
                }
            }
            // The trailing comma is stripped. ageMap is non-empty, so ageString always ends with one. A
            // key such as "30-40岁" becomes "30-40". With a second key "50岁以上", the value sent is
            // "30-40,50-200".
            selectEmployer.addParams("ages", ageString.endsWith(",") ? ageString.substring(0, ageString.length() - 1) : ageString);
        }

        if (birthplaceMap != null && birthplaceMap.size() > 0 && !birthplaceMap.containsKey("不限")) {
            selectEmployer.addParams("askNativePlace", DataUtils.getSearch(birthplaceMap));
        }

        if (zodiacMap != null && zodiacMap.size() > 0 && !zodiacMap.containsKey("不限")) {
            selectEmployer.addParams("zodiac", DataUtils.getSearch(zodiacMap));
        }

        if (constellationMap != null && constellationMap.size() > 0 && !constellationMap.containsKey("不限")) {
            selectEmployer.addParams("constellation", DataUtils.getSearch(constellationMap));
        }

        // serviceParent is sent only when at least one chip id was collected.
        if (!StringUtils.isEmpty(typeIds)) {
            selectEmployer.addParams("serviceParent", typeIds);
        }


        // The callback reads the adapter's page number again when the response arrives, and that
        // value decides whether list is replaced or appended to.
        selectEmployer.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String response) {
                // Any parse error leaves allAuntJson null. The check below then skips the update,
                // so list and the adapter stay as they were.
                AllAuntJson allAuntJson = null;
                try {
                    allAuntJson = new Gson().fromJson(response, AllAuntJson.class);
                } catch (Exception e) {
                    allAuntJson = null;
                    e.printStackTrace();
                }
                if (allAuntJson != null && allAuntJson.getCode() == 0 && allAuntJson.getData() != null) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (mAdapter.getPageNumber() == 1) {
                        list.clear();
                    }
                    // Null entries in the records are skipped rather than turned into rows.
                    for (AllAuntJson.Data.Records records : allAuntJson.getData().getRecords()) {
                        if (records == null) {
                            continue;
                        }
                        // The fourth argument is true when the record's userId equals the
                        // signed-in user's id. A toppingStatus of "1" sets both the sixth and the
                        // twelfth arguments. The record id and userId fill the last two slots, and
                        // those are what the lock, pin and resume actions later read.
                        AllAuntBean bean = new AllAuntBean(records.getHome_img(), records.getName(), records.getPhone(), SharedPreUtils.getStringUserInfo("userId").equals(records.getUserId()), false, "1".equals(records.getToppingStatus()), records.getHouseArea(),
                                records.getFamilyNumber(), records.getCensus(), records.getWork_experience(), records.getSalaryScope(), "1".equals(records.getToppingStatus()), "138********", records.getId(), records.getUserId());
                        // hsName is a comma-separated tag string, so "a,b" becomes the list [a,
                        // b]. When StringUtils.isEmpty reports it empty, setSignList is not
                        // called.
                        if (!StringUtils.isEmpty(records.getHsName())) {
                            String[] signs = records.getHsName().split(",");
                            List<String> tempList = new ArrayList<>();
                            for (String s : signs) {
                                tempList.add(s);
                            }
                            bean.setSignList(tempList);
                        }
                        list.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same flow as getEmployerData, but it sends a POST form to selectAunt with current, size and
     * the signed-in userId, and it uses the aunt endpoint's own parameter names.
     */
    private void getAuntData() {

        MyPostFormBuilder selectAunt = MyOkHttpUtils.postRequest(WebUrlUtils.selectAunt)
                .addParams("current", "" + mAdapter.getPageNumber())
                .addParams("size", "" + (mAdapter.getmPageSize()))
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"));

        String typeIds = "";

        // Here the sort labels map to experience or age with asc or desc instead of a numeric
        // code. Type-chip ids are joined the same way and sent as type.
        if (searchMap != null && searchMap.size() > 0) {
            for (String s : searchMap.keySet()) {
                switch (s) {
                    case "经验从高到低":
                        selectAunt.addParams("experience", "desc");
                        break;
                    case "经验从低到高":
                        selectAunt.addParams("experience", "asc");
                        break;
                    case "年龄从大到小":
                        selectAunt.addParams("age", "desc");
                        break;
                    case "年龄从小到大":
                        selectAunt.addParams("age", "asc");
                        break;
                    case "综合排序":
                        break;
                    default:
                        if (StringUtils.isEmpty(typeIds)) {
                            typeIds = searchMap.get(s);
                        } else {
                            typeIds += "," + searchMap.get(s);
                        }
                        break;
                }
            }
        }

        // The service and birthplace filters are named serviceExperience and birthplace here,
        // where the employer request uses serviceClaim and askNativePlace. ages, zodiac and
        // constellation keep the same names on both endpoints.
        if (serviceMap != null && serviceMap.size() > 0 && !serviceMap.containsKey("不限")) {
            selectAunt.addParams("serviceExperience", DataUtils.getSearch(serviceMap));
        }

        if (ageMap != null && ageMap.size() > 0 && !ageMap.containsKey("不限")) {
            //年龄段转为区间，如“xx岁以上”转为“xx-200”
            String ageString = "";
            for (String s : ageMap.keySet()) {
                if (s.indexOf("以上") != -1) {
                    ageString += s.replace("岁以上", "-200") + ",";
                } else {
                    ageString += s.replace("岁", "") + ",";
                }
            }
            // Same age-range conversion and trailing-comma trim as the employer request.
            selectAunt.addParams("ages", ageString.endsWith(",") ? ageString.substring(0, ageString.length() - 1) : ageString);
        }

        if (birthplaceMap != null && birthplaceMap.size() > 0 && !birthplaceMap.containsKey("不限")) {
            selectAunt.addParams("birthplace", DataUtils.getSearch(birthplaceMap));
        }

        if (zodiacMap != null && zodiacMap.size() > 0 && !zodiacMap.containsKey("不限")) {
            selectAunt.addParams("zodiac", DataUtils.getSearch(zodiacMap));
        }

        if (constellationMap != null && constellationMap.size() > 0 && !constellationMap.containsKey("不限")) {
            selectAunt.addParams("constellation", DataUtils.getSearch(constellationMap));
        }

        if (!StringUtils.isEmpty(typeIds)) {
            selectAunt.addParams("type", typeIds);
        }

        selectAunt.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String response) {
                AllAuntJson allAuntJson = null;
                try {
                    allAuntJson = new Gson().fromJson(response, AllAuntJson.class);
                } catch (Exception e) {
                    allAuntJson = null;
                    e.printStackTrace();
                }
                // Page handling and null-record skipping match the employer path.
                if (allAuntJson != null && allAuntJson.getCode() == 0 && allAuntJson.getData() != null) {
                    if (mAdapter.getPageNumber() == 1) {
                        list.clear();
                    }
                    for (AllAuntJson.Data.Records records : allAuntJson.getData().getRecords()) {
                        if (records == null) {
                            continue;
                        }
                        // Field names differ from the employer records: NAME, user_id, is_stick,
                        // age, chinese and expect_money fill the slots that name, userId,
                        // toppingStatus, houseArea, familyNumber and salaryScope fill for
                        // employers.
                        AllAuntBean bean = new AllAuntBean(records.getHome_img(), records.getNAME(), records.getPhone(), SharedPreUtils.getStringUserInfo("userId").equals(records.getUser_id()), false, "1".equals(records.getIs_stick()), records.getAge(),
                                records.getChinese(), records.getCensus(), records.getWork_experience(), records.getExpect_money(), "1".equals(records.getIs_stick()), "138********", records.getId(), records.getUser_id());
                        if (!StringUtils.isEmpty(records.getHsName())) {
                            String[] signs = records.getHsName().split(",");
                            List<String> tempList = new ArrayList<>();
                            for (String s : signs) {
                                tempList.add(s);
                            }
                            bean.setSignList(tempList);
                        }
                        list.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (allAuntJson != null && allAuntJson.getCode() == 500) {
                    if (mAdapter.getPageNumber() == 1) {
                        list.clear();
                    }
                    toast(allAuntJson.getMsg());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches the service types and stores them in DataUtils together with the parsed response. It
     * does not touch typeList or typeAdapter, so this screen shows the new types on the next
     * initData.
     */
    private void getType() {
        MyOkHttpUtils.getRequest(WebUrlUtils.getServiceType).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                AuntServiceJson auntServiceJson = null;
                try {
                    auntServiceJson = new Gson().fromJson(response, AuntServiceJson.class);
                } catch (Exception e) {
                    auntServiceJson = null;
                    e.printStackTrace();
                }
                if (auntServiceJson != null && auntServiceJson.getCode() == 0 && auntServiceJson.getData() != null) {
                    // New types are appended to whatever list the cache holds, or to a fresh list
                    // when it holds none. initData calls this only when the cache is null.
                    List<AddAuntLeftBean> tpList = DataUtils.getTypeList();
                    if (tpList == null) {
                        tpList = new ArrayList<>();
                    }
                    for (AuntServiceJson.Data data : auntServiceJson.getData()) {
                        tpList.add(new AddAuntLeftBean(data.getName(), data.getId()));
                    }
                    DataUtils.setTypeList(tpList);
                    DataUtils.setAuntServiceJson(auntServiceJson);
                }
            }
        });
    }


    /**
     * Handles clicks for the three header tabs and for the container, confirm row and cancel row
     * of each dropdown panel.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Toggles the type panel and closes the other two, so at most one panel is open
                // after any header tap.
                case R.id.all_aunt_serve_type:
                    if (all_aunt_serve_type_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_serve_type_ll.setVisibility(View.GONE);
                    } else {
                        all_aunt_serve_type_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                // Ends with the sort panel visible and the type and more-filter panels hidden.
                case R.id.all_aunt_syn_rank:
                    if (all_aunt_syn_rank_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    } else {
                        all_aunt_syn_rank_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_syn_rank_ll.setVisibility(View.VISIBLE);
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                // Ends with the more-filter panel visible and the other two hidden.
                case R.id.all_aunt_more_screen:
                    if (all_aunt_more_screen_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_more_screen_ll.setVisibility(View.GONE);
                    } else {
                        all_aunt_more_screen_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_more_screen_ll.setVisibility(View.VISIBLE);
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    break;
                // Confirming closes the panel and reloads from page 1 with the selections already
                // written by the chip handlers. The sort and more-filter confirm rows run the same
                // steps.
                case R.id.all_aunt_serve_type_true_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    mAdapter.setPageNumber(1);
                    list.clear();
                    initData();
                    break;
                // Cancel and backdrop taps only close the panel. Selections already toggled stay
                // in searchMap and the filter maps and apply on the next load.
                case R.id.all_aunt_serve_type_false_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_serve_type_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_syn_rank_true_ll:
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    mAdapter.setPageNumber(1);
                    list.clear();
                    initData();
                    break;
                case R.id.all_aunt_syn_rank_false_ll:
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_syn_rank_ll:
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_more_screen_true_ll:
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    mAdapter.setPageNumber(1);
                    list.clear();
                    initData();
                    break;
                case R.id.all_aunt_more_screen_false_ll:
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_more_screen_ll:
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRightClick(View view) {
        // Opens GetLocationActivity with a sign extra of 1.
        Intent intent = new Intent(this, GetLocationActivity.class);
        intent.putExtra("sign", 1);
        startActivity(intent);
    }

    /**
     * position indexes list, which the adapter also renders, so it has to be used before any
     * reload clears list.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.layout_content_parent:
                // Opens the resume screen and passes the row's id, lock state and name.
                Intent intent = new Intent(this, AuntResumeActivity.class);
                intent.putExtra("sign", 1);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("lock",list.get(position).isLockFlag());
                intent.putExtra("name",list.get(position).getName());
                startActivity(intent);
                break;
            case R.id.all_aunt_phoneimg:
                // Only one row shows its phone at a time. Every flag is cleared, then the tapped
                // row gets the inverse of its old value, so tapping a row that is already open
                // closes it.
                boolean flag = !list.get(position).isPhoneFlag();
                for (AllAuntBean bean : list) {
                    bean.setPhoneFlag(false);
                }
                list.get(position).setPhoneFlag(flag);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The lock state picks the endpoint: a locked row calls a cancel endpoint and an unlocked row
     * calls a lock endpoint. Employer calls also send status 2 to cancel and 1 to lock. On success
     * the row's flag is flipped locally instead of reloading the page.
     */
    @Override
    public void onLockBtnClick(View view, final int position) {
        if (list.get(position).isLockFlag()) {
            if (StringUtils.isEmployer) {
                //雇主取消锁定
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockEmployer).addParams("id", list.get(position).getId()).addParams("status", "2").build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        // A failed call leaves the row's lock flag unchanged.
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                //交闲方取消锁定
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockAunt).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

        } else {
            if (StringUtils.isEmployer) {
                //雇主锁定
                MyOkHttpUtils.postRequest(WebUrlUtils.lockEmployer).addParams("id", list.get(position).getId()).addParams("status", "1").build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                //交闲方锁定
                MyOkHttpUtils.postRequest(WebUrlUtils.lockAunt).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * A pin or unpin is followed by a full reload from page 1 instead of a local isTop flip.
     * Unlike the lock handlers, these four callbacks reload without checking the success flag.
     */
    @Override
    public void onStickBtnClick(View view, int position) {
        if (list.get(position).isTop()) {
            //进行取消置顶操作
            if (StringUtils.isEmployer) {
                //雇主取消置顶
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickEmployer).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            } else {
                //交闲方取消置顶
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickAunt).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            }
        } else {
            //进行置顶操作
            if (StringUtils.isEmployer) {
                //雇主置顶
                MyOkHttpUtils.postRequest(WebUrlUtils.stickEmployer).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            } else {
                //交闲方置顶
                MyOkHttpUtils.postRequest(WebUrlUtils.stickAunt).addParams("id", list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            }
        }

    }
}
