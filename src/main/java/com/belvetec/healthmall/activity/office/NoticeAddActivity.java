/*
 * Screen for writing a notice: the user types a title and content, picks a date through a date
 * dialog, and taps save to post the three texts to the addNotice address. Save checks the fields
 * in the order title, date, content. It stops at the first empty one with a toast, so no request
 * goes out until all three hold text. The reply's msg is shown as a toast, and the screen closes
 * only when the reply's code is 0.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseDialog;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.Calendar;

import org.json.JSONObject;

public final class NoticeAddActivity extends MyActivity {

    /**
     * The inputs are read only on save. date_e also works as a button that opens the date dialog.
     */
    @BindView(R.id.title_e)
    EditText title_e;
    @BindView(R.id.date_e)
    EditText date_e;
    @BindView(R.id.content_add)
    EditText content_t;
    @BindView(R.id.save)
    Button save;


    @Override
    protected int getLayoutId() {
        return R.layout.office_notice_add;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");

    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.date_e,R.id.save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_e:
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                Calendar calendar = Calendar.getInstance();
                               calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month - 1);
                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                // The date is written as year/month/day with no zero padding, so
                                // month 3 and day 5 end in /3/5. This exact text is later sent as
                                // startTime.
                                date_e.setText(year+"/"+month+"/"+day);
                        
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.save:
                // Appending "" turns the Editable into a String. Only a field with no characters
                // fails, so a title made only of spaces passes.
                if("".equals(title_e.getText()+"")){
                    Util.showToastShort(this,"公告标题不能为空");
                    return;
                }
                if("".equals(date_e.getText()+"")){
                    Util.showToastShort(this,"执行时间不能为空");
                    return;
                }
                if("".equals(content_t.getText()+"")){
                    Util.showToastShort(this,"公告内容不能为空");
                    return;
                }

                // Each field's text goes unchanged as title, startTime and content.
                MyOkHttpUtils.postRequest(WebUrlUtils.addNotice)
                        .addParams("title", "" + title_e.getText())
                        .addParams("startTime", "" + date_e.getText())
                        .addParams("content", "" + content_t.getText())
                        .build().execute(new OnResultCallBack(this, "") {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("addTask_____onResponse:" + response);
                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            Util.showToastShort(NoticeAddActivity.this, "" + jsonobject.get("msg"));
                            // Concatenating with "" lets both a numeric 0 and a string "0" count
                            // as success. Any other code keeps the form open for editing and
                            // another try.
                            if ("0".equals("" + jsonobject.get("code"))) {
                                finish();
                            }
                        } catch (Exception e) {
                            // A reply that is not JSON, or that lacks msg or code, lands here. The
                            // stack trace is printed and the screen stays open; when msg is
                            // missing, no toast appears.
                            e.printStackTrace();
                        }
                    }});


            break;
        }

    }
}
