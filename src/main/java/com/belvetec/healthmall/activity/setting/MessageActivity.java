/*
 * Shows a read-only information page. After the white back-title bar is set up, a single request
 * fetches a record whose title, phone and content fill three text views.
 */
package com.belvetec.healthmall.activity.setting;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageActivity extends MyActivity{
    @BindView(R.id.name_e)
    TextView name_e;
    @BindView(R.id.phone_e)
    TextView phone_e;
    @BindView(R.id.content_add)
    TextView content_add;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_message;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitleColor(getResources().getColor(R.color.white));
        setLeftColor(getResources().getColor(R.color.white));
        setLeftIcon(getResources().getDrawable(R.mipmap.back_white));
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }



    private void loadData(){
        // The views are filled only on success, and nothing is shown on failure. Values go through
        // ""+, so a JSON null displays as "null". A missing key throws JSONException at that key
        // and leaves the later views as they were.
        MyOkHttpUtils.getRequest(WebUrlUtils.selectAboutUs).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                System.out.println("selectAboutUs_____onResponse:" + response);
                if (success) {
                    JSONObject data = null;
                    try {
                        data = new JSONObject(response).getJSONObject("data");
                        name_e.setText(""+data.get("title"));
                        phone_e.setText(""+data.get("phone"));
                        content_add.setText(""+data.get("content"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
