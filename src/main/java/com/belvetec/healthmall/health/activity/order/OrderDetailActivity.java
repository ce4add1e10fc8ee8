/*
 * Shows the details of one order and lets the user pay for it or cancel it. initView reads the
 * order id and a status code from the Intent and sets a provisional header. initData then calls
 * getData, which fetches the order, fills the views and stores orderId, sku_id and from. It then
 * sets the header again from the server's status. The pay button forwards those stored values to
 * ShopOrderActivity. The cancel button asks for confirmation before del sends the cancel request
 * and closes the screen on code 200. Both paths post MsgEvent(11).
 */
package com.belvetec.healthmall.health.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.meetsl.scardview.SCardView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.event.MsgEvent;
import com.belvetec.healthmall.ui.dialog.MessageDialog;
import com.belvetec.healthmall.util.CommonUtils;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.MyOkHttpLoginUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends MyActivity {

    @BindView(R.id.type_t)
    TextView type_t;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.addr_name)
    TextView addr_name;
    @BindView(R.id.addr_phone)
    TextView addr_phone;
    @BindView(R.id.addr_content)
    TextView addr_content;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_date)
    TextView order_date;
    @BindView(R.id.fuzhi)
    ImageView fuzhi;
    /**
     * Assigned in initView to the newest detail screen.
     */
    public static OrderDetailActivity ctx;
    /**
     * Order id from the launching Intent; getData and del both send it as the "id" request
     * parameter.
     */
    String id="";
    @BindView(R.id.sccard)
    SCardView sccard;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    /**
     * Status code from the Intent's "type" extra, default 0; it only seeds the header until
     * getData's response replaces it.
     */
    int type=0;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.order_b)
    RelativeLayout order_b;
    @BindView(R.id.order_pay)
    ImageView order_pay;
    @BindView(R.id.order_cancel)
    ImageView order_cancel;
    /**
     * orderId, sku_id and from start as empty strings and are filled from the detail response,
     * with from taken from the first product's is_booking. The pay button forwards all three, so a
     * tap before the response arrives sends empty strings.
     */
    String orderId="";
    String sku_id="";
    String from="";
    @Override
    protected int getLayoutId() {
        return R.layout.order_details;
    }

    @Override
    protected void initView() {
        ctx=this;
        Intent intent =getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        id=intent.getStringExtra("id");
        type=intent.getIntExtra("type",0);
        // Gives the header a status before the request returns. Only case 0 shows the pay/cancel
        // bar order_b, until the server reports another status. Unknown codes keep the layout
        // defaults.
        switch(type){
            case 0:
                type_t.setText("订单未支付");
                sccard.setVisibility(View.GONE);
                order_b.setVisibility(View.VISIBLE);
                break;
            case 1:
                type_t.setText("订单待收货");
                sccard.setVisibility(View.VISIBLE);
                break;
            case 4:
                type_t.setText("订单已完成");
                sccard.setVisibility(View.GONE);
                break;
            case 5:
                type_t.setText("尾款待支付");
                sccard.setVisibility(View.GONE);
                break;
            case 6:
                type_t.setText("订单待审核");
                sccard.setVisibility(View.GONE);
                break;
            default:
                break;

        }

    }

    @OnClick({R.id.back,R.id.fuzhi,R.id.order_pay,R.id.order_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.fuzhi:
                // Copies whatever order_no currently shows, so before the response arrives it
                // copies the layout's initial text.
                Util.copyContentToClipboard(order_no.getText()+"",this);
                CommonUtils.showToastShort(this,"已复制到剪贴板");
                break;
            case R.id.order_pay:
                // Opens the checkout screen for the stored product and order; the callback posts
                // MsgEvent(11) without looking at resultCode or data, so a cancelled return posts
                // it too.
                startActivityForResult(new Intent(getActivity(), ShopOrderActivity.class).putExtra("id", sku_id+"").putExtra("orderId", orderId+"").putExtra("from",from).putExtra("type","order"), new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        EventBus.getDefault().post(new MsgEvent(11));

                    }
                });
                break;
            case R.id.order_cancel:

                // Nothing is sent until the user confirms: onConfirm runs del, and onCancel does
                // nothing.
                new MessageDialog.Builder(this)
                        .setMessage("是否取消该订单?")
                        // 确定按钮文本
                        .setConfirm("确认")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                del();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();



                break;
        }
    }


    @Override
    protected void initData() {
        getData();
    }


    /**
     * Loads the order details for the current order id.
     */
    private void getData(){

        // Posts the stored id to the order view endpoint; onSuccess expects a data object holding
        // a non-empty products array.
        MyOkHttpLoginUtils
                .postRequest(WebUrlUtils2.memberorder_view)
                .addParams("id",id)
                .build()
                .execute(new OnResultCallBack(this,"") {
                    @Override
                    public void onSuccess(boolean success, String responseBody) {

                        System.out.println("______orderdetailsjson:"+responseBody);

                        try {
                            JSONObject json=new JSONObject(responseBody);
                            // getJSONObject and getJSONArray throw when the key is missing, and
                            // the outer catch then skips every view update below.
                            JSONObject data =json.getJSONObject("data");

                            // Only the first product is shown; an empty products array throws here
                            // and nothing below runs.
                            JSONObject product =data.getJSONArray("products").getJSONObject(0);

                            // These three are stored before any view is filled, so they keep their
                            // values even if a later step fails to parse.
                            orderId= Util.isNullString(data.get("order_id")+"");
                            sku_id=Util.isNullString(product.get("sku_id")+"");
                            from=Util.isNullString(product.get("is_booking")+"");
                            addr_name.setText(Util.isNullString(data.get("recive_name")+""));
                            addr_phone.setText(Util.isNullString(data.get("mobile")+""));
                            addr_content.setText(Util.isNullString(data.get("address")+""));
                            order_title.setText(Util.isNullString(product.get("product_title")+""));
                            order_money.setText(Util.isNullString(product.get("product_price")+""));
                            order_num.setText("x"+Util.isNullString(product.get("count")+""));
                            money.setText(""+Util.isNullString(data.get("payamount")+""));
                            // order_no and create_time each have their own try, so a missing key
                            // leaves only that view untouched and parsing continues.
                            try {
                                order_no.setText(Util.isNullString(data.get("order_no")+""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                order_date.setText(DateUtils.formatDateTime(data.getLong("create_time")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The QR card is shown only for a non-empty qr_code, but the status
                            // switch below can hide it again: status 0 hides it even after a code
                            // was loaded.
                            if(!"".equals(Util.isNullString(data.get("qr_code")+""))){
                                sccard.setVisibility(View.VISIBLE);
                                // The URL is built from the raw qr_code value, not the
                                // isNullString result.
                                Glide.with(OrderDetailActivity.this).load(WebUrlUtils2.server_img_url+data.get("qr_code")).apply(MyApplication.getOptions()).into(qrcode);
                            }
                            // The product image is loaded whatever the status or QR outcome.
                            Glide.with(OrderDetailActivity.this).load(WebUrlUtils2.server_img_url+product.get("product_image")).apply(MyApplication.getOptions()).into(order_img);

                            String pointAmount=Util.isNullString(data.get("point_amount")+"");
                            // The points row appears only for a positive amount: "12.5" shows as
                            // "-12.5" and "0" leaves r2 unchanged. A non-numeric value throws
                            // NumberFormatException, which the outer catch swallows, so the status
                            // switch is skipped.
                            if(!"".equals(pointAmount) && Double.parseDouble(pointAmount)>0){
                                r2.setVisibility(View.VISIBLE);
                                jifen.setText("-"+pointAmount);
                            }
                            // Runs last so the server status decides the header, order_b and
                            // sccard. getInt throws if "status" is missing. order_b shows only for
                            // status 0; unlisted codes leave the header and sccard as they were.
                            int status = data.getInt("status");
                            // Hiding first undoes the pay bar that initView may have shown for
                            // type 0 when the server now reports a different status.
                            order_b.setVisibility(View.GONE);
                            switch(status){
                                case 0:
                                    order_b.setVisibility(View.VISIBLE);
                                    type_t.setText("订单未支付");
                                    sccard.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    type_t.setText("订单待收货");
                                    sccard.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    type_t.setText("订单已完成");
                                    sccard.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    type_t.setText("尾款待支付");
                                    sccard.setVisibility(View.GONE);
                                    break;
                                case 6:
                                    type_t.setText("订单待审核");
                                    sccard.setVisibility(View.GONE);
                                    break;

                            }



                        }catch(Exception e){
                            // Any parse error ends here and is only printed; views set before the
                            // failure keep their new values.
                            e.printStackTrace();
                        }

                    }
                });

    }




    /**
     * Cancels the current order and closes the screen on success.
     */
    private void del(){

        // Sends the same id to the cancel endpoint; onSuccess shows the server's msg whether or
        // not the cancel succeeded.
        MyOkHttpLoginUtils
                .postRequest(WebUrlUtils2.ordercancel)
                .addParams("id",id)
                .build()
                .execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String responseBody) {

                        System.out.println("_____deljson:"+responseBody);
                        try {

                            JSONObject json=new JSONObject(responseBody);
                            CommonUtils.showToastShort(OrderDetailActivity.this,json.get("msg")+"");

                            // code is compared as a string, so both a numeric 200 and "200" match.
                            // Any other code leaves the screen open after the toast.
                            if("200".equals(""+json.get("code"))){

                                EventBus.getDefault().post(new MsgEvent(11));
                                OrderDetailActivity.this.finish();


                            }

                        }catch(Exception e){
                            e.printStackTrace();


                        }

                    }
                });

    }


}
