/*
 * Records a follow-up entry for a picked person and posts it to the server. initView hooks one
 * shared click listener to the pickers and the submit button. It also sets up a switch that shows
 * or hides the reminder section and mirrors its state in reminderOn. The picker flows fill the
 * text views and the auntId and auntPhone fields. The submit branch reads all of them back as form
 * parameters, so whatever the views show at tap time is what gets sent, and a successful save
 * closes the screen.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SwitchButton;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.ui.dialog.TimeDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.List;

public class AddAuntFollowActivity extends MyActivity {
    @BindView(R.id.add_aunt_follow_select_aunt_label)
    TextView add_aunt_follow_select_aunt_label;
    @BindView(R.id.add_aunt_follow_select_aunt_tv)
    TextView add_aunt_follow_select_aunt_tv;
    @BindView(R.id.add_aunt_follow_select_aunt)
    LinearLayout add_aunt_follow_select_aunt;
    @BindView(R.id.add_aunt_follow_time)
    LinearLayout add_aunt_follow_time;
    @BindView(R.id.add_aunt_follow_status)
    LinearLayout add_aunt_follow_status;
    @BindView(R.id.add_aunt_follow_result)
    RegexEditText add_aunt_follow_result;
    @BindView(R.id.add_aunt_follow_switch)
    SwitchButton add_aunt_follow_switch;
    @BindView(R.id.add_aunt_follow_switch_linear)
    LinearLayout add_aunt_follow_switch_linear;
    @BindView(R.id.add_aunt_follow_switch_title)
    RegexEditText add_aunt_follow_switch_title;
    @BindView(R.id.add_aunt_follow_switch_time)
    LinearLayout add_aunt_follow_switch_time;
    @BindView(R.id.add_aunt_follow_switch_content)
    RegexEditText add_aunt_follow_switch_content;
    @BindView(R.id.add_aunt_follow_btn)
    AppCompatButton add_aunt_follow_btn;
    @BindView(R.id.add_aunt_follow_time_tv)
    TextView add_aunt_follow_time_tv;
    @BindView(R.id.add_aunt_follow_status_tv)
    TextView add_aunt_follow_status_tv;
    @BindView(R.id.add_aunt_follow_switch_time_tv)
    TextView add_aunt_follow_switch_time_tv;
    /**
     * Mirrors the switch state and is read only at submit time, to choose the isNewCommission
     * value.
     */
    private boolean reminderOn;
    /**
     * Filled from the picker result. Both stay null until a person is picked, and each later pick
     * overwrites both.
     */
    private String auntId, auntPhone;
    @Override
    protected void initView() {
        // StringUtils.isEmployer is a static flag read once at setup, so the label is fixed for
        // this screen's lifetime. When the flag is false, the label keeps the text it was inflated
        // with.
        if (StringUtils.isEmployer) {
            add_aunt_follow_select_aunt_label.setText("选择雇主");
        }
        add_aunt_follow_select_aunt.setOnClickListener(myOnClickListener);
        add_aunt_follow_time.setOnClickListener(myOnClickListener);
        add_aunt_follow_status.setOnClickListener(myOnClickListener);
        add_aunt_follow_switch_time.setOnClickListener(myOnClickListener);
        add_aunt_follow_btn.setOnClickListener(myOnClickListener);
        // Visibility and reminderOn always change together. The hidden section's fields are still
        // read and sent on submit whatever the switch state.
        add_aunt_follow_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean checked) {
                if (checked) {
                    add_aunt_follow_switch_linear.setVisibility(View.VISIBLE);
                    reminderOn = true;
                } else {
                    add_aunt_follow_switch_linear.setVisibility(View.GONE);
                    reminderOn = false;
                }
            }
        });
    }
    @Override
    protected void initData() {

    }
    /**
     * Writes the chosen display text, not its position, into the status view. Submit converts that
     * text back through DataUtils.getFollowStatusCode, so the two lists in DataUtils must agree.
     */
    private void showStatusDialog() {
        List<String> followStatus = DataUtils.getAuntFollowStatus();
        new MenuDialog.Builder(this)
                // 设置对齐方式
                .setGravity(Gravity.CENTER)
                // 设置列表
                .setList(followStatus)
                // 设置监听
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String text) {
                        add_aunt_follow_status_tv.setText(text);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
    /**
     * One listener serves all five clickable views and branches on the view id. Any other id falls
     * through with no action.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_aunt_follow_select_aunt:
                    // The title extra uses the same isEmployer flag as the label, so the picker
                    // screen matches this one.
                    Intent intent = new Intent(AddAuntFollowActivity.this, SelectStaffActivity.class);
                    if (StringUtils.isEmployer) {
                        intent.putExtra("title", "雇主列表");
                    } else {
                        intent.putExtra("title", "阿姨列表");
                    }
                    startActivityForResult(intent, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            // Only a RESULT_OK reply updates the name, id and phone. Any other
                            // result keeps the previous selection.
                            if (resultCode == RESULT_OK) {
                                add_aunt_follow_select_aunt_tv.setText(data.getStringExtra("name"));
                                auntId = data.getStringExtra("id");
                                auntPhone = data.getStringExtra("phone");
                            }
                        }
                    });
                    break;
                case R.id.add_aunt_follow_time:
                    // The follow-up time gets a date and then a time. The reminder time below gets
                    // a date only, because showTimeDialog chains the time picker just for
                    // add_aunt_follow_time_tv.
                    showTimeDialog(add_aunt_follow_time_tv);
                    break;
                case R.id.add_aunt_follow_status:
                    showStatusDialog();
                    break;
                case R.id.add_aunt_follow_switch_time:
                    showTimeDialog(add_aunt_follow_switch_time_tv);
                    break;
                case R.id.add_aunt_follow_btn:
                    // Each value is read as text at tap time, and + "" turns the CharSequence into
                    // a String. Nothing is checked here, so empty views go out as empty strings.
                    // isNewCommission is "0" when the reminder switch is on and "1" when it is
                    // off.
                    MyOkHttpUtils.postRequest(WebUrlUtils.saveAuntFollow)
                            .addParams("typeId", auntId)
                            .addParams("followUpTime", add_aunt_follow_time_tv.getText() + "")
                            .addParams("phone", auntPhone)
                            .addParams("followUpResult", add_aunt_follow_result.getText() + "")
                            .addParams("followUpStage", DataUtils.getFollowStatusCode(add_aunt_follow_status_tv.getText() + ""))
                            .addParams("isNewCommission", reminderOn ? "0" : "1")
                            .addParams("executeTime", add_aunt_follow_switch_time_tv.getText() + "")
                            .addParams("title", add_aunt_follow_switch_title.getText() + "")
                            .addParams("commissionResult", add_aunt_follow_switch_content.getText() + "")
                            .build().execute(new OnResultCallBack(AddAuntFollowActivity.this) {
                        @Override
                        public void onSuccess(boolean success, String msg) {
                            // Only a true flag shows the toast and closes the screen. On false,
                            // this callback does nothing more itself and the form stays as filled.
                            if (success) {
                                toast("添加成功！");
                                finish();
                            }
                        }
                    });
                    break;
            }
        }
    };
    /**
     * The layout must contain every id bound in this class, because the binding looks each one up
     * as required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_follow;
    }
    /**
     * Takes the target view, so one date picker serves both time fields.
     */
    private void showTimeDialog(TextView textView) {
        new DateDialog.Builder(this)
                // 标题可以不用填写
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Month and day are zero-padded to two digits: month 3 becomes "03" while
                        // day 12 stays "12", giving year-MM-dd. setText replaces the earlier
                        // value, so picking a date again also drops any time appended before.
                        textView.setText(year + "-" + ((month > 9) ? month : ("0" + month)) + "-" + ((day > 9) ? day : ("0" + day)));
                        // A reference comparison decides whether to chain the time picker, so only
                        // the follow-up time view gets hours and minutes.
                        if (textView == add_aunt_follow_time_tv) {
                            showTimerDialog(add_aunt_follow_time_tv);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
    /**
     * Appends to the text the date picker already set instead of replacing it, so it must run
     * after a date has been written.
     */
    private void showTimerDialog(TextView textView) {
        new TimeDialog.Builder(this)
                // 标题可以不用填写
                .setTitle(getString(R.string.time_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .setIgnoreSecond()
                .setListener(new TimeDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                        // Seconds are ignored. Hour 9 and minute 5 append " 09:05", so the field
                        // ends as year-MM-dd HH:mm.
                        textView.setText(textView.getText() + " " + ((hour > 9) ? hour : ("0" + hour)) + ":" + ((minute > 9) ? minute : ("0" + minute)));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
