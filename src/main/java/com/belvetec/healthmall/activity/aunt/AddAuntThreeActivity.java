/*
 * Lets the user pick service types for an aunt or an employer. Service categories appear on the
 * left and their items in a three-column grid on the right, and picks are remembered across
 * categories. initView reads the caller's extras and builds both lists from the service-type cache
 * in DataUtils, fetching and caching it first when it is absent. Each item object is shared by
 * rightMap, the right adapter and selectMap, so toggling its flag shows in all three. On Next the
 * picked ids are comma-joined and posted to the server. On success AddAuntFourActivity opens, and
 * an OK result from it is passed back up while this screen closes.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AddAuntThreeLeftAdapter;
import com.belvetec.healthmall.adapter.AddAuntThreeRightAdapter;
import com.belvetec.healthmall.bean.AddAuntLeftBean;
import com.belvetec.healthmall.bean.AddAuntRightBean;
import com.belvetec.healthmall.bean.json.AuntServiceJson;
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

public class AddAuntThreeActivity extends MyActivity {

    @BindView(R.id.add_aunt_th_left_recycler)
    RecyclerView add_aunt_th_left_recycler;
    @BindView(R.id.add_aunt_th_right_recycler)
    RecyclerView add_aunt_th_right_recycler;
    @BindView(R.id.add_aunt_th_next)
    AppCompatButton add_aunt_th_next;

    List<AddAuntLeftBean> leftList;
    List<AddAuntRightBean> rightList;
    AddAuntThreeLeftAdapter leftAdapter;
    AddAuntThreeRightAdapter rightAdapter;
    /**
     * The item list of the first category, which the right grid shows before any category is
     * clicked. It stays null when no category was loaded.
     */
    List<AddAuntRightBean> firstList;//第一项右侧的数据
    /**
     * Index of the highlighted category. The right-hand click handler uses it to find which
     * category list a clicked grid position belongs to.
     */
    private int mPosition = 0;
    /**
     * Comma-joined item ids. It is read from the intent to preselect items and rebuilt from
     * selectMap when Next is pressed.
     */
    private String serviceType = "";

    /**
     * Comma-joined ids of the categories holding a selected item, built when Next is pressed.
     */
    private String serviceParentType ="";
    private String username;
    private String phone;
    private String employerId;
    /**
     * Not read here, only passed on to AddAuntFourActivity.
     */
    boolean sign;

    /**
     * Maps a category name to its item list. Both click handlers look entries up by the category's
     * text, so a later category with the same name replaces the earlier entry.
     */
    LinkedHashMap<String, List<AddAuntRightBean>> rightMap;
    /**
     * Maps item id to the picked item. Insertion order decides the order of ids in serviceType.
     */
    LinkedHashMap<String, AddAuntRightBean> selectMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_three;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            serviceType = intent.getStringExtra("serviceType");
            // A missing or empty extra becomes "", so the comma test in initViews matches no id.
            if (StringUtils.isEmpty(serviceType)) {
                serviceType = "";
            }
            username = intent.getStringExtra("username");
            phone = intent.getStringExtra("phone");
            sign = intent.getBooleanExtra("sign", false);
            employerId = intent.getStringExtra("employerId");
        }
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        rightMap = new LinkedHashMap<>();
        selectMap = new LinkedHashMap<>();

        // The list screens fill the service-type cache; reached from the menu first, it is loaded here.
        if (DataUtils.getAuntServiceJson() != null) {
            initViews();
            return;
        }
        // Only on success is the parsed response cached and initViews run. On failure the recycler
        // views get no adapters and the Next button gets no listener.
        MyOkHttpUtils.getRequest(WebUrlUtils.getServiceType).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String result) {
                if (success) {
                    // A response that parses but has a non-zero code is still cached. initViews
                    // then shows empty lists.
                    DataUtils.setAuntServiceJson(new Gson().fromJson(result, AuntServiceJson.class));
                    initViews();
                }
            }
        });
    }

    /**
     * Nothing to load here; all setup happens in initView and initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * Builds the category list and one item list per category from the cache, then wires both
     * recyclers and the Next button. It must run after the cache is set, either straight from
     * initView or from the network callback.
     */
    private void initViews() {
        AuntServiceJson auntServiceJson = DataUtils.getAuntServiceJson();
        // Anything other than code 0 with non-null data leaves both lists empty, and the screen
        // opens with nothing to choose.
        if (auntServiceJson != null && auntServiceJson.getCode() == 0 && auntServiceJson.getData() != null) {
            for (int i = 0; i < auntServiceJson.getData().size(); i++) {
                AuntServiceJson.Data data = auntServiceJson.getData().get(i);
                // Only the first category starts highlighted, matching the list the right grid
                // shows first.
                leftList.add(new AddAuntLeftBean(i == 0, data.getName(), data.getId()));
                // A fresh list for each category, so every rightMap entry owns its own item
                // objects.
                rightList = new ArrayList<>();
                for (AuntServiceJson.Data item : data.getList()) {
                    // An item counts as preselected only when its id is one of the comma-joined ids
                    // in serviceType, e.g. id 7 matches "3,7" but id 4 does not match "14".
                    if(("," + serviceType + ",").contains("," + item.getId() + ",")) {
                        AddAuntRightBean addAuntRightBean = new AddAuntRightBean(true, item.getName(), item.getId(), data.getId());
                        rightList.add(addAuntRightBean);
                        // selectMap is keyed by item id, so items with the same name in two
                        // categories are kept apart.
                        selectMap.put(item.getId(), addAuntRightBean);
                    }else{
                        rightList.add(new AddAuntRightBean(false, item.getName(), item.getId(), data.getId()));
                    }

                }
                // Keeps the first category's list for the grid's initial contents.
                if (i == 0) {
                    firstList = rightList;
                }
                rightMap.put(data.getName(), rightList);
            }
        }
        leftAdapter = new AddAuntThreeLeftAdapter(this, leftList);
        add_aunt_th_left_recycler.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Clears every highlight, then sets the clicked one, so exactly one category is
                // highlighted. The grid switches to that category's list, whose flags still carry
                // earlier picks because the same objects live in rightMap.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setFlag(false);
                }
                leftList.get(position).setFlag(true);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.setData(rightMap.get(leftList.get(position).getText()));
                rightAdapter.notifyDataSetChanged();
                // Stored so later grid clicks resolve against this category's list.
                mPosition = position;
            }
        });//左侧点击事件
        add_aunt_th_left_recycler.setAdapter(leftAdapter);


        // Points the field back at the first category, since the loop left it on the last one.
        rightList = firstList;//默认第一项
        rightAdapter = new AddAuntThreeRightAdapter(this, rightList);
        // The grid always has 3 columns, whatever the first category holds.
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        gm.setSpanCount(3);//设置默认3列
        add_aunt_th_right_recycler.setLayoutManager(gm);
        rightAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Toggles the clicked item's flag in the current category's list. The same list is
                // then handed back to the adapter so the change is drawn.
                rightMap.get(leftList.get(mPosition).getText()).get(position).setFlag(!rightMap.get(leftList.get(mPosition).getText()).get(position).isFlag());
                rightAdapter.setData(rightMap.get(leftList.get(mPosition).getText()));
                rightAdapter.notifyDataSetChanged();
                // An item that became selected is added under its id; one that was cleared is
                // removed. For example, picking id 7 then id 3 gives keys 7 and 3 in that order,
                // and unpicking 7 leaves only 3.
                if (rightMap.get(leftList.get(mPosition).getText()).get(position).isFlag()) {
                    selectMap.put(rightMap.get(leftList.get(mPosition).getText()).get(position).getId(), rightMap.get(leftList.get(mPosition).getText()).get(position));
                } else {
                    if (selectMap.containsKey(rightMap.get(leftList.get(mPosition).getText()).get(position).getId())) {
                        selectMap.remove(rightMap.get(leftList.get(mPosition).getText()).get(position).getId());
                    }
                }
            }
        });//右侧点击事件
        add_aunt_th_right_recycler.setAdapter(rightAdapter);
        add_aunt_th_next.setOnClickListener(myOnClickListener);

    }

    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_aunt_th_next:
                    // Joins the picked ids in pick order. For example, keys 7 then 3 give "7,3,"
                    // which becomes "7,3" once the trailing comma is cut.
                    if (selectMap != null && selectMap.size() > 0) {
                        serviceType = "";
                        for (String key : selectMap.keySet()) {
                            serviceType += selectMap.get(key).getId() + ",";
                            // A parent id is appended only when that id followed by a comma is not
                            // already in serviceParentType.
                            if(serviceParentType.indexOf(selectMap.get(key).getParentId() + ",") == -1) {
                                serviceParentType += selectMap.get(key).getParentId() + ",";
                            }
                        }
                        if (serviceType.endsWith(",")){//去掉最后一个逗号
                            serviceType = serviceType.substring(0,serviceType.length()-1);
                        }
                        if (serviceParentType.endsWith(",")){//去掉最后一个逗号
                            serviceParentType = serviceParentType.substring(0,serviceParentType.length()-1);
                        }
                    } else {
                        // With nothing picked, serviceType is sent as an empty string.
                        serviceType = "";
                        serviceParentType = "";
                    }

                    // StringUtils.isEmployer chooses the request. One branch updates the employer
                    // named by employerId with the picked ids; the other saves a new aunt with the
                    // name and phone passed in. Both send the stored userId.
                    if(StringUtils.isEmployer) {
                        MyOkHttpUtils.postRequest(WebUrlUtils.updateEmployer)
                                .addParams("id", employerId)
                                .addParams("serviceId", serviceType)
                                .addParams("userId", SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntThreeActivity.this) {
                            @Override
                            public void onSuccess(boolean success, String content) {
                                if (success) {
                                    // The flow moves on only after the server call succeeds. If
                                    // AddAuntFourActivity returns RESULT_OK, this screen passes
                                    // RESULT_OK to its own caller and closes, so the chain of
                                    // screens unwinds.
                                    Intent intent = new Intent(AddAuntThreeActivity.this, AddAuntFourActivity.class);
                                    intent.putExtra("username", username);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("sign", sign);
                                    intent.putExtra("employerId", employerId);
                                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                                        @Override
                                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                                            if (resultCode == RESULT_OK) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    });
                                } else {
                                    toast("网络请求失败，请检查网络后重试！");
                                }
                            }
                        });
                    }else{
                        MyOkHttpUtils.postRequest(WebUrlUtils.saveAunt)
                                .addParams("name", username)
                                .addParams("phone", phone)
                                .addParams("serviceType", serviceType)
                                .addParams("userId", SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntThreeActivity.this) {
                            @Override
                            public void onSuccess(boolean success, String content) {
                                if (success) {
                                    // The same follow-up as the employer branch, except that no
                                    // employerId is passed on.
                                    Intent intent = new Intent(AddAuntThreeActivity.this, AddAuntFourActivity.class);
                                    intent.putExtra("username", username);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("sign", sign);
                                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                                        @Override
                                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                                            if (resultCode == RESULT_OK) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    });
                                } else {
                                    toast("网络请求失败，请检查网络后重试！");
                                }
                            }
                        });
                    }
                    break;
            }
        }
    };
}
