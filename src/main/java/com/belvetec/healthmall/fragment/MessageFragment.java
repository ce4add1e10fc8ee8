/*
 * Shows a summary row for each of five message categories and lets the user open the screen for a
 * category, which also marks that category read. Each time the fragment resumes, loadData fetches
 * the current user's notices. It fills each row's title, count badge and badge visibility from the
 * matching entry in the response. Tapping a row starts the related activity, asks the server to
 * mark that category read through setRead, and resets the row on screen at once.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.aunt.AuntCareActivity;
import com.belvetec.healthmall.activity.office.CheckActivity;
import com.belvetec.healthmall.activity.office.LogActivity;
import com.belvetec.healthmall.activity.office.NoticeActivity;
import com.belvetec.healthmall.activity.office.WaitingActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyLazyFragment;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends MyLazyFragment<MainActivity> {
    /**
     * Each category uses four views that share a prefix. sp, gg, db, sr and xt are the clickable
     * rows, the _t views hold the title, the _r layouts are count badges that are shown or hidden,
     * and the _r_t views hold the count.
     */
    @BindView(R.id.sp)
    LinearLayout sp;
    @BindView(R.id.gg)
    LinearLayout gg;
    @BindView(R.id.db)
    LinearLayout db;
    @BindView(R.id.sr)
    LinearLayout sr;
    @BindView(R.id.xt)
    LinearLayout xt;
    @BindView(R.id.sp_t)
    TextView sp_t;
    @BindView(R.id.gg_t)
    TextView gg_t;
    @BindView(R.id.db_t)
    TextView db_t;
    @BindView(R.id.sr_t)
    TextView sr_t;
    @BindView(R.id.xt_t)
    TextView xt_t;
    @BindView(R.id.sp_r)
    RelativeLayout sp_r;
    @BindView(R.id.gg_r)
    RelativeLayout gg_r;
    @BindView(R.id.db_r)
    RelativeLayout db_r;
    @BindView(R.id.sr_r)
    RelativeLayout sr_r;
    @BindView(R.id.xt_r)
    RelativeLayout xt_r;
    @BindView(R.id.sp_r_t)
    TextView sp_r_t;
    @BindView(R.id.gg_r_t)
    TextView gg_r_t;
    @BindView(R.id.db_r_t)
    TextView db_r_t;
    @BindView(R.id.sr_r_t)
    TextView sr_r_t;
    @BindView(R.id.xt_r_t)
    TextView xt_r_t;

    /**
     * Public static reference assigned in initData. Each newly initialised instance replaces the
     * previous one.
     */
    public static MessageFragment ctx;

    /**
     * Reloading on every resume also refreshes the rows after the user returns from an activity
     * opened by onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Requests the notices for the userId stored in shared preferences. The response is read as an
     * object whose data array holds entries with type, status, title and sumNumber. When isSuccess
     * is false, the screen is left unchanged.
     */
    public void loadData() {
        MyOkHttpUtils.getRequest(WebUrlUtils.selectByUserIdUserInform)
                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                .build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("selectByUserIdUserInform_____onResponse:" + response + "__" + isSuccess);
                if (isSuccess) {
                    try {
                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Appending an empty string turns a number or a string value into
                            // text, so both type 1 and type "1" compare equal to "1". A missing
                            // key throws JSONException, which ends the loop; entries handled
                            // before it stay applied.
                            String type = jsonArray.getJSONObject(i).get("type") + "";
                            String status = jsonArray.getJSONObject(i).get("status") + "";
                            // Type codes map to rows: 1 to sp, 2 to gg, 3 to db, 4 to sr and 5 to
                            // xt, and other codes are ignored. Status "0" shows the entry's title
                            // and count and makes the badge visible. Any other status shows a
                            // fixed placeholder title and count 0 and hides the badge. Example:
                            // {type: 2, status: 0, title: "T", sumNumber: 3} sets gg_t to T and
                            // gg_r_t to 3 and shows gg_r. If two entries share a type, the later
                            // one wins.
                            if ("1".equals(type)) {
                                if ("0".equals(status)) {
                                    sp_t.setText(jsonArray.getJSONObject(i).get("title") + "");
                                    sp_r_t.setText(jsonArray.getJSONObject(i).get("sumNumber") + "");
                                    sp_r.setVisibility(View.VISIBLE);
                                } else {
                                    sp_t.setText("暂无审批消息");
                                    sp_r_t.setText("0");
                                    sp_r.setVisibility(View.GONE);
                                }
                            } else if ("2".equals(type)) {
                                if ("0".equals(status)) {
                                    gg_t.setText(jsonArray.getJSONObject(i).get("title") + "");
                                    gg_r_t.setText(jsonArray.getJSONObject(i).get("sumNumber") + "");
                                    gg_r.setVisibility(View.VISIBLE);
                                } else {
                                    gg_t.setText("暂无公告消息");
                                    gg_r_t.setText("0");
                                    gg_r.setVisibility(View.GONE);
                                }
                            } else if ("3".equals(type)) {
                                if ("0".equals(status)) {
                                    db_t.setText(jsonArray.getJSONObject(i).get("title") + "");
                                    db_r_t.setText(jsonArray.getJSONObject(i).get("sumNumber") + "");
                                    db_r.setVisibility(View.VISIBLE);
                                } else {
                                    db_t.setText("暂无待办消息");
                                    db_r_t.setText("0");
                                    db_r.setVisibility(View.GONE);
                                }
                            } else if ("4".equals(type)) {
                                if ("0".equals(status)) {
                                    sr_t.setText(jsonArray.getJSONObject(i).get("title") + "");
                                    sr_r_t.setText(jsonArray.getJSONObject(i).get("sumNumber") + "");
                                    sr_r.setVisibility(View.VISIBLE);
                                } else {
                                    sr_t.setText("暂无生日消息");
                                    sr_r_t.setText("0");
                                    sr_r.setVisibility(View.GONE);
                                }
                            } else if ("5".equals(type)) {
                                if ("0".equals(status)) {
                                    xt_t.setText(jsonArray.getJSONObject(i).get("title") + "");
                                    xt_r_t.setText(jsonArray.getJSONObject(i).get("sumNumber") + "");
                                    xt_r.setVisibility(View.VISIBLE);
                                } else {
                                    xt_t.setText("暂无系统消息");
                                    xt_r_t.setText("0");
                                    xt_r.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {

    }

    /**
     * Only publishes this instance through ctx. The rows themselves are filled by loadData, which
     * runs from onResume.
     */
    @Override
    protected void initData() {
        ctx = this;
    }

    /**
     * All five rows share this handler and are told apart by id. Each branch animates the row,
     * opens its activity and sends setRead with the row's type code, the same code loadData reads
     * for that row. It then resets the row to the placeholder state loadData uses for a non-zero
     * status, without waiting for the server's reply.
     */
    @OnClick({R.id.sp, R.id.sr, R.id.gg, R.id.xt, R.id.db})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sp:
                Util.setAnimation(sp);
                startActivity(new Intent(getAttachActivity(), CheckActivity.class));
                setRead("1");
                sp_t.setText("暂无审批消息");
                sp_r_t.setText("0");
                sp_r.setVisibility(View.GONE);
                break;
            case R.id.gg:
                Util.setAnimation(gg);
                startActivity(new Intent(getAttachActivity(), NoticeActivity.class));
                setRead("2");
                gg_t.setText("暂无公告消息");
                gg_r_t.setText("0");
                gg_r.setVisibility(View.GONE);
                break;
            case R.id.db:
                Util.setAnimation(db);
                startActivity(new Intent(getAttachActivity(), WaitingActivity.class));
                setRead("3");
                db_t.setText("暂无待办消息");
                db_r_t.setText("0");
                db_r.setVisibility(View.GONE);
                break;
            case R.id.sr:
                Util.setAnimation(sr);
                // The sr row opens its activity with type "all", while the xt branch below passes
                // type "1" to its activity.
                startActivity(new Intent(getAttachActivity(), AuntCareActivity.class).putExtra("type", "all"));
                setRead("4");
                sr_t.setText("暂无生日消息");
                sr_r_t.setText("0");
                sr_r.setVisibility(View.GONE);
                break;
            case R.id.xt:
                Util.setAnimation(xt);
                Intent intent = new Intent(getAttachActivity(), LogActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                setRead("5");
                xt_t.setText("暂无系统消息");
                xt_r_t.setText("0");
                xt_r.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the opposite of the parent class's setting, whatever that setting is.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Posts the category's type code to mark that category read. On success the data array is
     * parsed but not kept, so apart from the log line the only effect is on the server. A parse
     * failure only prints a stack trace.
     */
    private void setRead(String type) {
        MyOkHttpUtils.postRequest(WebUrlUtils.readInform)
                .addParams("type", type)
                .build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("readInform_____onResponse:" + response + "__" + isSuccess);
                if (isSuccess) {
                    try {
                        new JSONObject(response).getJSONArray("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
