/*
 * Shows a single-choice list of people loaded from one of three server endpoints and hands the
 * chosen entry back to the caller. initView builds the shared list and adapter and wires the row
 * and confirm clicks. initData picks the endpoint from the screen title and the global flags
 * StringUtils.isEmployer and StringUtils.isAffirmSign(). Each loader parses the JSON reply into
 * SelectStaffBean rows in that same list. The index kept in mPosition links a row click to the
 * confirm button, which returns name, id and phone with RESULT_OK.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.SelectStaffAdapter;
import com.belvetec.healthmall.bean.SelectStaffBean;
import com.belvetec.healthmall.bean.json.AllEJson;
import com.belvetec.healthmall.bean.json.AllYgJSon;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectStaffActivity extends MyActivity {

    @BindView(R.id.select_staff_recycler)
    RecyclerView select_staff_recycler;
    @BindView(R.id.select_staff_btn)
    AppCompatButton select_staff_btn;

    SelectStaffAdapter adapter;
    /**
     * Rows shown by the adapter. Row clicks and the confirm button index into this list, and each
     * loader clears it or appends to it.
     */
    List<SelectStaffBean> list;

    /**
     * Index of the chosen row in list, or -1 while nothing is chosen. The confirm button will not
     * return a result while it is -1.
     */
    private int mPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_staff;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller's "title" extra becomes the screen title, which initData compares with
            // 员工列表 to decide whether to load the staff list.
            setTitle(intent.getStringExtra("title"));
        }
        list = new ArrayList<>();
        adapter = new SelectStaffAdapter(this, list);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Clearing every flag before setting the tapped one keeps at most one row marked.
                // For example, tapping row 2 after row 0 leaves only row 2 flagged and sets
                // mPosition to 2.
                for (SelectStaffBean data : list) {
                    data.setFlag(false);
                }
                list.get(position).setFlag(true);
                adapter.notifyDataSetChanged();
                mPosition = position;
            }
        });

        select_staff_recycler.setLayoutManager(new LinearLayoutManager(this));
        select_staff_recycler.setAdapter(adapter);

        select_staff_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the name, id and phone of the row at mPosition back through setResult and
                // closes the screen. With no row chosen, it only shows a toast and stays open.
                if (mPosition != -1){
                    Intent intent = new Intent();
                    intent.putExtra("name",list.get(mPosition).getName());
                    intent.putExtra("id",list.get(mPosition).getId());
                    intent.putExtra("phone",list.get(mPosition).getPhone());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    toast("请选择一个对象！");
                }
            }
        });

    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        // Resetting the affirm-sign flag on the left click changes the branch initData takes the
        // next time this screen loads.
        StringUtils.setAffirmSign(false);
    }

    @Override
    protected void initData() {
        // A title equal to 员工列表 loads the staff list. Otherwise the two flags decide: employers
        // load when isEmployer and isAffirmSign() differ, and aunts load when they match. For
        // example, isEmployer true with affirm true gives the aunt list.
        if ("员工列表".equals(getTitle())){
            getYgData();
        }else {
            if (StringUtils.isEmployer) {
                if (StringUtils.isAffirmSign()) {
                    getAuntData();
                }else {
                    getEmployerData();
                }
            }else {
                if (StringUtils.isAffirmSign()) {
                    getEmployerData();
                }else {
                    getAuntData();
                }
            }
        }
    }

    private void getEmployerData() {
        // Posts the adapter's current page number and the stored userId. On page 1 the list is
        // replaced; on any other page the new rows are appended.
        MyOkHttpUtils.postRequest(WebUrlUtils.selectEmployer2)
                .addParams("pageNum", "" + adapter.getPageNumber())
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                .build()
                .execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("selectEmployer________onResponse" + response);
                        AllEJson fromJson = new Gson().fromJson(response, AllEJson.class);
                        // Only code 0 with non-null data changes the list, and null entries are
                        // skipped. Any other reply leaves the current rows untouched.
                        if (fromJson.getCode() ==0){
                            if (fromJson.getData() !=null){
                                if (adapter.getPageNumber() ==1){
                                    list.clear();
                                }
                                for (AllEJson.Data data : fromJson.getData()) {
                                    if (data == null) continue;
                                    // The phone goes through string concatenation here, so a null
                                    // phone becomes the text "null".
                                    list.add(new SelectStaffBean(false, data.getName(), data.getPhone() + "", data.getId()));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void getAuntData() {
        // Sends no parameters, unlike getEmployerData, yet still uses the adapter page number to
        // choose between replacing and appending rows.
        MyOkHttpUtils.postRequest(WebUrlUtils.selectAunt2)
                .build()
                .execute(new OnResultCallBack(SelectStaffActivity.this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("selectAunt2________onResponse" + response);
                        AllEJson fromJson = new Gson().fromJson(response, AllEJson.class);
                        if (fromJson.getCode() ==0){
                            if (fromJson.getData() !=null){
                                if (adapter.getPageNumber() ==1){
                                    list.clear();
                                }
                                for (AllEJson.Data data : fromJson.getData()) {
                                    if (data == null) continue;
                                    list.add(new SelectStaffBean(false, data.getName(), data.getPhone(), data.getId()));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void getYgData() {
        // Loads the staff list with no request parameters. Its reply is parsed as AllYgJSon rather
        // than AllEJson.
        MyOkHttpUtils.postRequest(WebUrlUtils.getStaff).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                System.out.println("getStaff________onResponse" + response);
                AllYgJSon ygJSon = new Gson().fromJson(response, AllYgJSon.class);
                if (ygJSon.getCode() == 0) {
                    if (ygJSon.getData() != null) {
                        if (adapter.getPageNumber() == 1) {
                            list.clear();
                        }
                        for (AllYgJSon.DataBean dataBean : ygJSon.getData()) {
                            if (dataBean == null) continue;
                            // Staff rows carry an empty phone, which is what the confirm button
                            // returns as the "phone" extra. user_id is turned into the id string
                            // by concatenation.
                            list.add(new SelectStaffBean(false, dataBean.getUser_name(), "", dataBean.getUser_id() + ""));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
