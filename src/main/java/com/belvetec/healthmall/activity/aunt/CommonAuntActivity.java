/*
 * Shows a paged, filterable list of employer or aunt records, and the global
 * StringUtils.isEmployer flag picks which endpoints and request parameters are used. Three header
 * buttons each open a drop-down panel and hide the other two: a multi-select grid of service
 * types, a single-select sort grid, and a "more screen" list that edits five condition maps.
 * Choices build up in searchMap and those maps. A panel's confirm row resets to page 1, clears
 * list and calls initData, which turns that shared state into request parameters and fills list
 * through mAdapter. Pull-to-refresh and load-more take the same initData path by changing the
 * adapter's page number, and row callbacks toggle flags, open a resume screen, or lock and pin
 * entries.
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
 * Implements AllAuntAdapter's listener interface, so row taps arrive in onItemClick,
 * onLockBtnClick and onStickBtnClick with the row's position in list.
 */
public class CommonAuntActivity extends MyActivity implements AllAuntAdapter.IonSlidingViewClickListener {

    /**
     * Header buttons; each one toggles its own panel and hides the other two.
     */
    @BindView(R.id.all_aunt_serve_type)
    LinearLayout all_aunt_serve_type;
    @BindView(R.id.all_aunt_syn_rank)
    LinearLayout all_aunt_syn_rank;
    @BindView(R.id.all_aunt_more_screen)
    LinearLayout all_aunt_more_screen;

    /**
     * Service-type panel. The true row confirms and reloads, the false row only closes, and the
     * outer container also closes when tapped.
     */
    @BindView(R.id.all_aunt_serve_type_recycler)
    RecyclerView all_aunt_serve_type_recycler;
    @BindView(R.id.all_aunt_serve_type_true_ll)
    LinearLayout all_aunt_serve_type_true_ll;
    @BindView(R.id.all_aunt_serve_type_false_ll)
    LinearLayout all_aunt_serve_type_false_ll;
    @BindView(R.id.all_aunt_serve_type_ll)
    LinearLayout all_aunt_serve_type_ll;

    /**
     * Sort panel, with the same confirm, close and container roles as the service-type panel.
     */
    @BindView(R.id.all_aunt_syn_rank_recycler)
    RecyclerView all_aunt_syn_rank_recycler;
    @BindView(R.id.all_aunt_syn_rank_true_ll)
    LinearLayout all_aunt_syn_rank_true_ll;
    @BindView(R.id.all_aunt_syn_rank_false_ll)
    LinearLayout all_aunt_syn_rank_false_ll;
    @BindView(R.id.all_aunt_syn_rank_ll)
    LinearLayout all_aunt_syn_rank_ll;

    /**
     * More-screen panel, with the same confirm, close and container roles.
     */
    @BindView(R.id.all_aunt_more_screen_recycler)
    RecyclerView all_aunt_more_screen_recycler;
    @BindView(R.id.all_aunt_more_screen_true_ll)
    LinearLayout all_aunt_more_screen_true_ll;
    @BindView(R.id.all_aunt_more_screen_false_ll)
    LinearLayout all_aunt_more_screen_false_ll;
    @BindView(R.id.all_aunt_more_screen_ll)
    LinearLayout all_aunt_more_screen_ll;

    @BindView(R.id.item_recycler_view)
    RecyclerView all_aunt_recycler;
    @BindView(R.id.item_smart_refresh)
    SmartRefreshLayout item_smart_refresh;

    /**
     * Backing list of mAdapter. The same instance is cleared and refilled in place, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<AllAuntBean> list;
    private AllAuntAdapter mAdapter;
    /**
     * The type and sort grids share one adapter class, and each is bound to its own list.
     */
    private AllAuntTypeAdapter typeAdapter;
    private AllAuntTypeAdapter rankAdapter;
    private AllAuntMoreScreenAdapter allAuntMoreScreenAdapter;
    private List<AddAuntLeftBean> typeList;
    private List<AddAuntLeftBean> rankList;
    private List<MoreScreenBean> moreList;
    /**
     * Selected labels mapped to their ids. It holds the service types the user picked plus at most
     * one sort label, because the rank listener clears the other sort labels first. LinkedHashMap
     * keeps the order of selection, so the comma-joined id string follows the order of taps.
     */
    private LinkedHashMap<String, String> searchMap;



    /**
     * The five more-screen condition maps are filled by AllAuntMoreScreenAdapter. Any map that
     * still contains the key "不限" sends no parameter for that condition.
     */
    private LinkedHashMap<String, String> serviceMap;//服务经验
    private LinkedHashMap<String, String> ageMap;//年龄要求
    private LinkedHashMap<String, String> birthplaceMap;//籍贯要求
    private LinkedHashMap<String, String> zodiacMap;//生肖要求
    private LinkedHashMap<String, String> constellationMap;//星座要求

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_aunt;
    }

    @Override
    protected void initView() {
        // The screen title depends on the same flag that later chooses the endpoints.
        if (StringUtils.isEmployer)
            setTitle("公共雇主");
        else
            setTitle("公共阿姨");
        // All twelve clickable views share one listener, which dispatches on the view id.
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

        // Panel backgrounds are drawn at alpha 51 of 255, which is about 20% opacity.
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

        // Each map starts with the "不限" key, so the first request sends none of the five condition
        // parameters.
        serviceMap.put("不限", "服务经验");
        ageMap.put("不限", "年龄要求");
        birthplaceMap.put("不限", "籍贯要求");
        zodiacMap.put("不限", "生肖要求");
        constellationMap.put("不限", "星座要求");

        // One placeholder entry. initData replaces it with the cached service types when DataUtils
        // already holds them.
        typeList.add(new AddAuntLeftBean(false, "1"));
        // Replaces the empty list created above with the list from DataUtils.
        moreList = DataUtils.getMoreList();
        // Each sort label starts unselected.
        for (String rank : DataUtils.getSynRank()) {
            rankList.add(new AddAuntLeftBean(false, rank));
        }

        // The adapter gets the same list instance that the request callbacks later fill.
        mAdapter = new AllAuntAdapter(this, list);
        all_aunt_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_recycler.setAdapter(mAdapter);
        all_aunt_recycler.setItemAnimator(new DefaultItemAnimator());


        typeAdapter = new AllAuntTypeAdapter(this, typeList);
        rankAdapter = new AllAuntTypeAdapter(this, rankList);

        // The span count given to the constructor is overwritten right away, so the type grid has
        // 4 columns and the sort grid has 3, whatever the list sizes are.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, typeList.size());
        typeLayoutManager.setSpanCount(4);//设置列数
        GridLayoutManager rankLayoutManager = new GridLayoutManager(this, rankList.size());
        rankLayoutManager.setSpanCount(3);//设置列数

        all_aunt_serve_type_recycler.setLayoutManager(typeLayoutManager);
        all_aunt_syn_rank_recycler.setLayoutManager(rankLayoutManager);


        // Multi-select. Each tap flips the tapped entry and adds or removes its label→id pair.
        // Tapping the same entry twice leaves searchMap as it was, and nothing is requested until
        // the confirm row is pressed.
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

        // Single-select. The old state is saved, every sort entry is cleared and its label
        // removed, then the tapped entry is set to the opposite of its old state. Example: with A
        // selected, tapping B selects only B; tapping B again leaves no sort chosen.
        rankAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                boolean sign = rankList.get(position).isFlag();
                for (AddAuntLeftBean addAuntLeftBean : rankList) {
                    addAuntLeftBean.setFlag(false);
                    searchMap.remove(addAuntLeftBean.getText());
                }
                rankList.get(position).setFlag(!sign);
                rankAdapter.notifyDataSetChanged();
                if (rankList.get(position).isFlag()) {
                    searchMap.put(rankList.get(position).getText(), rankList.get(position).getId());
                }
            }
        });


        // Adapters are attached after their click listeners are set.
        all_aunt_serve_type_recycler.setAdapter(typeAdapter);
        all_aunt_syn_rank_recycler.setAdapter(rankAdapter);

        allAuntMoreScreenAdapter = new AllAuntMoreScreenAdapter(this, moreList);
        // The more-screen adapter receives the five condition maps, which getEmployerData and
        // getAuntData read when they build a request.
        allAuntMoreScreenAdapter.setSearchMap(serviceMap, ageMap, birthplaceMap, zodiacMap, constellationMap);
        all_aunt_more_screen_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_aunt_more_screen_recycler.setAdapter(allAuntMoreScreenAdapter);


        // Refresh goes back to page 1 and empties the rows before requesting, so the response
        // replaces the whole list.
        item_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mAdapter.setPageNumber(1);
                list.clear();
                initData();
            }
        });
        // Load-more advances the page without clearing, so the new records are appended after the
        // rows already shown.
        item_smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {

                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                initData();
            }
        });
    }

    /**
     * Sends the list request, which completes later, and redraws at once so that a list emptied by
     * a refresh or confirm shows as empty until the response arrives. It then fills the
     * service-type grid.
     */
    @Override
    protected void initData() {
        if (StringUtils.isEmployer)
            getEmployerData();//获取雇主数据列表
        else
            getAuntData();//获取阿姨数据列表
        mAdapter.notifyDataSetChanged();
        // getType only stores the fetched types in DataUtils and does not touch typeList, so the
        // grid picks them up the next time initData runs.
        if (DataUtils.getTypeList() == null)
            getType();//获取阿姨专长
        else {
            // Clears and refills in place, because typeAdapter holds this list instance. The beans
            // are the cached objects themselves, so selection flags set on them stay across
            // reloads.
            typeList.clear();
            typeList.addAll(DataUtils.getTypeList());
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Employer list: a GET carrying the page number and type 0. Sort labels become a numeric
     * comprehensive code, and every other selected label contributes its id to serviceParent.
     */
    private void getEmployerData() {
        MyGetBuilder getBuilder = MyOkHttpUtils.getRequest(WebUrlUtils.selectEmployer);
        getBuilder.addParams("pageNum", "" + mAdapter.getPageNumber())
                .addParams("type","0");
        String searchString = "";
        if (searchMap != null && searchMap.size() > 0) {
            for (String key : searchMap.keySet()) {
                // Sort labels map to comprehensive 1–4, and "综合排序" adds nothing, which leaves the
                // default order. Any other key is a service type. Example: entries A→"3" and B→"7"
                // give searchString "3,7".
                switch (key) {
                    case "综合排序":
                        break;
                    case "经验从高到低":
                        getBuilder.addParams("comprehensive", "1");
                        break;
                    case "经验从低到高":
                        getBuilder.addParams("comprehensive", "2");
                        break;
                    case "年龄从大到小":
                        getBuilder.addParams("comprehensive", "3");
                        break;
                    case "年龄从小到大":
                        getBuilder.addParams("comprehensive", "4");
                        break;
                    default:
                        if (StringUtils.isEmpty(searchString))
                            searchString = searchMap.get(key);
                        else
                            searchString = searchString + "," + searchMap.get(key);
                        break;
                }
            }
        }

        // Sent only when the user has replaced "不限" with real choices. The value format comes from
        // DataUtils.getSearch.
        if (serviceMap != null && serviceMap.size() > 0 && !serviceMap.containsKey("不限")) {
            getBuilder.addParams("serviceClaim", DataUtils.getSearch(serviceMap));
        }

        // Each age key becomes a range. A key such as "30-40岁" drops "岁" and gives "30-40", and a
        // key such as "50岁以上" becomes "50-200". The ranges are joined with commas.
        if (ageMap != null && ageMap.size() > 0 && !ageMap.containsKey("不限")) {
            String ageString = "";
            for (String key : ageMap.keySet()) {
                if (key.indexOf("以上") != -1)
                    ageString = ageString + key.replace("岁以上", "-200") + ",";
                else
                    ageString = ageString + key.replace("岁", "") + ",";
            }
            // Removes the comma after the last range; for example "30-40,50-200," becomes
            // "30-40,50-200".
            if (ageString.endsWith(","))
                ageString = ageString.substring(0, ageString.length() - 1);
            getBuilder.addParams("ages", ageString);
        }

        // The employer endpoint names this condition askNativePlace, while the aunt endpoint uses
        // birthplace.
        if (birthplaceMap != null && birthplaceMap.size() > 0 && !birthplaceMap.containsKey("不限")) {
            getBuilder.addParams("askNativePlace", DataUtils.getSearch(birthplaceMap));
        }

        if (zodiacMap != null && zodiacMap.size() > 0 && !zodiacMap.containsKey("不限")) {
            getBuilder.addParams("zodiac", DataUtils.getSearch(zodiacMap));

        }

        if (constellationMap != null && constellationMap.size() > 0 && !constellationMap.containsKey("不限")) {
            getBuilder.addParams("constellation", DataUtils.getSearch(constellationMap));
        }

        // serviceParent is added only when at least one selected key is not a sort label.
        if (!StringUtils.isEmpty(searchString))
            getBuilder.addParams("serviceParent", searchString);

        // A response that fails to parse leaves json null, and then nothing changes. Page 1
        // replaces the rows, and later pages append to them.
        getBuilder.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String result) {
                AllAuntJson json = null;
                try {
                    json = new Gson().fromJson(result, AllAuntJson.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.getCode() == 0 && json.getData() != null) {
                    if (mAdapter.getPageNumber() == 1) {
                        list.clear();
                    }
                    // Null records are skipped rather than shown as empty rows.
                    for (AllAuntJson.Data.Records rows : json.getData().getRecords()) {
                        if (rows == null)
                            continue;
                        // One boolean argument compares the stored userId with the record's
                        // user_id, and two others both come from toppingStatus being "1". Employer
                        // records fill the slots with house area, family number and salary scope,
                        // where aunt records use getAge, getChinese and getExpect_money.
                        AllAuntBean allAuntBean = new AllAuntBean(rows.getHome_img(), rows.getName(), rows.getPhone(), SharedPreUtils.getStringUserInfo("userId").equals(rows.getUser_id()), false, "1".equals(rows.getToppingStatus()), rows.getHouseArea(), rows.getFamilyNumber(), rows.getCensus(), rows.getWork_experience(), rows.getSalaryScope(), "1".equals(rows.getToppingStatus()), "138********", rows.getId(), rows.getUser_id());
                        // The comma-separated hsName becomes the row's tag list; for example "a,b"
                        // gives ["a", "b"]. An empty hsName leaves the tag list unset.
                        if (!StringUtils.isEmpty(rows.getHsName())) {
                            String[] strings = rows.getHsName().split(",");
                            List<String> signList = new ArrayList<>();
                            for (String s : strings) {
                                signList.add(s);
                            }
                            allAuntBean.setSignList(signList);
                        }
                        list.add(allAuntBean);
                    }
                    // The view is redrawn once, after the whole batch has been added.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Aunt list: a POST carrying page number, page size, ayType 2 and the stored userId. Sort
     * labels become experience or age with asc or desc, and the other labels' ids go into type.
     */
    private void getAuntData() {
        MyPostFormBuilder postFormBuilder = MyOkHttpUtils.postRequest(WebUrlUtils.selectAunt);
        postFormBuilder
                .addParams("current", "" + mAdapter.getPageNumber())
                .addParams("size", "" + mAdapter.getmPageSize())
                .addParams("ayType", "2")
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"));

        String typeString = "";
        if (searchMap != null && searchMap.size() > 0) {
            for (String key : searchMap.keySet()) {
                switch (key) {
                    case "综合排序":
                        break;
                    case "经验从高到低":
                        postFormBuilder.addParams("experience", "desc");
                        break;
                    case "经验从低到高":
                        postFormBuilder.addParams("experience", "asc");
                        break;
                    case "年龄从大到小":
                        postFormBuilder.addParams("age", "desc");
                        break;
                    case "年龄从小到大":
                        postFormBuilder.addParams("age", "asc");
                        break;
                    default:
                        if (StringUtils.isEmpty(typeString))
                            typeString = searchMap.get(key);
                        else
                            typeString = typeString + "," + searchMap.get(key);
                        break;
                }
            }
        }

        // As in getEmployerData, a condition is sent only when its map no longer holds "不限"; here
        // the parameter names are serviceExperience and birthplace.
        if (serviceMap != null && serviceMap.size() > 0 && !serviceMap.containsKey("不限")) {
            postFormBuilder.addParams("serviceExperience", DataUtils.getSearch(serviceMap));
        }

        // Uses the same age-to-range conversion as getEmployerData, for example "50岁以上" becomes
        // "50-200".
        if (ageMap != null && ageMap.size() > 0 && !ageMap.containsKey("不限")) {
            String ageString = "";
            for (String key : ageMap.keySet()) {
                if (key.indexOf("以上") != -1)
                    ageString = ageString + key.replace("岁以上", "-200") + ",";
                else
                    ageString = ageString + key.replace("岁", "") + ",";
            }
            if (ageString.endsWith(","))
                ageString = ageString.substring(0, ageString.length() - 1);
            postFormBuilder.addParams("ages", ageString);
        }

        if (birthplaceMap != null && birthplaceMap.size() > 0 && !birthplaceMap.containsKey("不限")) {
            postFormBuilder.addParams("birthplace", DataUtils.getSearch(birthplaceMap));
        }

        if (zodiacMap != null && zodiacMap.size() > 0 && !zodiacMap.containsKey("不限")) {
            postFormBuilder.addParams("zodiac", DataUtils.getSearch(zodiacMap));

        }

        if (constellationMap != null && constellationMap.size() > 0 && !constellationMap.containsKey("不限")) {
            postFormBuilder.addParams("constellation", DataUtils.getSearch(constellationMap));
        }

        if (!StringUtils.isEmpty(typeString))
            postFormBuilder.addParams("type", typeString);

        postFormBuilder.build().execute(new OnResultCallBack(this, item_smart_refresh) {
            @Override
            public void onSuccess(boolean success, String result) {
                AllAuntJson json = null;
                try {
                    json = new Gson().fromJson(result, AllAuntJson.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Aunt records are read with getNAME and getIs_stick, where employer records use
                // getName and getToppingStatus.
                if (json != null && json.getCode() == 0 && json.getData() != null) {
                    if (mAdapter.getPageNumber() == 1) {
                        list.clear();
                    }
                    for (AllAuntJson.Data.Records rows : json.getData().getRecords()) {
                        if (rows == null)
                            continue;
                        AllAuntBean allAuntBean = new AllAuntBean(rows.getHome_img(), rows.getNAME(), rows.getPhone(), SharedPreUtils.getStringUserInfo("userId").equals(rows.getUser_id()), false, "1".equals(rows.getIs_stick()), rows.getAge(), rows.getChinese(), rows.getCensus(), rows.getWork_experience(), rows.getExpect_money(), "1".equals(rows.getIs_stick()), "138********", rows.getId(), rows.getUser_id());
                        if (!StringUtils.isEmpty(rows.getHsName())) {
                            String[] strings = rows.getHsName().split(",");
                            List<String> signList = new ArrayList<>();
                            for (String s : strings) {
                                signList.add(s);
                            }
                            allAuntBean.setSignList(signList);
                        }
                        list.add(allAuntBean);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (json != null && json.getCode() == 500) {
                    if (mAdapter.getPageNumber() == 1)
                        list.clear();
                    toast(json.getMsg());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    //获取阿姨专长
    private void getType() {
        // Loads the service-type names and ids. initData calls this only when the DataUtils cache
        // is null, so types starts as a new list here. The parsed json is stored as well as the
        // list.
        MyOkHttpUtils.getRequest(WebUrlUtils.getServiceType).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String result) {
                AuntServiceJson json = null;
                try {
                    json = new Gson().fromJson(result, AuntServiceJson.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.getCode() == 0 && json.getData() != null) {
                    List<AddAuntLeftBean> types = DataUtils.getTypeList();
                    if (types == null)
                        types = new ArrayList<>();
                    for (AuntServiceJson.Data rows : json.getData()) {
                        types.add(new AddAuntLeftBean(rows.getName(), rows.getId()));
                    }
                    DataUtils.setTypeList(types);
                    DataUtils.setAuntServiceJson(json);
                }
            }
        });
    }

    /**
     * The title bar's right button opens GetLocationActivity with sign 3.
     */
    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent(this, GetLocationActivity.class);
        intent.putExtra("sign", 3);
        startActivity(intent);
    }

    /**
     * Dispatches on the tapped child view. Ids other than the phone icon and the row content are
     * ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            // Only one row at a time shows its phone state: every flag is cleared, then the tapped
            // row gets the opposite of its previous value, so a second tap closes it.
            case R.id.all_aunt_phoneimg:
                boolean sign = list.get(position).isPhoneFlag();
                for (AllAuntBean allAuntBean : list) {
                    allAuntBean.setPhoneFlag(false);
                }
                list.get(position).setPhoneFlag(!sign);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.layout_content_parent:
                // The resume screen receives the row's id, lock flag and name, along with sign 3.
                Intent intent = new Intent(this, AuntResumeActivity.class);
                intent.putExtra("sign", 3);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("lock", list.get(position).isLockFlag());
                intent.putExtra("name", list.get(position).getName());
                startActivity(intent);
                break;
        }
    }

    /**
     * Locks or unlocks the row at the given position. For employers, status "2" cancels a lock and
     * "1" sets one. The aunt endpoints take only the id.
     */
    @Override
    public void onLockBtnClick(View view, int position) {
        // The row's current lock flag picks unlock or lock, and isEmployer picks one of the four
        // endpoints. All four success handlers toggle the flag rather than set a fixed value.
        if (list.get(position).isLockFlag()) {
            if (StringUtils.isEmployer)
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockEmployer)
                        .addParams("id", list.get(position).getId())
                        .addParams("status", "2")
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        // On success only the local flag is flipped and redrawn, with no reload.
                        // The callback uses position as captured, so it assumes the list has not
                        // been reloaded meanwhile.
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            else
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockAunt)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
        } else {
            if (StringUtils.isEmployer)
                MyOkHttpUtils.postRequest(WebUrlUtils.lockEmployer)
                        .addParams("id", list.get(position).getId())
                        .addParams("status", "1")
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            else
                MyOkHttpUtils.postRequest(WebUrlUtils.lockAunt)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        if (!success) return;
                        list.get(position).setLockFlag(!list.get(position).isLockFlag());
                        mAdapter.notifyDataSetChanged();
                    }
                });
        }
    }

    /**
     * Pin or unpin: isTop and isEmployer pick one of four endpoints. Unlike locking, every
     * callback reloads the whole list from page 1 instead of editing one row, and it does so
     * whatever value success has.
     */
    @Override
    public void onStickBtnClick(View view, int position) {
        if (list.get(position).isTop()) {
            if (StringUtils.isEmployer)
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickEmployer)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        // The same reset-and-reload sequence as pull-to-refresh.
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            else
                MyOkHttpUtils.postRequest(WebUrlUtils.cancelStickAunt)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
        } else {
            if (StringUtils.isEmployer)
                MyOkHttpUtils.postRequest(WebUrlUtils.stickEmployer)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
            else
                MyOkHttpUtils.postRequest(WebUrlUtils.stickAunt)
                        .addParams("id", list.get(position).getId())
                        .build().execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        mAdapter.setPageNumber(1);
                        list.clear();
                        initData();
                    }
                });
        }
    }

    /**
     * Header taps switch panels. Confirm rows close the panel and reload from page 1 with the
     * current choices. Close rows and container taps only hide the panel, so choices made there
     * stay in searchMap and the condition maps and take effect on the next reload.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Toggles the service-type panel and always hides the other two.
                case R.id.all_aunt_serve_type:
                    if (all_aunt_serve_type_ll.getVisibility() == View.VISIBLE) {
                        all_aunt_serve_type_ll.setVisibility(View.GONE);
                    } else {
                        all_aunt_serve_type_ll.setVisibility(View.VISIBLE);
                    }
                    all_aunt_syn_rank_ll.setVisibility(View.GONE);
                    all_aunt_more_screen_ll.setVisibility(View.GONE);
                    break;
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
                // Confirm: close the panel, then rebuild the list from page 1 using the current
                // choices.
                case R.id.all_aunt_serve_type_true_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    mAdapter.setPageNumber(1);
                    list.clear();
                    initData();
                    break;
                case R.id.all_aunt_serve_type_false_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    break;
                // A tap on the panel container closes it, the same as the close row.
                case R.id.all_aunt_serve_type_ll:
                    all_aunt_serve_type_ll.setVisibility(View.GONE);
                    break;
                // Sort confirm: clears the list and reloads page 1 with the chosen sort label.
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
                // More-screen confirm: reloads page 1 with the five condition maps as they are
                // now.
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
}
