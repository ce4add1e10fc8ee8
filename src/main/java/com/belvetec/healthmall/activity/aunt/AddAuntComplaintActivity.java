/*
 * Shows a form for filing a complaint and posts it to the addComplaint endpoint. The global
 * StringUtils.isEmployer flag picks the screen's labels, which list each picker row opens, and the
 * type sent with the request. The two picker rows start SelectStaffActivity; the returned name
 * goes on screen and the returned id into defendantId or plaintiffId. The date row fills a text
 * view through DateDialog. The submit button reads every field at the moment it is tapped, so
 * earlier choices are sent as they then stand.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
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
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

/**
 * 新建投诉
 */
public class AddAuntComplaintActivity extends MyActivity {

    @BindView(R.id.add_aunt_complaint_title)
    RegexEditText add_aunt_complaint_title;
    @BindView(R.id.add_aunt_complaint_name)
    TextView add_aunt_complaint_name;
    @BindView(R.id.add_aunt_complaint_phone)
    TextView add_aunt_complaint_phone;
    @BindView(R.id.add_aunt_complaint_time)
    LinearLayout add_aunt_complaint_time;
    @BindView(R.id.add_aunt_complaint_time_tv)
    TextView add_aunt_complaint_time_tv;
    @BindView(R.id.add_aunt_complaint_result)
    RegexEditText add_aunt_complaint_result;
    @BindView(R.id.add_aunt_complaint_btn)
    AppCompatButton add_aunt_complaint_btn;
    @BindView(R.id.add_employer_1)
    TextView add_employer_1;
    @BindView(R.id.add_employer_2)
    TextView add_employer_2;

    /**
     * Id returned by the picker opened from the name row and sent as defendantId; it stays null
     * until that picker ends with RESULT_OK.
     */
    private String defendantId;
    /**
     * Id returned by the picker opened from the phone row and sent as plaintiffId; it stays null
     * until a pick there ends with RESULT_OK.
     */
    private String plaintiffId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_complaint;
    }

    @Override
    protected void initView() {
        // In employer mode the labels read "complained-against aunt" and "complaining employer";
        // otherwise the layout's own texts and hints are left unchanged.
        if (StringUtils.isEmployer) {
            setTitle("新建雇主投诉");
            add_employer_1.setText("被投诉阿姨");
            add_employer_2.setText("投诉人雇主");
            add_aunt_complaint_name.setHint("请选择被投诉阿姨");
            add_aunt_complaint_phone.setHint("请选择投诉人雇主");
        }
        // All four clickable views share one listener, which branches on the view id.
        add_aunt_complaint_time.setOnClickListener(myOnClickListener);
        add_aunt_complaint_name.setOnClickListener(myOnClickListener);
        add_aunt_complaint_phone.setOnClickListener(myOnClickListener);
        add_aunt_complaint_btn.setOnClickListener(myOnClickListener);
    }

    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The intent is built on every click but used only by the two picker branches.
            Intent intent = new Intent(AddAuntComplaintActivity.this, SelectStaffActivity.class);
            switch (view.getId()) {
                case R.id.add_aunt_complaint_time:
                    showTimeDialog(add_aunt_complaint_time_tv);
                    break;
                case R.id.add_aunt_complaint_name:
                    // The name row lists aunts in employer mode and employers otherwise; the phone
                    // row does the reverse.
                    if (StringUtils.isEmployer) {
                        intent.putExtra("title", "阿姨列表");
                    } else {
                        intent.putExtra("title", "雇主列表");
                    }
                    // The affirm sign is set to true only while the name-row picker is open, and
                    // its callback resets it to false whatever the result. The phone-row picker
                    // runs with it false.
                    StringUtils.setAffirmSign(true);
                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            if (resultCode == RESULT_OK) {
                                add_aunt_complaint_name.setText(data.getStringExtra("name"));
                                defendantId = data.getStringExtra("id");
                            }
                            StringUtils.setAffirmSign(false);
                        }
                    });
                    break;
                case R.id.add_aunt_complaint_phone:
                    if (StringUtils.isEmployer) {
                        intent.putExtra("title", "雇主列表");
                    } else {
                        intent.putExtra("title", "阿姨列表");
                    }
                    StringUtils.setAffirmSign(false);
                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            if (resultCode == RESULT_OK) {
                                add_aunt_complaint_phone.setText(data.getStringExtra("name"));
                                plaintiffId = data.getStringExtra("id");
                            }
                            StringUtils.setAffirmSign(false);
                        }
                    });
                    break;
                case R.id.add_aunt_complaint_btn:
                    // The text fields are turned into strings by concatenating an empty string.
                    // The two ids are passed exactly as currently held.
                    MyPostFormBuilder builder = MyOkHttpUtils.postRequest(WebUrlUtils.addComplaint).addParams(
                            "title", add_aunt_complaint_title.getText() + "").addParams("complaintTime",
                            add_aunt_complaint_time_tv.getText() + "").addParams("defendantId",
                            defendantId).addParams("plaintiffId", plaintiffId).addParams("content", add_aunt_complaint_result.getText() + "");
                    // type is "1" in employer mode and "2" otherwise.
                    if (StringUtils.isEmployer) {
                        builder.addParams("type", "1");
                    } else {
                        builder.addParams("type", "2");
                    }
                    builder.build().execute(new OnResultCallBack(AddAuntComplaintActivity.this) {
                        @Override
                        public void onSuccess(boolean success, String data) {
                            // Only a successful result shows the toast and closes the screen;
                            // otherwise the form stays open with its input intact.
                            if (success) {
                                toast("投诉成功！");
                                finish();
                            }
                        }
                    });
                    break;
            }
        }
    };


    private void showTimeDialog(TextView textView) {
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Single-digit month and day values get a leading zero, so month 3 and day
                        // 7 give "-03-07" after the year. Values above 9 are used as they are.
                        textView.setText(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0"
                                + day));
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) { }
                }).show();
    }

    @Override
    protected void initData() {
    }
}
