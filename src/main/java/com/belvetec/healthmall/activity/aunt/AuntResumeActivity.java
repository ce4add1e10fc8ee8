/*
 * Shows one resume in a WebView and offers share, push, order and lock actions around it. initView
 * reads sign, id, name and lock from the launching intent and uses sign to pick which button panel
 * is visible. It then loads the resume page with the id appended and attaches one shared click
 * listener. StringUtils.isEmployer chooses the page URL, the endpoints and the request parameters
 * throughout. The lockFlag field and the lock button's label change together, and only inside
 * success callbacks, so a failed request leaves both unchanged.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hjq.base.BaseActivity;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.builder.MyGetBuilder;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

public class AuntResumeActivity extends MyActivity {
    @BindView(R.id.aunt_resume_one)
    LinearLayout aunt_resume_one;
    @BindView(R.id.aunt_resume_two)
    LinearLayout aunt_resume_two;
    @BindView(R.id.aunt_resume_one_fx)
    TextView aunt_resume_one_fx;
    @BindView(R.id.aunt_resume_two_fx)
    TextView aunt_resume_two_fx;
    @BindView(R.id.aunt_resume_two_order)
    TextView aunt_resume_two_order;
    @BindView(R.id.aunt_resume_two_person)
    TextView aunt_resume_two_person;
    @BindView(R.id.aunt_resume_two_common)
    TextView aunt_resume_two_common;
    @BindView(R.id.aunt_resume_one_lock)
    TextView aunt_resume_one_lock;
    @BindView(R.id.aunt_resume_web_view)
    WebView aunt_resume_web_view;

    /**
     * The value -1 matches no case in the switch below, so an intent without sign leaves both
     * panels as the layout declares them.
     */
    int sign=-1;
    String id;
    String name;
    boolean lockFlag=false;  // 默认未锁定

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_resume;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        sign = intent.getIntExtra("sign",-1);
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        // The intent's lock extra decides the starting direction of the lock toggle. A missing
        // extra counts as unlocked.
        lockFlag = intent.getBooleanExtra("lock",false);
        if(lockFlag){
            // Only the locked state changes the label here; when unlocked, the label stays as set
            // in the layout.
            aunt_resume_one_lock.setText("取消锁定");
        }


        // 1 shows panel one. 2 shows panel two, lock button included, and hides its order
        // button for employers. 3 shows panel two with every button.
        switch (sign) {
            case 1:
                aunt_resume_one.setVisibility(View.VISIBLE);
                // Sign 1 shows panel one but hides the lock button, so the lock toggle cannot be
                // reached in that mode.
                aunt_resume_one_lock.setVisibility(View.GONE);
                break;
            case 2:
                aunt_resume_two.setVisibility(View.VISIBLE);
                if(StringUtils.isEmployer){
                    aunt_resume_two_order.setVisibility(View.GONE);
                }
                break;
            case 3:
                aunt_resume_two.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // All six buttons share one listener, which tells them apart by view id in onClick.
        aunt_resume_one_fx.setOnClickListener(myOnClickListener);
        aunt_resume_two_fx.setOnClickListener(myOnClickListener);
        aunt_resume_two_person.setOnClickListener(myOnClickListener);
        aunt_resume_two_order.setOnClickListener(myOnClickListener);
        aunt_resume_two_common.setOnClickListener(myOnClickListener);
        aunt_resume_one_lock.setOnClickListener(myOnClickListener);


        // Employers and other users get different resume pages. Because Java string concatenation
        // is used, id "42" gives resumeUrl?id=42, and a missing id gives ?id=null.
        String resumeUrl= StringUtils.isEmployer ? WebUrlUtils.employerResume :WebUrlUtils.auntResume;
        aunt_resume_web_view.loadUrl(resumeUrl+"?id="+id);
    }

    View.OnClickListener myOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // Both share buttons run the same action, whichever panel is showing.
                case R.id.aunt_resume_one_fx:
                case R.id.aunt_resume_two_fx:
                    showFx();
                    break;
                case R.id.aunt_resume_two_person:
                    // Opens the staff picker; the push request below is only built once the picker
                    // reports back.
                    Intent intent=new Intent(AuntResumeActivity.this,SelectStaffActivity.class);
                    intent.putExtra("title","员工列表");
                    startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            // Any result other than RESULT_OK is ignored. On success, data is
                            // expected to carry the picked staff member's id and name.
                            if(resultCode==RESULT_OK){
                                // Pushes this resume to the picked staff member: their id goes as
                                // postreceiveUserId and this resume's id as publicId. Type is 0
                                // for employers and 1 otherwise.
                                MyGetBuilder builder=MyOkHttpUtils.getRequest(WebUrlUtils.employerCommon)
                                        .addParams("postreceiveUserId",data.getStringExtra("id"))
                                        .addParams("publicId",id);
                                if(StringUtils.isEmployer){
                                    builder.addParams("type","0");
                                }else {
                                    builder.addParams("type","1");
                                }
                                builder.build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                                    @Override
                                    public void onSuccess(boolean isSuccess, String response) {
                                        if(!isSuccess) return;
                                        // The toast reuses the picked name. lockFlag is cleared,
                                        // but the lock label is not changed in this branch.
                                        toast("成功推送给"+data.getStringExtra("name"));
                                        lockFlag=false;
                                    }
                                });
                            }
                        }
                    });
                    break;
                case R.id.aunt_resume_two_order:
                    // Passes this resume's id on to the order confirmation screen.
                    startActivity(new Intent(AuntResumeActivity.this,AffirmOrderActivity.class).putExtra("id",id));
                    break;
                case R.id.aunt_resume_two_common:
                    // Employers send a GET to employerCommon with only the id. Other users POST to
                    // cancelLockAunt. Both success paths reset the lock label and clear lockFlag.
                    if(StringUtils.isEmployer){
                        MyOkHttpUtils.getRequest(WebUrlUtils.employerCommon)
                                .addParams("id",id)
                                .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                            @Override
                            public void onSuccess(boolean isSuccess, String response) {
                                if(!isSuccess) return;
                                aunt_resume_one_lock.setText("锁 定");
                                toast("推送成功！");
                                lockFlag=false;
                            }
                        });
                    }else {
                        MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockAunt)
                                .addParams("id",id)
                                .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                            @Override
                            public void onSuccess(boolean isSuccess, String response) {
                                if(!isSuccess) return;
                                aunt_resume_one_lock.setText("锁 定");
                                toast("推送成功！");
                                lockFlag=false;
                            }
                        });
                    }
                    break;
                // lockFlag picks the direction of the toggle. Employer endpoints also send status,
                // 2 to cancel and 1 to lock, while aunt endpoints send only the id. Example: an
                // employer with lockFlag false posts lockEmployer with status=1; on success the
                // label becomes 取消锁定 and lockFlag becomes true, so the next click takes the cancel
                // branch. Because the flag only flips on success, a second click made before the
                // first response arrives takes the same branch again.
                case R.id.aunt_resume_one_lock:
                    if(lockFlag){
                        if(StringUtils.isEmployer){
                            MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockEmployer)
                                    .addParams("id",id)
                                    .addParams("status","2")
                                    .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                                @Override
                                public void onSuccess(boolean isSuccess, String response) {
                                    if(!isSuccess) return;
                                    aunt_resume_one_lock.setText("锁 定");
                                    lockFlag=false;
                                }
                            });
                        }else {
                            MyOkHttpUtils.postRequest(WebUrlUtils.cancelLockAunt)
                                    .addParams("id",id)
                                    .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                                @Override
                                public void onSuccess(boolean isSuccess, String response) {
                                    if(!isSuccess) return;
                                    aunt_resume_one_lock.setText("锁 定");
                                    lockFlag=false;
                                }
                            });
                        }

                    }else {
                        if(StringUtils.isEmployer){
                            MyOkHttpUtils.postRequest(WebUrlUtils.lockEmployer).addParams("id",id).addParams("status","1")
                                    .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                                @Override
                                public void onSuccess(boolean isSuccess, String response) {
                                    if(!isSuccess) return;
                                    aunt_resume_one_lock.setText("取消锁定");
                                    lockFlag=true;
                                }
                            });

                        }else {
                            MyOkHttpUtils.postRequest(WebUrlUtils.lockAunt).addParams("id",id)
                                    .build().execute(new OnResultCallBack(AuntResumeActivity.this) {
                                @Override
                                public void onSuccess(boolean isSuccess, String response) {
                                    if(!isSuccess) return;
                                    aunt_resume_one_lock.setText("取消锁定");
                                    lockFlag=true;
                                }
                            });
                        }

                    }
                    break;
            }
        }
    };

    private void showFx(){
        // Shares the URL the WebView currently holds, as plain text, through a system chooser with
        // no title. If the page has navigated since loading, the shared link is the newer one.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,aunt_resume_web_view.getUrl()),null));
    }
}
