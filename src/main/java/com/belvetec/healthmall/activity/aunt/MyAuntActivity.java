/*
 * Shows a paged, filterable list of either aunts or employers, using the global
 * StringUtils.isEmployer flag to pick the endpoints, request parameters and response fields.
 * initView builds the lists, adapters, filter panels and refresh listeners. initData then sends
 * the list request for the current page and makes sure the service-type choices are cached in
 * DataUtils. Filter state lives in searchMap (service types and sort order) and in five maps
 * shared with the more-screen adapter, and both list requests read all of them when building their
 * query. Row actions call the server to lock, unlock, top or untop an entry, then either flip the
 * local flag or reload from page 1.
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
 * Also receives row callbacks from AllAuntAdapter (item taps, the lock button and the stick
 * button), each addressed by the row's position in list.
 */
public class MyAuntActivity extends MyActivity implements AllAuntAdapter.IonSlidingViewClickListener{
    /**
     * Main result list. Its rows come from list through mAdapter, and item_smart_refresh drives
     * its paging.
     */
    @BindView(R.id.item_recycler_view)
    RecyclerView all_aunt_recycler;//全部阿姨

    /**
     * Header buttons. Each one shows its own filter panel (the matching *_ll view) and hides the
     * other two, as handled in myOnClickListener.
     */
    @BindView(R.id.all_aunt_serve_type)
    LinearLayout all_aunt_serve_type;//服务类别筛选
    @BindView(R.id.all_aunt_syn_rank)
    LinearLayout all_aunt_syn_rank;//综合排序筛选
    @BindView(R.id.all_aunt_more_screen)
    LinearLayout all_aunt_more_screen;//更多筛选

    //服务类别筛选
    @BindView(R.id.all_aunt_serve_type_recycler)
    RecyclerView all_aunt_serve_type_recycler;
    @BindView(R.id.all_aunt_serve_type_true_ll)
    LinearLayout all_aunt_serve_type_true_ll;
    @BindView(R.id.all_aunt_serve_type_false_ll)
    LinearLayout all_aunt_serve_type_false_ll;
    /**
     * Whole service-type panel including its dimmed backdrop. initView lowers its background
     * alpha, and a tap on it only hides the panel.
     */
    @BindView(R.id.all_aunt_serve_type_ll)
    LinearLayout all_aunt_serve_type_ll;

    //综合排序筛选
    @BindView(R.id.all_aunt_syn_rank_recycler)
    RecyclerView all_aunt_syn_rank_recycler;
    @BindView(R.id.all_aunt_syn_rank_true_ll)
    LinearLayout all_aunt_syn_rank_true_ll;
    @BindView(R.id.all_aunt_syn_rank_false_ll)
    LinearLayout all_aunt_syn_rank_false_ll;
    @BindView(R.id.all_aunt_syn_rank_ll)
    LinearLayout all_aunt_syn_rank_ll;

    //更多筛选
    @BindView(R.id.all_aunt_more_screen_recycler)
    RecyclerView all_aunt_more_screen_recycler;
    @BindView(R.id.all_aunt_more_screen_true_ll)
    LinearLayout all_aunt_more_screen_true_ll;
    @BindView(R.id.all_aunt_more_screen_false_ll)
    LinearLayout all_aunt_more_screen_false_ll;
    @BindView(R.id.all_aunt_more_screen_ll)
    LinearLayout all_aunt_more_screen_ll;

    /**
     * Adapter for the main list. It also holds the page number and page size that both list
     * requests send, so paging state is kept there rather than in this activity.
     */
    private AllAuntAdapter mAdapter;

    /**
     * Rows shown by mAdapter. The same instance is passed to the adapter, so it is changed in
     * place and each change is followed by notifyDataSetChanged.
     */
    private List<AllAuntBean> list;

    /**
     * Service-type choices for a multi-select grid. It starts with one entry and is replaced from
     * the DataUtils cache in initData.
     */
    private List<AddAuntLeftBean> typeList;
    /**
     * Sort choices built from DataUtils.getSynRank. The rank listener keeps at most one of them
     * flagged.
     */
    private List<AddAuntLeftBean> rankList;
    /**
     * Rows of the more-screen panel. initView replaces this with the list returned by
     * DataUtils.getMoreList.
     */
    private List<MoreScreenBean> moreList;

    /**
     * Both grids use AllAuntTypeAdapter, and each one draws the flag state of its own list.
     */
    private AllAuntTypeAdapter typeAdapter;
    private AllAuntTypeAdapter rankAdapter;
    private AllAuntMoreScreenAdapter allAuntMoreScreenAdapter;

    /**
     * Pull-down restarts at page 1 and pull-up loads the next page. The same view is handed to the
     * list request callbacks.
     */
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;

    /**
     * Selected service types and the selected sort option, keyed by displayed text with the item
     * id as value. Both list requests turn known sort texts into sort parameters and join every
     * other value into a comma-separated type filter.
     */
    private LinkedHashMap<String,String> searchMap;
    /**
     * Each map holds the current choices of one more-screen row. They are handed to
     * AllAuntMoreScreenAdapter and read here whenever a request is built. While a map holds the
     * key "不限" (no limit), its filter is not sent.
     */
    private LinkedHashMap<String,String> serviceMap,ageMap,birthplaceMap,zodiacMap,constellationMap;//保存更多筛选的数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_aunt;
    }

    @Override
    protected void initView() {
        // The title is chosen by the same flag that picks the endpoints in initData.
        if (StringUtils.isEmployer) {
            setTitle("我的雇主");
        }else {
            setTitle("我的阿姨");
        }
        // All twelve views share one listener, which picks its action by view id.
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

        // Integer math gives 255 * 20 / 100 = 5100 / 100 = 51, so each panel backdrop is drawn
        // about 20% opaque.
        all_aunt_serve_type_ll.getBackground().setAlpha(255 * 20 / 100);
        all_aunt_syn_rank_ll.getBackground().setAlpha(255 * 20 / 100);
        all_aunt_more_screen_ll.getBackground().setAlpha(255 * 20 / 100);

        // The collections are created before the adapters below, because the adapters and the
        // click listeners hold these same instances.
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

        // Seeding each map with "不限" starts every more-screen filter in the off state, since the
        // request builders skip any map that still contains this key. The value is the heading
        // shown for that row.
        serviceMap.put("不限","服务经验");
        ageMap.put("不限","年龄要求");
        birthplaceMap.put("不限","籍贯要求");
        zodiacMap.put("不限","生肖要求");
        constellationMap.put("不限","星座要求");

        // Gives the type grid one item until initData copies in the cached service types.
        typeList.add(new AddAuntLeftBean(false,"1"));
        // Swaps in the list DataUtils returns, so the ArrayList created above is dropped and the
        // more-screen adapter shows DataUtils' list.
        moreList = DataUtils.getMoreList();
        for (String str : DataUtils.getSynRank()) {
            rankList.add(new AddAuntLeftBean(false, str));
        }
        mAdapter = new AllAuntAdapter(this,list);
        all_aunt_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_recycler.setAdapter(mAdapter);
        all_aunt_recycler.setItemAnimator(new DefaultItemAnimator());

        typeAdapter = new AllAuntTypeAdapter(this,typeList);
        rankAdapter = new AllAuntTypeAdapter(this,rankList);

        // setSpanCount replaces the count passed to the constructor, so the type grid shows 4
        // columns and the rank grid 3.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this,typeList.size());
        typeLayoutManager.setSpanCount(4);
        GridLayoutManager rankLayoutManager = new GridLayoutManager(this,rankList.size());
        rankLayoutManager.setSpanCount(3);
        all_aunt_serve_type_recycler.setLayoutManager(typeLayoutManager);
        all_aunt_syn_rank_recycler.setLayoutManager(rankLayoutManager);

        // Multi-select toggle. The tapped item is flipped first, then its text is added to or
        // removed from searchMap to match the new flag. Tapping item A twice adds A→id and then
        // removes it.
        typeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                typeList.get(position).setFlag(!typeList.get(position).isFlag());
                typeAdapter.notifyDataSetChanged();
                if (typeList.get(position).isFlag()) {
                    searchMap.put(typeList.get(position).getText(),typeList.get(position).getId());
                }else {
                    searchMap.remove(typeList.get(position).getText());
                }
            }
        });

        // Single-select. Every item is first unflagged and its text removed from searchMap, then
        // the tapped item takes the opposite of its earlier state. Tapping the selected sort
        // clears it, tapping another moves the selection, and searchMap ends with at most one sort
        // text.
        rankAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                boolean flag = rankList.get(position).isFlag();
                for (AddAuntLeftBean bean : rankList) {
                    bean.setFlag(false);
                    searchMap.remove(bean.getText());
                }
                rankList.get(position).setFlag(!flag);
                rankAdapter.notifyDataSetChanged();
                if (rankList.get(position).isFlag()) {
                    searchMap.put(rankList.get(position).getText(),rankList.get(position).getId());
                }
            }
        });

        all_aunt_serve_type_recycler.setAdapter(typeAdapter);
        all_aunt_syn_rank_recycler.setAdapter(rankAdapter);

        allAuntMoreScreenAdapter = new AllAuntMoreScreenAdapter(this,moreList);
        // Passes the five filter maps to the panel adapter, so choices made there land in the maps
        // the requests read.
        allAuntMoreScreenAdapter.setSearchMap(serviceMap,ageMap,birthplaceMap,zodiacMap,constellationMap);
        all_aunt_more_screen_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_more_screen_recycler.setAdapter(allAuntMoreScreenAdapter);

        // Pull-to-refresh resets to page 1 with an empty list, while load-more only bumps the
        // page. In the response handler, the page-1 check decides whether results replace list or
        // extend it.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                initData();
            }
        });
    }

    /**
     * Called by refresh, load-more, the three confirm buttons and the stick callbacks. Each call
     * reads the current page from mAdapter.
     */
    @Override
    protected void initData() {
        // Starts an asynchronous list request. The notify below runs before any response and
        // reflects list as it is now, for example empty right after a refresh.
        if (StringUtils.isEmployer) {
            getEmployerData();
        }else {
            getAuntData();
        }
        mAdapter.notifyDataSetChanged();
        // Service types are fetched only while the cache is empty, otherwise the cached list is
        // copied into typeList. getType fills only the cache, so its result reaches the grid on a
        // later initData.
        if (DataUtils.getTypeList() == null) {
            getType();
        }else {
            typeList.clear();
            typeList.addAll(DataUtils.getTypeList());
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a GET for employers with mAdapter's page number and type=1, adds filter parameters
     * from searchMap and the five maps, then adds the parsed records to list.
     */
    private void getEmployerData() {
        MyGetBuilder builder = MyOkHttpUtils.getRequest(WebUrlUtils.selectEmployer)
                .addParams("pageNum",mAdapter.getPageNumber() + "")
                .addParams("type","1");

        // Collects service-type ids for serviceParent while the loop below handles the sort keys.
        String typeStr = "";
        if (searchMap != null && searchMap.size() > 0) {
            // Known sort texts map to comprehensive codes 1 to 4. "综合排序" hits continue, which
            // moves on to the next key, and any other key counts as a service type whose id is
            // joined. For example, searchMap {A→"7", "年龄从大到小"→x, B→"9"} gives comprehensive=3 and
            // typeStr "7,9".
            for (String str:searchMap.keySet()) {
                switch (str) {
                    case "经验从高到低":
                        builder.addParams("comprehensive","1");
                        break;
                    case "经验从低到高":
                        builder.addParams("comprehensive","2");
                        break;
                    case "综合排序":
                        continue;
                    case "年龄从大到小":
                        builder.addParams("comprehensive","3");
                        break;
                    case "年龄从小到大":
                        builder.addParams("comprehensive","4");
                        break;
                    default:
                        if (StringUtils.isEmpty(typeStr)) {
                            typeStr = searchMap.get(str);
                        }else {
                            typeStr = typeStr + "," + searchMap.get(str);
                        }
                        break;
                }
            }
        }

        // Each more-screen filter is sent only once its map no longer holds "不限", and
        // DataUtils.getSearch builds the parameter value from the map.
        if (serviceMap != null && serviceMap.size()> 0 && !serviceMap.containsKey("不限")) {
            builder.addParams("serviceClaim",DataUtils.getSearch(serviceMap));
        }

        if (ageMap != null && ageMap.size()> 0 && !ageMap.containsKey("不限")) {
            String ageString = "";
            // Age keys become ranges. "岁" is dropped, and "岁以上" becomes an open range ending at
            // 200. Keys such as "30-40岁" and "50岁以上" give "30-40,50-200" once the trailing comma
            // is cut.
            for (String key:ageMap.keySet()) {
                if (key.indexOf("以上") != -1) {
                    ageString = ageString + (key.replace("岁以上","-200") + ",");
                }else {
                    ageString = ageString + (key.replace("岁","") + ",");
                }
            }
            // Removes the comma left after the last key by the loop.
            if (ageString.endsWith(",")) {
                ageString = ageString.substring(0,ageString.length() - 1);
            }
            builder.addParams("ages",ageString);
        }

        if (birthplaceMap != null && birthplaceMap.size()> 0 && !birthplaceMap.containsKey("不限")) {
            builder.addParams("askNativePlace",DataUtils.getSearch(birthplaceMap));
        }
        if (zodiacMap != null && zodiacMap.size()> 0 && !zodiacMap.containsKey("不限")) {
            builder.addParams("zodiac",DataUtils.getSearch(zodiacMap));
        }
        if (constellationMap != null && constellationMap.size()> 0 && !constellationMap.containsKey("不限")) {
            builder.addParams("constellation",DataUtils.getSearch(constellationMap));
        }
        // Sent only when at least one service type was chosen.
        if (!StringUtils.isEmpty(typeStr)) {
            builder.addParams("serviceParent",typeStr);
        }
        // If parsing fails, the exception is printed and json stays null, so neither branch runs
        // and list is left unchanged.
        builder.build().execute(new OnResultCallBack(this,item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String response) {
                AllAuntJson json = null;
                try {
                    json = new Gson().fromJson(response,AllAuntJson.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Only code 0 is used. A page-1 response replaces list, later pages append, and
                // null records are skipped.
                if (json != null && json.getCode() == 0) {
                    // A missing data block ends the handler without touching list.
                    if (json.getData() == null) return;
                    if (mAdapter.getPageNumber() == 1) list.clear();
                    for (AllAuntJson.Data.Records records:json.getData().getRecords()) {
                        if (records == null) continue;
                        // Builds a row from employer fields. The owner argument is true when the
                        // record's user_id equals the stored userId, and the toppingStatus == "1"
                        // test fills two constructor arguments.
                        AllAuntBean bean = new AllAuntBean(records.getHome_img(),records.getName(),records.getPhone(),
                                SharedPreUtils.getStringUserInfo("userId").equals(records.getUser_id()),
                                false,"1".equals(records.getToppingStatus()),records.getHouseArea(),records.getFamilyNumber(),records.getCensus(),records.getWork_experience(),
                                records.getSalaryScope(),"1".equals(records.getToppingStatus()),"138********",records.getId(),records.getUser_id());
                        // hsName is a comma-separated tag string, and each piece becomes one tag
                        // in the row's sign list. For example, "a,b" gives ["a","b"].
                        if (!StringUtils.isEmpty(records.getHsName())) {
                            String[] signs = records.getHsName().split(",");
                            List<String> signList = new ArrayList<>();
                            for (String sign:signs) {
                                signList.add(sign);
                            }
                            bean.setSignList(signList);
                        }
                        list.add(bean);
                    }
                    // The adapter is notified once, after the whole page has been added.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a POST for aunts with the current page, mAdapter's page size, ayType=1 and the stored
     * userId. It applies the same filter rules as getEmployerData under different parameter names.
     */
    private void getAuntData() {
        MyPostFormBuilder builder = MyOkHttpUtils.postRequest(WebUrlUtils.selectAunt)
                .addParams("current", mAdapter.getPageNumber() + "")
                .addParams("size", mAdapter.getmPageSize() + "")
                .addParams("ayType", "1")
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"));
        String typeStr = "";
        if (searchMap != null && searchMap.size() > 0) {
            // Sort texts become an experience or age parameter with desc or asc. For example,
            // "经验从高到低" sends experience=desc and "年龄从小到大" sends age=asc.
            for (String str:searchMap.keySet()) {
                switch (str) {
                    case "经验从高到低":
                        builder.addParams("experience","desc");
                        break;
                    case "经验从低到高":
                        builder.addParams("experience","asc");
                        break;
                    case "综合排序":
                        continue;
                    case "年龄从大到小":
                        builder.addParams("age","desc");
                        break;
                    case "年龄从小到大":
                        builder.addParams("age","asc");
                        break;
                    default:
                        if (StringUtils.isEmpty(typeStr)) {
                            typeStr = searchMap.get(str);
                        }else {
                            typeStr = typeStr + "," + searchMap.get(str);
                        }
                        break;
                }
            }
        }

        // Same "不限" rule, sent here as serviceExperience, ages, birthplace, zodiac, constellation
        // and type.
        if (serviceMap != null && serviceMap.size()> 0 && !serviceMap.containsKey("不限")) {
            builder.addParams("serviceExperience",DataUtils.getSearch(serviceMap));
        }

        if (ageMap != null && ageMap.size()> 0  && !ageMap.containsKey("不限")) {
            String ageString = "";
            // Uses the same age-range conversion as the employer request.
            for (String key:ageMap.keySet()) {
                if (key.indexOf("以上") != -1) {
                    ageString = ageString + (key.replace("岁以上","-200") + ",");
                }else {
                    ageString = ageString + (key.replace("岁","") + ",");
                }
            }
            if (ageString.endsWith(",")) {
                ageString = ageString.substring(0,ageString.length() - 1);
            }
            builder.addParams("ages",ageString);
        }

        if (birthplaceMap != null && birthplaceMap.size()> 0 && !birthplaceMap.containsKey("不限")) {
            builder.addParams("birthplace",DataUtils.getSearch(birthplaceMap));
        }
        if (zodiacMap != null && zodiacMap.size()> 0 && !zodiacMap.containsKey("不限")) {
            builder.addParams("zodiac",DataUtils.getSearch(zodiacMap));
        }
        if (constellationMap != null && constellationMap.size()> 0 && !constellationMap.containsKey("不限")) {
            builder.addParams("constellation",DataUtils.getSearch(constellationMap));
        }
        if (!StringUtils.isEmpty(typeStr)) {
            builder.addParams("type",typeStr);
        }
        // Parses the response like the employer handler, and adds a branch for code 500.
        builder.build().execute(new OnResultCallBack(this,item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String response) {
                AllAuntJson json = null;
                try {
                    json = new Gson().fromJson(response,AllAuntJson.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.getCode() == 0) {
                    if (json.getData() == null) return;
                    if (mAdapter.getPageNumber() == 1) list.clear();
                    for (AllAuntJson.Data.Records records:json.getData().getRecords()) {
                        if (records == null) continue;
                        // Aunt rows read NAME, age, chinese, expect_money and is_stick in place of
                        // the employer fields, and the is_stick == "1" test fills two constructor
                        // arguments.
                        AllAuntBean bean = new AllAuntBean(records.getHome_img(),records.getNAME(),records.getPhone(),
                                SharedPreUtils.getStringUserInfo("userId").equals(records.getUser_id()),
                                false,"1".equals(records.getIs_stick()),records.getAge(),records.getChinese(),records.getCensus(),records.getWork_experience(),
                                records.getExpect_money(),"1".equals(records.getIs_stick()),"138********",records.getId(),records.getUser_id());
                        if (!StringUtils.isEmpty(records.getHsName())) {
                            String[] signs = records.getHsName().split(",");
                            List<String> signList = new ArrayList<>();
                            for (String sign:signs) {
                                signList.add(sign);
                            }
                            bean.setSignList(signList);
                        }
                        list.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                }else if (json != null && json.getCode() == 500) {
                    if (mAdapter.getPageNumber() == 1) list.clear();
                    toast(json.getMsg());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches the service types and stores them, along with the parsed response, in DataUtils. It
     * does not touch typeList or typeAdapter.
     */
    private void getType() {
        MyOkHttpUtils.getRequest(WebUrlUtils.getServiceType).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                AuntServiceJson json = null;
                try {
                    json = new Gson().fromJson(response,AuntServiceJson.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.getCode() == 0) {
                    if (json.getData() == null) return;
                    // Appends to the cached list if one exists, otherwise starts a new one.
                    List<AddAuntLeftBean> types = DataUtils.getTypeList();
                    if (types == null) {
                        types = new ArrayList<>();
                    }
                    for (AuntServiceJson.Data data:json.getData()) {
                        types.add(new AddAuntLeftBean(data.getName(),data.getId()));
                    }
                    DataUtils.setTypeList(types);
                    DataUtils.setAuntServiceJson(json);
                }
            }
        });
    }

    /**
     * Header buttons open their own panel and hide the other two. Each panel has confirm
     * (true_ll), cancel (false_ll) and its dimmed backdrop. Only confirm reloads from page 1.
     * Cancel and the backdrop just hide the panel, and choices already made stay in searchMap and
     * the filter maps. They take effect on the next reload of any kind.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // If the service-type panel is already visible, a tap hides it, otherwise it is
                // shown. The other two panels are hidden in either case.
                case R.id.all_aunt_serve_type:

                    if (all_aunt_serve_type_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_serve_type_ll.setVisibility(View.GONE);
                    }else {
                        all_aunt_serve_type_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_syn_rank:
                    if (all_aunt_syn_rank_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    }else {
                        all_aunt_syn_rank_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_syn_rank_ll.setVisibility(View.VISIBLE);
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
                case R.id.all_aunt_more_screen:
                    if (all_aunt_more_screen_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_more_screen_ll.setVisibility(View.GONE);
                    }else {
                        all_aunt_more_screen_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_more_screen_ll.setVisibility(View.VISIBLE);
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    break;
                // Resets to page 1 and clears list before initData, so the first response fills an
                // empty list.
                case R.id.all_aunt_serve_type_true_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    mAdapter.setPageNumber(1);
                    list.clear();
                    initData();
                    break;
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
            }
        }
    };

    @Override
    public void onRightClick(View view) {
        // Opens GetLocationActivity with sign=2.
        Intent intent = new Intent(this, GetLocationActivity.class);
        intent.putExtra("sign",2);
        startActivity(intent);
    }

    /**
     * Handles row taps from AllAuntAdapter by view id. Any other id returns without effect.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            // The tapped row's phone flag is flipped and every other row's flag is cleared, so at
            // most one row has it on. Tapping row 2 twice turns it on and then off.
            case R.id.all_aunt_phoneimg:
                boolean flag = !list.get(position).isPhoneFlag();
                for (AllAuntBean bean:list) {
                    bean.setPhoneFlag(false);
                }
                list.get(position).setPhoneFlag(flag);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.layout_content_parent:
                // Opens the resume screen with sign=2 and the row's id, lock state and name.
                if (list.size() > 0) {
                    Intent intent = new Intent(this, AuntResumeActivity.class);
                    intent.putExtra("sign", 2);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("lock", list.get(position).isLockFlag());
                    intent.putExtra("name", list.get(position).getName());
                    startActivity(intent);
                }
                break;
            default:
                return;
        }

    }

    /**
     * Locks or unlocks the row at position, depending on its current lock flag. Employers send
     * status 2 to unlock and 1 to lock, while aunts send only the id. The local flag is flipped
     * only when the callback reports success, and the list is not reloaded.
     */
    @Override
    public void onLockBtnClick(View view, int position) {
        if (list.get(position).isLockFlag()) {//解锁
            if (StringUtils.isEmployer) {
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockEmployer)
                        .addParams("id",list.get(position).getId())
                        .addParams("status","2")
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }else {
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockAunt)
                        .addParams("id",list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

        }else {//锁定
            if (StringUtils.isEmployer) {
                MyOkHttpUtils.postRequest(WebUrlUtils.lockEmployer)
                        .addParams("id",list.get(position).getId())
                        .addParams("status","1")
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }else {
                MyOkHttpUtils.postRequest(WebUrlUtils.lockAunt)
                        .addParams("id",list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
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
     * Tops or untops the row through the endpoint for the current mode, then reloads from page 1,
     * so row order and top flags come from the server.
     */
    @Override
    public void onStickBtnClick(View view, int position) {
        if (list.get(position).isTop()) {//取消置顶
            if (StringUtils.isEmployer) {
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickEmployer).addParams("id",list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            }else {
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickAunt).addParams("id",list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            }

        }else {//置顶
            if (StringUtils.isEmployer) {
                MyOkHttpUtils.postRequest(WebUrlUtils.stickEmployer).addParams("id",list.get(position).getId()).build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            }else {
                MyOkHttpUtils.postRequest(WebUrlUtils.stickAunt).addParams("id",list.get(position).getId()).build().execute(new OnResultCallBack(this) {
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
