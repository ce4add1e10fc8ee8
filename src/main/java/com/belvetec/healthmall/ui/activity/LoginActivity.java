/*
 * Logs the user in with phone and password. login posts both to WebUrlUtils.login through
 * MyOkHttpUtils. When the response code is "0", it stores every key of the response's data object
 * in SharedPreUtils user info as a string, adds the typed password, and opens MainActivity in a
 * fresh task.
 */
package com.belvetec.healthmall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONObject;

import java.util.Iterator;

//登录
public final class LoginActivity extends MyActivity {

    /**
     * Both fields are bound in initView and stay null before that.
     */
    EditText phone_e;
    EditText password_e;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        phone_e = findViewById(R.id.phone_e);
        password_e = findViewById(R.id.password_e);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void login() {
        // Appending "" turns the Editable into plain text. The password is read once, so the
        // stored value equals the one sent.
        final String password = password_e.getText() + "";
        MyOkHttpUtils.postRequest(WebUrlUtils.login)
                .addParams("phone", phone_e.getText() + "")
                .addParams("password", password)
                .build().execute(new OnResultCallBack(this, "") {
            @Override
            public void onSuccess(boolean success, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // The code is compared as text, so a numeric 0 and the string "0" both pass. A
                    // missing code or msg key throws a JSONException, which is caught below.
                    if (!"0".equals(obj.get("code") + "")) {
                        toast(obj.get("msg") + "");
                        return;
                    }
                    // The user and both tokens are kept for every later request and screen.
                    JSONObject data = obj.getJSONObject("data");
                    Iterator<String> keys = data.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each value is stored through string concatenation, so numbers are saved
                        // as their digits and nested objects or arrays as their JSON text.
                        SharedPreUtils.putStringUserInfo(key, data.get(key) + "");
                    }
                    SharedPreUtils.putStringUserInfo("password", password);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // one included, before MainActivity starts, so Back cannot return to the login
                    // screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    // A JSON error is only printed; the user sees no message and stays on this
                    // screen.
                    e.printStackTrace();
                }
            }
        });
    }
}
