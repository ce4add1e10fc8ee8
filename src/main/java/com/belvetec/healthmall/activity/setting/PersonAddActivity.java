/*
 * Edits one person's record, which arrives as the "bean" extra. initData copies its fields into
 * the edit texts and marks the gender icons. onClick handles the department picker, the gender and
 * role options and the save. The picker fetches the department list, records each name's id in map
 * and shows a menu, and a choice sets the department text and deptId. Save checks five fields are
 * filled, posts the edited values with userId and deptId, and finishes when the reply's code is
 * "0", which sends PersonActivity back through its onResume reload.
 */
package com.belvetec.healthmall.activity.setting;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseDialog;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Person;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//编辑人员信息
public final class PersonAddActivity extends MyActivity {

    @BindView(R.id.name_e)
    EditText name_e;
    @BindView(R.id.phone_e)
    EditText phone_e;
    @BindView(R.id.loginname_e)
    EditText loginname_e;
    @BindView(R.id.email_e)
    EditText email_e;
    @BindView(R.id.nan)
    RelativeLayout nan;
    @BindView(R.id.nv)
    RelativeLayout nv;
    @BindView(R.id.gly)
    RelativeLayout gly;
    @BindView(R.id.put)
    RelativeLayout put;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.icon_nan)
    ImageView icon_nan;
    @BindView(R.id.icon_nv)
    ImageView icon_nv;
    @BindView(R.id.icon_gly)
    ImageView icon_gly;
    @BindView(R.id.icon_put)
    ImageView icon_put;
    /**
     * The record being edited, read from the intent in initData.
     */
    Person.DataBean person;

    /**
     * True when the nv option is chosen; save sends it as sex "1", false as "0".
     */
    boolean isNv = true;
    /**
     * Set by the gly and put options, which also swap their icons.
     */
    boolean isGly = true;
    /**
     * Department id sent on save; it starts as the bean's id and is replaced when a department is
     * picked from the menu.
     */
    String deptId = "";
    String userId = "";
    /**
     * Department name to id, filled from each department-list reply; entries are added and never
     * removed, and a repeated name keeps the id read last.
     */
    Map map = new HashMap();

    @BindView(R.id.date_e)
    EditText date_e;

    @Override
    protected int getLayoutId() {
        return R.layout.office_person_add;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
    }

    @Override
    protected void initData() {
        // Expects the "bean" extra that PersonActivity's edit tap puts on the intent.
        person = (Person.DataBean) this.getIntent().getSerializableExtra("bean");

        name_e.setText(person.getUserName());
        phone_e.setText(person.getPhone());
        loginname_e.setText(person.getLoginName());
        userId = person.getUserId();
        email_e.setText(person.getMailbox());
        // date_e shows and edits the department name, not a date.
        date_e.setText(person.getDeptName());
        deptId = person.getDeptId();
        // Sex "1" marks nv as chosen; any other value, null included, marks nan.
        if ("1".equals(person.getSex())) {
            isNv = true;
            icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
            icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
        } else {
            isNv = false;
            icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
            icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
        }
    }

    @OnClick({R.id.date_e, R.id.nan, R.id.nv, R.id.gly, R.id.put, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_e:
                // A tap on the department field fetches the department list each time and then
                // opens the picker.
                MyOkHttpUtils.getRequest(WebUrlUtils.getDepartmentList).build().execute(new OnResultCallBack(this) {

                    @Override
                    public void onSuccess(boolean flag, String response) {
                        Log.e("response",response);
                        if (flag) {
                            try {
                                JSONObject jsonobject = new JSONObject(response);

                                // Reads the "dectList" array of the third entry under "data"; with
                                // fewer entries a JSONException is thrown, caught below, and no
                                // menu is shown.
                                JSONArray array = jsonobject.getJSONArray("data").getJSONObject(2).getJSONArray("dectList");

                                List list = new ArrayList();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    list.add(object.getString("dept_name"));
                                    // Keeps the id for the name so the menu's choice, which hands
                                    // back only the text, can be turned into deptId.
                                    map.put(object.getString("dept_name"), object.getString("dept_id"));
                                }
                                //部门选择菜单
                                new MenuDialog.Builder(PersonAddActivity.this)
                                        .setGravity(Gravity.CENTER)
                                        .setList(list)
                                        .setListener(new MenuDialog.OnListener<String>() {
                                            @Override
                                            public void onSelected(BaseDialog dialog, int position, String str) {
                                                date_e.setText(str);
                                                // The chosen text came from this same reply, so map
                                                // holds its id; concatenating with "" turns the
                                                // value into text.
                                                deptId = map.get(str) + "";
                                                System.out.println("______did:" + deptId);

                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        }).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


                break;
            // nan and nv act as a pair: choosing one shows the selected icon on it and the
            // unselected icon on the other.
            case R.id.nan:
                isNv = false;
                icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                break;
            case R.id.nv:
                isNv = true;
                icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));

                break;
            // gly and put act as a pair in the same way, setting isGly to true or false.
            case R.id.gly:
                isGly = true;

                icon_gly.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                icon_put.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                break;
            case R.id.put:
                isGly = false;

                icon_gly.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                icon_put.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));

                break;
            case R.id.save:
                // Fields are checked in order name, phone, login name, email, department; the
                // first empty one shows a toast and stops the save. Only an empty string fails, so
                // a field holding just spaces passes.
                if ("".equals(name_e.getText() + "")) {
                    Util.showToastShort(PersonAddActivity.this, "姓名不能为空");

                    return;
                }
                if ("".equals(phone_e.getText() + "")) {
                    Util.showToastShort(PersonAddActivity.this, "手机号不能为空");

                    return;
                }
                if ("".equals(loginname_e.getText() + "")) {
                    Util.showToastShort(PersonAddActivity.this, "登录账号不能为空");

                    return;
                }
                if ("".equals(email_e.getText() + "")) {
                    Util.showToastShort(PersonAddActivity.this, "邮箱不能为空");

                    return;
                }
                if ("".equals(date_e.getText() + "")) {
                    Util.showToastShort(PersonAddActivity.this, "部门不能为空");

                    return;
                }

                System.out.println("______did:" + deptId);

                MyOkHttpUtils.postRequest(WebUrlUtils.updateUserMessage)
                        .addParams("userId", userId)
                        .addParams("userName", name_e.getText() + "")
                        .addParams("phone", phone_e.getText() + "")
                        .addParams("loginName", loginname_e.getText() + "")
                        .addParams("mailbox", email_e.getText() + "")
                        .addParams("sex", isNv ? "1" : "0")
                        .addParams("deptName", date_e.getText() + "")
                        .addParams("deptId", deptId)
                        .build().execute(new OnResultCallBack(this, "") {

                    @Override
                    public void onSuccess(boolean flag, String response) {
                        System.out.println("updateUserMessage_____onResponse:" + response);
                        try {
                            // The reply's msg is shown in any case; the code is compared as text,
                            // so 0 and "0" both finish the screen. If parsing fails, the error is
                            // printed and the screen stays open.
                            JSONObject obj = new JSONObject(response);
                            Util.showToastShort(PersonAddActivity.this, obj.get("msg") + "");

                            if ("0".equals(obj.get("code") + "")) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
                break;
        }

    }


}
