/*
 * Shows a daily check-in screen with two sections: the shangban_ views handle the start punch
 * (startTime/site) and the xiaban_ views handle the end punch (endTime/xwSite). initData loads
 * today's record from checkNowRecord, which sets the two flags and fills both sections, and then
 * starts a location request. Each location result replaces address, and each punch posts that
 * address to insertPunch. A timer posts a message to mHandler once a second; the handler uses the
 * two flags, or the hour when neither is set, to choose which punch card is visible, and refreshes
 * the clock text. onDestroy stops the timer and the location client.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseDialogFragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.CheckinHistoryActivity;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyLazyFragment;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.belvetec.healthmall.view.CircleImageView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

//去签到
public class CheckinFragment extends MyLazyFragment<MainActivity> {

    /**
     * View fields are filled by ButterKnife from fragment_checkin, so they stay null until the
     * view is bound; setUi and the handler test for null before touching them.
     */
    @BindView(R.id.kq_head)
    CircleImageView kq_head;
    @BindView(R.id.kq_name)
    TextView kq_name;
    @BindView(R.id.kq_date)
    TextView kq_date;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.location2)
    TextView location2;
    @BindView(R.id.history)
    RelativeLayout history;
    @BindView(R.id.shangban_t)
    TextView shangban_t;
    @BindView(R.id.shangban_time)
    TextView shangban_time;
    @BindView(R.id.shangban_card)
    RelativeLayout shangban_card;
    @BindView(R.id.shangban_dkaddr)
    RelativeLayout shangban_dkaddr;
    @BindView(R.id.shangban_dk)
    TextView shangban_dk;
    @BindView(R.id.shangban_addr1)
    TextView shangban_addr1;
    @BindView(R.id.shangban_addr1_r)
    RelativeLayout shangban_addr1_r;
    @BindView(R.id.shangban_addr2)
    TextView shangban_addr2;
    @BindView(R.id.shangban_addr2_r)
    RelativeLayout shangban_addr2_r;
    @BindView(R.id.xiaban_addr1)
    TextView xiaban_addr1;
    @BindView(R.id.xiaban_addr1_r)
    RelativeLayout xiaban_addr1_r;
    @BindView(R.id.xiaban_addr2)
    TextView xiaban_addr2;
    @BindView(R.id.xiaban_addr2_r)
    RelativeLayout xiaban_addr2_r;
    @BindView(R.id.xiaban_time)
    TextView xiaban_time;
    @BindView(R.id.xiaban_card)
    RelativeLayout xiaban_card;
    @BindView(R.id.xiaban_dk)
    TextView xiaban_dk;
    @BindView(R.id.xiaban_t)
    TextView xiaban_t;
    @BindView(R.id.sw_r)
    RelativeLayout sw_r;
    @BindView(R.id.xw_r)
    RelativeLayout xw_r;

    /**
     * Set to true when today's record has a start time or the start card is tapped, and reset to
     * false if the start punch fails; the handler reads it every tick to keep the start card
     * hidden.
     */
    boolean isshangCard = false;
    /**
     * The same as isshangCard but for the end punch; when it is true, the handler hides both punch
     * cards.
     */
    boolean isxiaCard = false;

    Timer timer = new Timer();
    /**
     * Holds the last resolved address, which is sent as site or xwSite when a punch is made; the
     * location listener overwrites it on every result.
     */
    String address = "测试地点";
    /**
     * Rebuilt on every location() call, so the client always gets a new option object with the
     * same settings.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created in initData; location() dereferences it, so it can only be called after initData has
     * run.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Field initializers run before this body, so mHandler already exists when the first task
     * fires; the Timer made by the field initializer is cancelled and replaced here.
     */
    public CheckinFragment() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timer = new Timer();
        // The task fires at once and then every 1000 ms on the timer thread; it only posts a
        // message, so all view changes happen in mHandler on the thread the Handler belongs to.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                // what = 0 is the only case mHandler acts on.
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin;
    }

    /**
     * Returns the opposite of the base class's default.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    /**
     * Static reference to the live instance, set in initData and cleared in onDestroyView, so it
     * points to this fragment only while its views are bound.
     */
    public static CheckinFragment ctx = null;

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ctx = null;
    }

    /**
     * Reads the cached user name again; the "" prefix turns a null value into the text "null"
     * instead of passing null to setText.
     */
    public void loadDataName() {
        kq_name.setText("" + SharedPreUtils.getStringUserInfo("userName"));
    }

    /**
     * Loads the cached avatar URL into kq_head and shows the default header image while loading
     * and when the load fails.
     */
    public void loadHead() {
        System.out.println("_________dd");
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.me_icon_header_default)
                .error(R.mipmap.me_icon_header_default);
        Glide.with(getAttachActivity())
                .load(SharedPreUtils.getStringUserInfo("avatar"))
                .apply(options)
                .into(kq_head);
    }

    @Override
    protected void initData() {
        // ctx is published before the request below, so outside code can reach this fragment while
        // today's record is still loading.
        ctx = this;
        loadHead();
        // Shows today's date from the current time; the per-second clock is written by mHandler.
        kq_date.setText(Util.format(System.currentTimeMillis()));
        kq_name.setText(SharedPreUtils.getStringUserInfo("userName"));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.me_icon_header_default)
                .error(R.mipmap.me_icon_header_default);
        // Makes the same Glide request with the same options as loadHead.
        Glide.with(getAttachActivity())
                .load(SharedPreUtils.getStringUserInfo("avatar"))
                .apply(options)
                .into(kq_head);
        //初始化签到状态
        MyOkHttpUtils.getRequest(WebUrlUtils.checkNowRecord).build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("checknow_____onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Concatenating with "" turns the code into a string, so a numeric 0 and a
                    // string "0" both count as success.
                    String code = "" + jsonObject.get("code");
                    if ("0".equals(code)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element of data is applied in turn, so if there are several
                        // records, the last one that has a given time sets that section's text.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String start_time = Util.isNullString("" + jsonArray.getJSONObject(i).get("start_time"));
                            String end_time = Util.isNullString("" + jsonArray.getJSONObject(i).get("end_time"));
                            // A non-empty start_time means the start punch is already done: the
                            // start card is hidden, the end card is shown, and the flag stops the
                            // handler from undoing this.
                            if (!start_time.equals("")) {
                                // Drops the seconds part by cutting at the last colon, for example
                                // "08:30:15" becomes "08:30".
                                start_time = start_time.substring(0, start_time.lastIndexOf(":"));
                                shangban_dk.setText("打卡时间:" + start_time);
                                shangban_addr1.setText("" + Util.isNullString("" + jsonArray.getJSONObject(i).get("site")));
                                shangban_dkaddr.setVisibility(View.VISIBLE);
                                isshangCard = true;
                                shangban_card.setVisibility(View.GONE);
                                shangban_addr2_r.setVisibility(View.GONE);
                                sw_r.setVisibility(View.GONE);
                                xiaban_card.setVisibility(View.VISIBLE);
                                xiaban_addr2_r.setVisibility(View.VISIBLE);
                                xw_r.setVisibility(View.VISIBLE);
                            } else {
                                shangban_dkaddr.setVisibility(View.GONE);
                            }

                            // A non-empty end_time hides both cards and shows the recorded end
                            // time and site.
                            if (!end_time.equals("")) {
                                end_time = end_time.substring(0, end_time.lastIndexOf(":"));
                                xiaban_dk.setText("打卡时间:" + end_time);
                                xiaban_addr1.setText("" + Util.isNullString("" + jsonArray.getJSONObject(i).get("xw_site")));
                                xiaban_dk.setVisibility(View.VISIBLE);
                                xiaban_addr1_r.setVisibility(View.VISIBLE);
                                isxiaCard = true;
                                shangban_card.setVisibility(View.GONE);
                                shangban_addr2_r.setVisibility(View.GONE);
                                sw_r.setVisibility(View.GONE);
                                xiaban_card.setVisibility(View.GONE);
                                xiaban_addr2_r.setVisibility(View.GONE);
                                xw_r.setVisibility(View.VISIBLE);
                                // When there is an end punch but no start punch, the start record
                                // row is made INVISIBLE rather than GONE, so it keeps its space in
                                // the layout.
                                if (start_time.equals("")) {
                                    shangban_dkaddr.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                xiaban_dk.setVisibility(View.GONE);
                                xiaban_addr1_r.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The client and its listener must exist before location() is called on the next line.
        mLocationClient = new AMapLocationClient(getAttachActivity());
        mLocationClient.setLocationListener(mLocationListener);
        location();
    }

    /**
     * Shows the start card when isup is true and the end card when it is false, and hides the
     * start record row while keeping its space; used only while neither punch has been made.
     */
    public void setUi(boolean isup) {
        // Returns early when views are not bound yet or have been unbound, because the timer keeps
        // ticking outside the view lifecycle.
        if (shangban_dk == null) return;
        shangban_card.setVisibility(isup ? View.VISIBLE : View.GONE);
        shangban_addr2_r.setVisibility(isup ? View.VISIBLE : View.GONE);
        sw_r.setVisibility(isup ? View.VISIBLE : View.GONE);

        xiaban_card.setVisibility(isup ? View.GONE : View.VISIBLE);
        xiaban_addr2_r.setVisibility(isup ? View.GONE : View.VISIBLE);
        xw_r.setVisibility(isup ? View.GONE : View.VISIBLE);

        // INVISIBLE instead of GONE keeps the layout the same height when the row is empty.
        shangban_dkaddr.setVisibility(View.INVISIBLE);


    }

    /**
     * Cancels the timer so no more ticks reach mHandler, and releases the location client;
     * exceptions from the location client are caught so teardown finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();//销毁定位客户端。
                mLocationClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both location views trigger a new location request, history opens the record list, and the
     * two cards post a punch.
     */
    @OnClick({R.id.history, R.id.shangban_card, R.id.xiaban_card, R.id.location, R.id.location2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location2:
                Util.setAnimation(location2);
                location();
                break;
            case R.id.location:
                Util.setAnimation(location);
                location();
                break;
            case R.id.history:
                Util.setAnimation(history);
                startActivity(new Intent(getAttachActivity(), CheckinHistoryActivity.class));
                break;
            case R.id.shangban_card:
                // The time is captured once, so the posted startTime and the displayed time are
                // the same instant; formatTime3 sets the format sent to the server and formatTime2
                // the format shown.
                final long startTime = System.currentTimeMillis();
                // The flag and the card swap are set before the server replies, so the next tick
                // keeps the end card visible while the request is in progress.
                isshangCard = true;
                shangban_card.setVisibility(View.GONE);
                shangban_addr2_r.setVisibility(View.GONE);
                sw_r.setVisibility(View.GONE);
                xiaban_card.setVisibility(View.VISIBLE);
                xiaban_addr2_r.setVisibility(View.VISIBLE);
                xw_r.setVisibility(View.VISIBLE);
                // address is "测试地点" until the first location result arrives, and "" after a failed
                // fix. Either value is sent as the site.
                MyOkHttpUtils.postRequest(WebUrlUtils.insertPunch)
                        .addParams("startTime", Util.formatTime3(startTime))
                        .addParams("endTime", "")
                        .addParams("site", address)
                        .addParams("xwSite", "")
                        .build().execute(new OnResultCallBack(getAttachActivity(), "") {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("insertPunch_____onResponse:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = "" + jsonObject.get("code");
                            // Only code "0" counts as success; on success the start record row is
                            // filled and a confirmation dialog shows the punch time.
                            if ("0".equals(code)) {
                                shangban_dk.setText("打卡时间:" + Util.formatTime2(startTime));
                                shangban_addr1.setText("" + Util.isNullString(address));
                                shangban_dkaddr.setVisibility(View.VISIBLE);
                                new BaseDialogFragment.Builder<>(getAttachActivity())
                                        .setContentView(R.layout.dialog_checkin)         // 布局ID
                                        .setText(R.id.time_t, Util.formatTime2(startTime))
                                        .addOnDismissListener(new BaseDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setOnClickListener(R.id.btn_dialog_custom_ok, new BaseDialog.OnClickListener<Button>() {
                                            @Override
                                            public void onClick(BaseDialog dialog, Button button) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                // Resetting the flag lets the next tick call setUi again (if no
                                // end punch exists), which brings back whichever card matches the
                                // current hour.
                                isshangCard = false;
                                Util.showToastShort(getAttachActivity(), "打卡失败");
                                shangban_dkaddr.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.xiaban_card:
                // Like the start punch, endTime is captured once and sent with empty startTime and
                // site, so the server receives only the end fields.
                final long endTime = System.currentTimeMillis();
                // Set before the reply so the handler hides both cards right away; it is reset
                // below if the server rejects the punch.
                isxiaCard = true;
                shangban_card.setVisibility(View.GONE);
                shangban_addr2_r.setVisibility(View.GONE);
                sw_r.setVisibility(View.GONE);
                xiaban_card.setVisibility(View.GONE);
                xiaban_addr2_r.setVisibility(View.GONE);
                xw_r.setVisibility(View.VISIBLE);
                MyOkHttpUtils.postRequest(WebUrlUtils.insertPunch)
                        .addParams("endTime", Util.formatTime3(endTime))
                        .addParams("startTime", "")
                        .addParams("site", "")
                        .addParams("xwSite", address)
                        .build().execute(new OnResultCallBack(getAttachActivity(), "") {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("insertPunchxia_____onResponse:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.get("code") + "";
                            if ("0".equals(code)) {
                                xiaban_dk.setText("打卡时间:" + Util.formatTime2(endTime));
                                xiaban_addr1.setText("" + Util.isNullString(address));
                                xiaban_dk.setVisibility(View.VISIBLE);
                                xiaban_addr1_r.setVisibility(View.VISIBLE);
                                // When the end punch is made without a start punch, the start
                                // record row is made INVISIBLE so the layout keeps its space.
                                if (!isshangCard) {
                                    shangban_dkaddr.setVisibility(View.INVISIBLE);
                                }
                                new BaseDialogFragment.Builder<>(getAttachActivity())
                                        .setContentView(R.layout.dialog_checkin2)         // 布局ID
                                        .setText(R.id.time_t, Util.formatTime2(endTime))
                                        .addOnDismissListener(new BaseDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setOnClickListener(R.id.btn_dialog_custom_ok, new BaseDialog.OnClickListener<Button>() {
                                            @Override
                                            public void onClick(BaseDialog dialog, Button button) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();

                            } else {
                                // After a failure the next tick restores the cards, either from
                                // isshangCard or, when neither flag is set, through setUi by hour.
                                isxiaCard = false;
                                Util.showToastShort(getAttachActivity(), "打卡失败");
                                xiaban_dk.setVisibility(View.GONE);
                                xiaban_addr1_r.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Clears both address labels so old text is not shown while a new fix is pending; the result
     * arrives later in mLocationListener.
     */
    private void location() {
        shangban_addr2.setText("");
        xiaban_addr2.setText("");
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景
         */
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup must be on for the listener's district, street, number and AOI fields to
        // be filled.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setWifiScan(true);
        // The new option must be applied before startLocation so this request uses it.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Runs on each timer tick: it sets card visibility from the two flags and writes the current
     * time into both time labels; exceptions are caught, so a failing tick does not stop later
     * ticks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        Date date = new Date();
                        long time = date.getTime();
                        // If both flags are true, this block runs first and the isxiaCard block
                        // then hides the end card as well, so the end-punch layout wins.
                        if (isshangCard) {
                            shangban_card.setVisibility(View.GONE);
                            shangban_addr2_r.setVisibility(View.GONE);
                            sw_r.setVisibility(View.GONE);

                            xiaban_card.setVisibility(View.VISIBLE);
                            xiaban_addr2_r.setVisibility(View.VISIBLE);
                            xw_r.setVisibility(View.VISIBLE);
                        }
                        if (isxiaCard) {
                            shangban_card.setVisibility(View.GONE);
                            shangban_addr2_r.setVisibility(View.GONE);
                            sw_r.setVisibility(View.GONE);

                            xiaban_card.setVisibility(View.GONE);
                            xiaban_addr2_r.setVisibility(View.GONE);
                            xw_r.setVisibility(View.VISIBLE);
                        }
                        // With no punch yet, the hour picks the card, for example 9 gives isup
                        // true (start card) and 12 or later gives false (end card).
                        if (!isxiaCard && !isshangCard) {
                            int hour = date.getHours();
                            boolean isup = hour < 12 ? true : false;
                            setUi(isup);
                        }
                        if (shangban_time != null)
                            shangban_time.setText(Util.formatTime(time));
                        if (xiaban_time != null)
                            xiaban_time.setText(Util.formatTime(time));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Called for each location result; on success the address is the district, street, street
     * number and AOI name joined with no separators, and it is shown in both address labels.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A result with a non-zero error code leaves address empty. The next punch then sends an
            // empty site until a later fix succeeds.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    address = aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getAoiName();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    address = "";
                }
                shangban_addr2.setText(address);
                xiaban_addr2.setText(address);
            }
        }
    };
}
