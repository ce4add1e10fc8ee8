/*
 * Form that edits an existing department or creates one under a given parent, depending on the
 * type extra. initView reads the deptId, type and name extras, and initData relies on them. For
 * type "2", deptId becomes the parent and no request is sent. For any other type, deptId is posted
 * to selectDept and the form and parentId are filled from the reply. Save posts every field to
 * editDept and, on success, returns RESULT_OK and finishes.
 */
package com.belvetec.healthmall.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 新增部门
 */
public final class DepartmentAddActivity extends MyActivity {

    @BindView(R.id.shang_e)
    TextView shang_e;

    @BindView(R.id.name_e)
    EditText name_e;

    @BindView(R.id.sort_e)
    EditText sort_e;

    @BindView(R.id.fzname_e)
    EditText fzname_e;

    @BindView(R.id.phone_e)
    EditText phone_e;

    @BindView(R.id.email_e)
    EditText email_e;

    @BindView(R.id.save)
    Button save;
    /**
     * For type "1" this is the department being edited; for type "2" it is the parent of the new
     * one.
     */
    private String deptId;
    /**
     * Copied from deptId or filled from the load reply; it stays null if save is tapped before
     * that reply arrives.
     */
    private String parentId;
    /**
     * Only "1" and "2" are compared; any other value, null included, takes the load branch in
     * initData.
     */
    private String type;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.office_department_add;
    }


    @Override
    protected void initView() {
        setLeftTitle("返回");
        //接收  id
        Intent intent = getIntent();
        if (intent != null) {
            deptId = intent.getStringExtra("deptId");
            type = intent.getStringExtra("type");
            name = intent.getStringExtra("name");
        }
    }

    @Override
    protected void initData() {
        // Example: type "2" with deptId "7" and name "Sales" shows "Sales" as the parent label,
        // sets parentId to "7" and sends no request.
        if ("2".equals(type)) {
            shang_e.setText(name);
            parentId = deptId;
        } else {
            MyOkHttpUtils
                    .postRequest(WebUrlUtils.selectDept)
                    .addParams("id", deptId)
                    .build()
                    .execute(new OnResultCallBack(this) {
                        @Override
                        public void onSuccess(boolean success, String result) {
                            if (success) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only the first element of data is used; a missing array or
                                    // element throws JSONException, which is caught below.
                                    jsonObject = jsonObject.getJSONArray("data").getJSONObject(0);
                                    if (jsonObject != null) {
                                        String parentName = jsonObject.getString("parentName");
                                        // A JSON null comes back from getString as the text
                                        // "null", so this check leaves the parent label blank
                                        // instead of showing that text.
                                        if (!StringUtils.isEmpty(parentName) && !"null".equals(parentName)) {
                                            shang_e.setText("" + jsonObject.getString("parentName"));
                                        }
                                        name_e.setText(jsonObject.getString("dept_name"));
                                        email_e.setText(jsonObject.getString("email"));
                                        fzname_e.setText(jsonObject.getString("leader"));
                                        sort_e.setText(jsonObject.getString("order_num"));
                                        phone_e.setText(jsonObject.getString("phone"));
                                        // Kept so that save sends the department's current parent
                                        // back unchanged.
                                        parentId = jsonObject.getString("parent_id");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                MyPostFormBuilder myPostFormBuilder = MyOkHttpUtils.postRequest(WebUrlUtils.editDept);
                // Only type "1" adds deptId; type "2" sends the parentId and type without one.
                if ("1".equals(type)) {
                    myPostFormBuilder.addParams("deptId", deptId);
                }
                // Appending "" turns each Editable into a String, so empty fields are sent as
                // empty strings.
                myPostFormBuilder.addParams("deptName", name_e.getText() + "")
                        .addParams("email", email_e.getText() + "")
                        .addParams("leader", fzname_e.getText() + "")
                        .addParams("orderNum", sort_e.getText() + "")
                        .addParams("parentId", parentId)
                        .addParams("phone", phone_e.getText() + "")
                        .addParams("type", type)
                        .build()
                        .execute(new OnResultCallBack(this) {
                            @Override
                            public void onSuccess(boolean success, String result) {
                                // On failure the form stays open with its input; the calling
                                // screen reloads either way.
                                if (success) {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
