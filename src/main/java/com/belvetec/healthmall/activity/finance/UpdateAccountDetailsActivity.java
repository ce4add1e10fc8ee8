/*
 * Shows one income record read-only: initData takes the "id" string extra from the launching
 * Intent, and loadData sends it as a query parameter to the showIcomeDetail endpoint. The reply
 * callback reads the "data" object and writes the title, remark, type and a formatted amount into
 * the bound text views. The save button only closes the screen, so nothing is sent back.
 */
package com.belvetec.healthmall.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateAccountDetailsActivity extends MyActivity {

    @BindView(R.id.title_e)
    TextView title_e;
    @BindView(R.id.type_e)
    TextView type_e;
    @BindView(R.id.content_add)
    TextView content_add;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.price_e)
    TextView price_e;


    @Override
    protected int getLayoutId() {
        return R.layout.finance_updateaccount_details;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
    }

    /**
     * Starts as "" but initData overwrites it with the Intent extra, which is null when the
     * launcher puts no "id".
     */
    String id="";
    @Override
    protected void initData() {
        id=getIntent().getStringExtra("id");
        loadData();
    }

    public void loadData() {
        MyOkHttpUtils.getRequest(WebUrlUtils.showIcomeDetail)
                .addParams("id",id)
                .build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {

                System.out.println("showIcomeDetail_____onResponse:" + response+"__"+success);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    JSONObject data=jsonObject.getJSONObject("data");

                    // Each value is joined with "" so any JSON type becomes text; a missing key
                    // makes get throw JSONException, which skips this field and every later one.
                    title_e.setText(Util.isNullString(data.get("title")+""));
                    content_add.setText(Util.isNullString(data.get("remark")+""));
                    type_e.setText(Util.isNullString(data.get("type")+""));
                    double d;
                    try {
                        d= Double.parseDouble(Util.isNullString(data.get("money")+"","0"));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        d=0;
                    }
                    DecimalFormat df = new DecimalFormat("#.00");
                    // Zero, including an amount that would not parse, shows nothing; otherwise
                    // "#.00" always gives two decimals, e.g. 1234.5 becomes ￥1234.50 and 0.5
                    // becomes ￥.50.
                    price_e.setText(d==0?"":"￥"+df.format(d));

                } catch (JSONException e) {
                    // Malformed JSON or a missing "data" object leaves the views unchanged.
                    e.printStackTrace();
                }
            }

        });
    }

    @OnClick({R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                finish();
                break;
        }
    }
}
