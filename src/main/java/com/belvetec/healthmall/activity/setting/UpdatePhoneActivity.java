/*
 * Lets the signed-in user change the phone number stored in the shared user info. initData fills
 * the field from the stored "phone". Save requires a non-empty value of exactly 11 characters and
 * posts it with the stored userId to the user update endpoint. When the reply's code is "0", the
 * new number is written back to the stored info before the screen closes, so the next open shows
 * it.
 */
package com.belvetec.healthmall.activity.setting;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONObject;

//修改手机号
public final class UpdatePhoneActivity extends MyActivity {


    @BindView(R.id.phone_e)
    EditText phone_e;
    @BindView(R.id.save)
    Button save;
    boolean isNv = true;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_sjh;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        phone_e.setText(SharedPreUtils.getStringUserInfo("phone"));
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }

    @OnClick({R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                if ("".equals(phone_e.getText() + "")) {
                    Util.showToastShort(UpdatePhoneActivity.this, "手机号不能为空");
                    return;
                }

                // Only the length is checked, not that every character is a digit: "1381234567"
                // has 10 characters and is rejected, while any 11 characters pass.
                if (phone_e.getText().toString().length() != 11) {
                    Util.showToastShort(UpdatePhoneActivity.this, "手机号格式不正确");
                    return;
                }
                MyOkHttpUtils.postRequest(WebUrlUtils.updateUserMessage)
                        .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                        .addParams("phone", phone_e.getText() + "")
                        .build().execute(new OnResultCallBack(this, "") {

                    @Override
                    public void onSuccess(boolean flag, String response) {
                        System.out.println("updateUserMessage_____onResponse:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The reply's msg is shown whether or not the update succeeded.
                            Util.showToastShort(UpdatePhoneActivity.this, obj.get("msg") + "");

                            if ("0".equals(obj.get("code") + "")) {
                                // Stores the field's text as read when the reply arrives, and only
                                // on code "0", so a failed update leaves the old stored number.
                                SharedPreUtils.putStringUserInfo("phone", phone_e.getText() + "");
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


    private void loadData() {

    }


}
