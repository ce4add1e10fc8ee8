/*
 * Collects the details of an order between an employer and an aunt and posts them to the server to
 * create it. initView reads one party's id from the launching intent, choosing the field by the
 * static StringUtils.isEmployer flag, and wires every clickable row to one shared listener. That
 * listener picks the other party through SelectStaffActivity, fills date rows through a date
 * dialog and choice rows through a menu dialog. On submit it reads all views, maps the chosen
 * labels to codes with DataUtils and sends them with MyOkHttpUtils. Apart from the two id fields,
 * the chosen values live only in the views' text until submit.
 */
package com.belvetec.healthmall.activity.aunt;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述　: 确认订单
 */
public class AffirmOrderActivity extends MyActivity {

    /**
     * Shows the name returned by SelectStaffActivity; only the matching id is sent to the server.
     */
    @BindView(R.id.affirm_order_select_name)
    TextView affirm_order_select_name;      //雇员名
    /**
     * Holds the signing date in year-month-day form, written by the date dialog and sent as
     * signTime.
     */
    @BindView(R.id.affirm_order_ok_time_tv)
    TextView affirm_order_ok_time_tv;       //签合同时间
    /**
     * Holds the chosen payment label; DataUtils.getOrderCode turns it into the paymentWay code at
     * submit.
     */
    @BindView(R.id.affirm_order_money_type_tv)
    TextView affirm_order_money_type_tv;    //支付方式
    /**
     * Holds the chosen follow status label, which DataUtils.getFollowStatusCode converts into the
     * status parameter.
     */
    @BindView(R.id.affirm_order_status_tv)
    TextView affirm_order_status_tv;        //跟单状态

    @BindView(R.id.affirm_order_title)
    RegexEditText affirm_order_title;              //订单标题
    @BindView(R.id.affirm_order_select_employer)
    LinearLayout affirm_order_select_employer;    //选择雇员主
    @BindView(R.id.affirm_order_ok_time)
    LinearLayout affirm_order_ok_time;             //选择签合同时间
    @BindView(R.id.affirm_order_money_type)
    LinearLayout affirm_order_money_type;          //选择付款方式
    /**
     * This row is both the click target and the display for the start date, unlike the signing
     * date, which uses a separate text view.
     */
    @BindView(R.id.affirm_order_have_time1)
    TextView affirm_order_have_time1;              //服务开始时间
    @BindView(R.id.affirm_order_have_time2)
    TextView affirm_order_have_time2;              //服务结束时间
    @BindView(R.id.affirm_order_status)
    LinearLayout affirm_order_status;              //跟单状态
    @BindView(R.id.affirm_order_detail)
    RegexEditText affirm_order_detail;             //订单描述
    @BindView(R.id.affirm_order_money_num)
    RegexEditText affirm_order_money_num;          //金额额度
    @BindView(R.id.affirm_order_btn)
    AppCompatButton affirm_order_btn;              //生成订单

    /**
     * Set from the intent when the user is an employer, otherwise from the selection result; sent
     * as employersId.
     */
    private String employerId;//雇主id
    /**
     * Mirror of employerId: set from the intent when the user is not an employer, otherwise from
     * the selection result.
     */
    private String auntId;//阿姨id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affirm_order;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The same static flag is read again when the selection result arrives. As long as it
            // stays the same, the incoming id and the picked id land in different fields.
            if (StringUtils.isEmployer) {
                employerId = intent.getStringExtra("id");
            } else {
                auntId = intent.getStringExtra("id");
            }
        }
        // All seven clickable views share one listener, which tells them apart by view id.
        affirm_order_select_employer.setOnClickListener(myOnClickListener);
        affirm_order_ok_time.setOnClickListener(myOnClickListener);
        affirm_order_money_type.setOnClickListener(myOnClickListener);
        affirm_order_have_time1.setOnClickListener(myOnClickListener);
        affirm_order_have_time2.setOnClickListener(myOnClickListener);
        affirm_order_status.setOnClickListener(myOnClickListener);
        affirm_order_btn.setOnClickListener(myOnClickListener);
    }

    @Override
    protected void initData() {
    }

    /**
     * The field initializer runs during construction, so the listener already exists when initView
     * attaches it.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.affirm_order_select_employer://选择雇员
                    Intent intent = new Intent(AffirmOrderActivity.this, SelectStaffActivity.class);
                    // An employer picks from the aunt list and anyone else from the employer list;
                    // the title extra carries which list is meant.
                    if (StringUtils.isEmployer) {
                        intent.putExtra("title", "阿姨列表");
                    } else {
                        intent.putExtra("title", "雇主列表");
                    }
                    // Raises a shared static flag while the picker is open. The callback lowers it
                    // whatever the result code, including on cancel.
                    StringUtils.setAffirmSign(true);
                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            // Only a RESULT_OK reply updates the name and id; on cancel, any
                            // earlier choice stays.
                            if (resultCode == Activity.RESULT_OK) {
                                affirm_order_select_name.setText(data.getStringExtra("name"));
                                if (StringUtils.isEmployer) {
                                    auntId = data.getStringExtra("id");
                                } else {
                                    employerId = data.getStringExtra("id");
                                }
                            }
                            StringUtils.setAffirmSign(false);
                        }
                    });
                    break;
                case R.id.affirm_order_ok_time:
                    // The signing-date row writes into its separate text view, while the two
                    // service-date rows write into themselves.
                    showTimeDialog(affirm_order_ok_time_tv);
                    break;
                case R.id.affirm_order_money_type:
                    showSelect(1);
                    break;
                case R.id.affirm_order_have_time1:
                    showTimeDialog(affirm_order_have_time1);
                    break;
                case R.id.affirm_order_have_time2:
                    showTimeDialog(affirm_order_have_time2);
                    break;
                case R.id.affirm_order_status:
                    showSelect(2);
                    break;
                case R.id.affirm_order_btn:
                    // Every value is read from the views at the moment of the tap, and getText() +
                    // "" turns empty input into an empty string. Payment and status labels are
                    // mapped back to codes here, so the menu lists and the DataUtils lookups must
                    // use the same label text.
                    MyOkHttpUtils.postRequest(WebUrlUtils.addOrder)
                            .addParams("title", affirm_order_title.getText() + "")
                            .addParams("employersId", employerId)//雇主id
                            .addParams("auntId", auntId)//阿姨id
                            .addParams("signTime", affirm_order_ok_time_tv.getText() + "")
                            .addParams("paymentWay", DataUtils.getOrderCode(affirm_order_money_type_tv.getText() + ""))
                            .addParams("startTime", affirm_order_have_time1.getText() + "")
                            .addParams("endTime", affirm_order_have_time2.getText() + "")
                            .addParams("status", DataUtils.getFollowStatusCode(affirm_order_status_tv.getText() + ""))
                            .addParams("remarks", affirm_order_detail.getText() + "")
                            .addParams("money", affirm_order_money_num.getText() + "")
                            .build().execute(new OnResultCallBack(AffirmOrderActivity.this) {
                        @Override
                        public void onSuccess(boolean success, String response) {
                            // On success, shows a toast and closes this screen.
                            AffirmOrderActivity.this.toast("下单成功！");
                            finish();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Opens a date picker and writes the picked date into textView as year-month-day, with month
     * and day padded to two digits.
     */
    private void showTimeDialog(TextView textView) {
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Padding checks for a value greater than 9, so month 9 becomes "09" while
                        // month 10 stays "10"; day 5 becomes "05".
                        textView.setText(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    //选择
    private void showSelect(int code) {
        // Starts empty, so a code other than 1 or 2 shows an empty menu.
        List<String> list = new ArrayList<>();
        switch (code) {
            case 1:
                list = DataUtils.getOrderType();
                break;
            case 2:
                // Code 2 joins the aunt and employer follow statuses into one list, aunt entries
                // first. The menu position therefore does not say which group was chosen; only the
                // label text is kept.
                list = DataUtils.getAuntFollowStatus();
                list.addAll(DataUtils.getEmployerFollowStatus());
                break;
        }
        new MenuDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String text) {
                        // The same code that built the list decides which text view receives the
                        // chosen label.
                        switch (code) {
                            case 1:
                                affirm_order_money_type_tv.setText(text);
                                break;
                            case 2:
                                affirm_order_status_tv.setText(text);
                                break;
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

}
