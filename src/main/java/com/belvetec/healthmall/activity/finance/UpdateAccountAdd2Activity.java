/*
 * Form screen for creating a new income or expense record. Two option rows choose the kind, and
 * Save checks that title, amount and remark are non-empty before posting them to the addrecord
 * endpoint. The server's msg is shown as a toast on every parsed reply, and the activity finishes
 * only when code is 0.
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

public final class UpdateAccountAdd2Activity extends MyActivity {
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
     * Chosen kind: false for the shouqu option and true for zhichu. It starts false, so a form
     * saved without tapping either option is sent as type 1.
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
        setTitle("新建费用收支");
        setLeftTitle("返回");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * The two option rows act as a radio pair. Each tap sets isZhichu and swaps the selected and
     * unselected icons, so only one of them looks checked.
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
                // Concatenating with an empty string turns the Editable into its text, so only a
                // field with no characters is rejected and spaces alone pass. The first empty
                // field found stops the save with its own toast.
                if ("".equals("" + title_e.getText())) {
                    Util.showToastShort(this, "进出账标题不能为空");
                    return;
                }
                if ("".equals("" + price_e.getText())) {
                    Util.showToastShort(this, "金额不能为空");
                    return;
                }
                if ("".equals("" + content_add.getText())) {
                    Util.showToastShort(this, "内容不能为空");
                    return;
                }
                // The amount is sent exactly as typed, with no length or number check here. type
                // is 2 for zhichu and 1 otherwise.
                MyOkHttpUtils.postRequest(WebUrlUtils.addrecord)
                        .addParams("title", "" + title_e.getText())
                        .addParams("money", "" + price_e.getText())
                        .addParams("type", isZhichu ? "2" : "1")
                        .addParams("remark", "" + content_add.getText())
                        .build()
                        .execute(new OnResultCallBack(this, "") {
                            @Override
                            public void onSuccess(boolean success, String response) {
                                System.out.println("addrecord_____onResponse:" + response);
                                try {
                                    // A reply that is not JSON, or that lacks msg or code, ends in
                                    // the catch and leaves the form open.
                                    JSONObject object = new JSONObject(response);
                                    Util.showToastShort(UpdateAccountAdd2Activity.this, "" + object.get("msg"));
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
