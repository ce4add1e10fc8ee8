/*
 * Form screen for creating a new income or expense entry. Two option rows choose the kind, and
 * Save checks that title, amount and remark are non-empty and that the amount is at most 10
 * characters, then posts them to the addrecord endpoint. The server's msg is shown as a toast, and
 * the screen closes only when code is 0. Closing makes UpdateAccountActivity reload its list in
 * onResume.
 */
package com.belvetec.healthmall.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONObject;

public final class UpdateAccountAddActivity extends MyActivity {
    @BindView(R.id.title_e)
    EditText title_e;
    @BindView(R.id.price_e)
    EditText price_e;
    @BindView(R.id.shouqu)
    RelativeLayout shouqu;
    @BindView(R.id.icon_shouqu)
    ImageView icon_shouqu;
    @BindView(R.id.zhichu)
    RelativeLayout zhichu;
    @BindView(R.id.icon_zhichu)
    ImageView icon_zhichu;
    @BindView(R.id.content_add)
    EditText content_add;
    @BindView(R.id.save)
    Button save;
    /**
     * Chosen kind: false for shouqu and true for zhichu. It starts false, so saving without
     * tapping either option sends type 1.
     */
    boolean isZhichu = false;

    /**
     * 初始化布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.finance_updateaccount_add;
    }

    /**
     * 初始化试图
     */
    @Override
    protected void initView() {
        setTitle("新建进出账");
        setLeftTitle("返回");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * The option rows behave as a radio pair. Each tap sets isZhichu and swaps the selected and
     * unselected icons between the two rows.
     */
    @OnClick({R.id.shouqu, R.id.zhichu, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouqu:
                isZhichu = false;
                icon_shouqu.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                icon_zhichu.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                break;
            case R.id.zhichu:
                isZhichu = true;
                icon_shouqu.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                icon_zhichu.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                break;
            case R.id.save:
                // Each field's text is read by concatenating it with an empty string, so a field
                // with only spaces passes. The checks stop at the first failure and show one
                // toast.
                if ("".equals("" + title_e.getText())) {
                    Util.showToastShort(this, "进出账标题不能为空");
                    return;
                }
                if ("".equals("" + price_e.getText())) {
                    Util.showToastShort(this, "金额不能为空");
                    return;
                }
                // Every typed character counts toward the limit: "1234567.89" has 10 characters
                // and passes, while "12345678.90" has 11 and is rejected.
                if(price_e.getText().toString().length()>10) {
                    Util.showToastShort(this, "金额输入过长");
                    return;
                }
                if ("".equals("" + content_add.getText())) {
                    Util.showToastShort(this, "内容不能为空");
                    return;
                }
                // The amount's text is sent unparsed, since only its length is checked. type is 2
                // when zhichu is chosen and 1 otherwise.
                MyOkHttpUtils.postRequest(WebUrlUtils.addrecord)
                        .addParams("title", "" + title_e.getText())
                        .addParams("money", "" + price_e.getText())
                        .addParams("type", isZhichu ? "2" : "1")
                        .addParams("remark", "" + content_add.getText())
                        .build()
                        .execute(new OnResultCallBack(UpdateAccountAddActivity.this, "") {
                            @Override
                            public void onSuccess(boolean success, String response) {
                                System.out.println("addrecord_____onResponse:" + response);
                                try {
                                    // If parsing fails or msg or code is missing, the catch
                                    // swallows the error and the form stays open.
                                    JSONObject object = new JSONObject(response);
                                    Util.showToastShort(UpdateAccountAddActivity.this, "" + object.get("msg"));
                                    if ("0".equals("" + object.get("code"))) {//成功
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
