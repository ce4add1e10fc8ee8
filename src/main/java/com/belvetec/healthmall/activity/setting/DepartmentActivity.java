/*
 * Loads the department list with a GET request and shows it as a header plus one inflated row per
 * child department inside the mother container. The response's id and name are kept in fields so
 * the bianji header can later pass them to DepartmentAddActivity. Every row button and the bianji
 * header open DepartmentAddActivity with a deptId and a type code, and each return from that
 * screen calls initData again to rebuild the list. Tapping sanjiao only shows or hides the row
 * container.
 */
package com.belvetec.healthmall.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseActivity;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc：部门设置
 */
public final class DepartmentActivity extends MyActivity {

    /**
     * Header text, filled from the second element of the response's data array.
     */
    @BindView(R.id.bm_title)
    TextView bm_title;
    @BindView(R.id.bianji)
    RelativeLayout bianji;
    /**
     * Holds one inflated row per child department and is emptied at the start of each load.
     */
    @BindView(R.id.mother)
    LinearLayout mother;
    @BindView(R.id.sanjiao)
    RelativeLayout sanjiao;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_department;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // initData runs again after every return from DepartmentAddActivity, so without this clear
        // each reload would append a second copy of every row.
        mother.removeAllViews();
        MyOkHttpUtils
                .getRequest(WebUrlUtils.getDepartmentList)
                .build()
                .execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        Log.e("response", result);
                        if (success) {
                            try {
                                JSONObject json = new JSONObject(result);
                                // data is read by position: index 0 is the id string, index 1 the
                                // name, and index 2 an object holding dectList. For example,
                                // ["7","Sales",{"dectList":[...]}] sets id to "7" and the header
                                // to "Sales".
                                JSONArray data=json.getJSONArray("data");
                                // Stored in fields because the bianji click handler reads them
                                // after this callback returns.
                                id=data.getString(0);
                                name=data.getString(1);
                                bm_title.setText(name);
                                // getJSONArray throws if dectList is missing; the catch below then
                                // leaves any rows already added in place.
                                JSONArray jsonArray= data.getJSONObject(2).getJSONArray("dectList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                                    // Inflated with no parent, so the row root's layout_
                                    // attributes are not applied and addView uses the container's
                                    // default layout params.
                                    View view = getLayoutInflater().inflate(R.layout.item_setting_department, null);
                                    // This local hides the name field inside the loop; the field
                                    // keeps the value set above.
                                    TextView name = view.findViewById(R.id.name);
                                    RelativeLayout shanchu = view.findViewById(R.id.shanchu);
                                    RelativeLayout edit = view.findViewById(R.id.edit);
                                    name.setText(jsonObject.getString("dept_name"));
                                    // The dept_id is kept on each button as a tag, so the listener
                                    // reads which row was tapped from the clicked view.
                                    shanchu.setTag(jsonObject.getString("dept_id"));
                                    edit.setTag((jsonObject.getString("dept_id")));
                                    shanchu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(DepartmentActivity.this, DepartmentAddActivity.class);
                                            // Concatenating with "" turns the tag into a String; a
                                            // missing tag would be sent as the text "null".
                                            intent.putExtra("deptId", "" + v.getTag());
                                            // Type "1" makes the add screen load this department's
                                            // details and send its deptId when saving.
                                            intent.putExtra("type", "1");
                                            startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                                                @Override
                                                public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                    // Reloads whatever the resultCode is, so the list is
                                                    // refreshed even when the user leaves the add screen
                                                    // without saving.
                                                    initData();
                                                }
                                            });
                                        }
                                    });
                                    edit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(DepartmentActivity.this, DepartmentAddActivity.class);
                                            intent.putExtra("deptId", "" + v.getTag());
                                            intent.putExtra("type", "1");
                                            startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                                                @Override
                                                public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                    initData();
                                                }
                                            });
                                        }
                                    });
                                    mother.addView(view);
                                }
                            } catch (JSONException e) {
                                // A malformed response is only logged; the user sees no message
                                // and the list stays partly built.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }
    /**
     * Both fields are null until a successful load, so tapping bianji before that passes a null
     * deptId.
     */
    String id;
    String name;

    @OnClick({R.id.sanjiao,R.id.bianji})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.bianji:
                Intent intent = new Intent(DepartmentActivity.this, DepartmentAddActivity.class);
                intent.putExtra("deptId", id);
                // Type "2" makes the add screen use this id as the parent and show the passed name
                // as the parent label.
                intent.putExtra("type", "2");
                // Appending "" turns the CharSequence into a String for the extra.
                intent.putExtra("name", bm_title.getText() + "");
                startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        initData();
                    }
                });
                break;
            case R.id.sanjiao:
                // Switches between GONE and VISIBLE; a container that is INVISIBLE is switched to
                // GONE.
                if (mother.getVisibility()==View.GONE){
                    mother.setVisibility(View.VISIBLE);
                }else {
                    mother.setVisibility(View.GONE);
                }
                break;
        }
    }
}
