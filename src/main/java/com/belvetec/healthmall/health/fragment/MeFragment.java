/*
 * Shows the signed-in user's profile page: it fills name, ID and avatar from cached user info,
 * refreshes balances and store and contract status from the profile endpoint, and routes each
 * tapped entry to its screen. initData registers for events and runs setMsg then loadMsg, and
 * loadMsg writes server values back into SharedPreUtils, which ex, the click gates and the
 * visibility checks then read, so that cache is the state these methods share. The scan entry
 * requests camera and storage permissions, starts the QR scanner once both are granted, and
 * onActivityResult checks a scanned order code with the server before opening the order screen. A
 * sticky MsgEvent of type 4 re-runs loadMsg.
 */
package com.belvetec.healthmall.health.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.base.BaseLazyFragment;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.UserBean;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.activity.activity.ActivityShopActivity;
import com.belvetec.healthmall.health.activity.activity.MyActivityActivity;
import com.belvetec.healthmall.health.activity.dynamic.MyDynamicActivity;
import com.belvetec.healthmall.health.activity.order.OrderListActivity;
import com.belvetec.healthmall.health.activity.resrtce.MyReserveActivity;
import com.belvetec.healthmall.health.activity.resrtce.ShopReserveActivity;
import com.belvetec.healthmall.health.activity.setting.AddressListActivity;
import com.belvetec.healthmall.health.activity.setting.CollectListNewActivity;
import com.belvetec.healthmall.health.activity.setting.ExamineActivity;
import com.belvetec.healthmall.health.activity.setting.IntegralListActivity;
import com.belvetec.healthmall.health.activity.setting.InviteImgActivity;
import com.belvetec.healthmall.health.activity.setting.MoneyListJfActivity;
import com.belvetec.healthmall.health.activity.setting.MoneyListNewActivity;
import com.belvetec.healthmall.health.activity.setting.MsgActivity;
import com.belvetec.healthmall.health.activity.setting.ScanDesActivity;
import com.belvetec.healthmall.health.activity.setting.SettingNewActivity;
import com.belvetec.healthmall.health.activity.setting.TaskNewActivity;
import com.belvetec.healthmall.health.activity.setting.TeamActivity;
import com.belvetec.healthmall.health.activity.shop.ShopEditActivity;
import com.belvetec.healthmall.health.event.MsgEvent;
import com.belvetec.healthmall.other.EventBusManager;
import com.belvetec.healthmall.ui.dialog.SignDialog;
import com.belvetec.healthmall.util.CommonUtils;
import com.belvetec.healthmall.util.MyOkHttpLoginUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;
import com.belvetec.healthmall.view.BrowserActivity;
import com.belvetec.healthmall.view.CircleImageView;
import com.belvetec.healthmall.view.FilechooserActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends BaseLazyFragment<MyActivity> {
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.headImg)
    CircleImageView headImg;

    /**
     * Partner badge, shown by loadMsg only when the profile's is_partner is "1".
     */
    @BindView(R.id.hhr)
    ImageView hhr;
    /**
     * Store-application row and its divider; both are hidden when the cached store flag is "1" and
     * shown otherwise, and the label text depends on contract_status.
     */
    @BindView(R.id.shenqing)
    LinearLayout shenqing;
    @BindView(R.id.shenqing_v)
    View shenqing_v;
    @BindView(R.id.shenqing_t)
    TextView shenqing_t;

    /**
     * Merchant section, visible only when the cached store flag is exactly "1".
     */
    @BindView(R.id.shop_r)
    RelativeLayout shop_r;

    /**
     * Request code passed to ScanUtil.startScan; onActivityResult matches it (value 1) to
     * recognise the scanner's result.
     */
    public static int REQUEST_CODE_SCAN_ONE = 0X01;

    /**
     * Never assigned, so it keeps the int default of 0; requestPermission and
     * onRequestPermissionsResult both use it, so the two values still match.
     */
    public static int CAMERA_REQ_CODE;
    /**
     * Balance labels filled by loadMsg from gpoints, credit and reward, in that order.
     */
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.yongjin)
    TextView yongjin;

    /**
     * Static handle to the most recent instance, assigned in initData.
     */
    public static MeFragment ctx;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // Store visibility is applied from the cache first so the page shows the last known state
        // before loadMsg's request returns.
        ctx=this;
        if ("1".equals(SharedPreUtils.getStringUserInfo("store")))
            shop_r.setVisibility(View.VISIBLE);
        else shop_r.setVisibility(View.GONE);
        // Registered before loadMsg runs; because handleData is sticky, a stored type-4 MsgEvent
        // is delivered right away and triggers a second loadMsg.
        EventBusManager.register(this);//订阅消息
        // setMsg fills name, ID and avatar from the cache; loadMsg then overwrites name and ID
        // again and starts the network refresh.
        setMsg();
        loadMsg();

        if ("1".equals(SharedPreUtils.getStringUserInfo("store"))) {
            shenqing.setVisibility(View.GONE);
            shenqing_v.setVisibility(View.GONE);
        } else {
            shenqing.setVisibility(View.VISIBLE);
            shenqing_v.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData so events stop reaching views that no longer
        // exist.
        EventBusManager.unregister(this);//解除订阅
    }

    public void setMsg() {
        // Falls back to the "name" key when the cached nickname is empty, e.g. nickname "" and
        // name "Li" displays "Li".
        name.setText(SharedPreUtils.getStringUserInfo(SharedPreUtils.getStringUserInfo("nickname").equals("") ? "name" : "nickname"));
        username.setText("ID：" + SharedPreUtils.getStringUserInfo("userId"));
        // Loads the avatar only when a head path is cached; otherwise the image view keeps
        // whatever the layout gives it.
        if (!"".equals(SharedPreUtils.getStringUserInfo("head"))) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.me_icon_header_default)//加载成功之前占位图
                    .error(R.mipmap.me_icon_header_default);//加载错误之后的错误图

            // The cached head value is a relative path, joined to server_img_url to build the full
            // image address.
            Glide.with(getAttachActivity()).load(WebUrlUtils2.server_img_url + SharedPreUtils.getStringUserInfo("head")).apply(options).into(headImg);
        }
    }


    /**
     * Fetches the profile freshly before routing, so the decision uses current store and contract
     * status rather than a possibly stale cache.
     */
    public void ex() {
        MyOkHttpLoginUtils.getRequest(WebUrlUtils2.profile).addParams("load", "storeContract")
                .build().execute(new OnResultCallBack(getAttachActivity()) {
            @Override
            public void onSuccess(boolean success, String json) {
                System.out.println("_________userlogin:" + json);
                try {
                    UserBean userBean = new Gson().fromJson(json, UserBean.class);
                    // Only a non-null body with code 200 updates the cache and navigates; any
                    // other reply, or a parse error caught below, leaves the screen unchanged.
                    if (userBean != null && userBean.getData() != null && userBean.getCode() == 200) {
                        SharedPreUtils.putStringUserInfo("store", userBean.getData().getStore());
                        SharedPreUtils.putStringUserInfo("contract_status", userBean.getData().getContract_status());
                        // Routing: an existing store ("1") goes to ExamineActivity; otherwise any
                        // contract_status other than "-1" or "0" also goes there, e.g. "2" opens
                        // ExamineActivity while "0" opens the contract page in BrowserActivity.
                        if ("1".equals(SharedPreUtils.getStringUserInfo("store"))) {
                            startActivity(new Intent(getAttachActivity(), ExamineActivity.class));
                        } else {
                            if (!"-1".equals(SharedPreUtils.getStringUserInfo("contract_status")) && !"0".equals(SharedPreUtils.getStringUserInfo("contract_status"))) {
                                startActivity(new Intent(getAttachActivity(), ExamineActivity.class));
                            } else
                                startActivity(new Intent(getAttachActivity(), BrowserActivity.class).putExtra("title", "开店合同"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Every listed id is routed through the switch below; an id missing from this list never
     * reaches onClick even if it has a case.
     */
    @OnClick({R.id.setting,R.id.headImg,R.id.baoming,R.id.activity_r,R.id.money,R.id.yuyue,R.id.shenqing,R.id.renwu,R.id.shop_yuyue,R.id.shopedit,R.id.order,R.id.addr,R.id.collect,R.id.jfshop,R.id.scan,R.id.yue_,R.id.jifen_,R.id.team,R.id.service,R.id.message,R.id.invite,R.id.ex_r,R.id.qiandao,R.id.dongtai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qiandao://签到 显示弹窗
                new SignDialog.Builder(getAttachActivity(), getAttachActivity()).show();
                break;
            case R.id.service://客服
                startActivity(new Intent(getAttachActivity(), FilechooserActivity.class));
                break;
            case R.id.message://消息
                startActivity(new Intent(getAttachActivity(), MsgActivity.class));
                break;
            case R.id.invite://邀请好友二维码
                startActivity(new Intent(getAttachActivity(), InviteImgActivity.class));
                break;
            // Both the ex_r and shenqing rows run the same server check in ex().
            case R.id.ex_r://申请
            case R.id.shenqing://申请
                ex();

                break;
            case R.id.setting://设置、头像
            case R.id.headImg:
                startActivity(new Intent(getAttachActivity(), SettingNewActivity.class));
                break;
            case R.id.scan://扫码
                // Scanning needs permission first; the scanner itself is started from
                // onRequestPermissionsResult.
                requestPermission(CAMERA_REQ_CODE);
                break;
            case R.id.yue_://余额
                startActivity(new Intent(getAttachActivity(), MoneyListJfActivity.class));
                break;
            case R.id.jifen_://积分
                startActivity(new Intent(getAttachActivity(), IntegralListActivity.class));
                break;
            case R.id.money://佣金
                startActivity(new Intent(getAttachActivity(), MoneyListNewActivity.class));
                break;

            case R.id.collect://收藏
                startActivity(new Intent(getAttachActivity(), CollectListNewActivity.class).putExtra("type", "shop"));
                break;
            case R.id.dongtai://动态
                startActivity(new Intent(getAttachActivity(), MyDynamicActivity.class));
                break;
            case R.id.baoming://报名
                startActivity(new Intent(getAttachActivity(), MyActivityActivity.class));
                break;
            case R.id.team://团队
                startActivity(new Intent(getAttachActivity(), TeamActivity.class));
                break;

            case R.id.addr://地址
                startActivity(new Intent(getAttachActivity(), AddressListActivity.class).putExtra("type", "home"));
                break;
            case R.id.order://订单
                startActivity(new Intent(getAttachActivity(), OrderListActivity.class));
                break;

            // The merchant-only entries are blocked only when store is exactly "-1"; other values,
            // e.g. "0", pass the check and open the screen, unlike the visibility rules which
            // require "1".
            case R.id.renwu://任务
                if ("-1".equals(SharedPreUtils.getStringUserInfo("store")))
                    CommonUtils.showToastShort(getActivity(), "暂时不是商家");
                else startActivity(new Intent(getAttachActivity(), TaskNewActivity.class));
                break;
            case R.id.shop_yuyue://店内预约
                if ("-1".equals(SharedPreUtils.getStringUserInfo("store")))
                    CommonUtils.showToastShort(getActivity(), "暂时不是商家");
                else startActivity(new Intent(getAttachActivity(), ShopReserveActivity.class));
                break;
            case R.id.yuyue://用户预约
                startActivity(new Intent(getAttachActivity(), MyReserveActivity.class));
                break;
            case R.id.shopedit://店家信息
                if ("-1".equals(SharedPreUtils.getStringUserInfo("store")))
                    CommonUtils.showToastShort(getActivity(), "暂时不是商家");
                else startActivity(new Intent(getAttachActivity(), ShopEditActivity.class));
                break;
            // Points-mall entry shows a toast and opens nothing.
            case R.id.jfshop://积分商城
                CommonUtils.showToastShort(getActivity(), "暂未开放");
                break;
            case R.id.activity_r://服务
                if ("-1".equals(SharedPreUtils.getStringUserInfo("store")))
                    CommonUtils.showToastShort(getActivity(), "暂时不是商家");
                else startActivity(new Intent(getAttachActivity(), ActivityShopActivity.class));
                break;



        }
    }

    /**
     * Asks for camera and external-storage read together; the result arrives in
     * onRequestPermissionsResult with the same request code.
     */
    private void requestPermission(int requestCode) {
        // 申请相机相册权限
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }

        // Both permissions must be granted, in the order requested; a denial of either, or fewer
        // than two results, ends silently without scanning.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (requestCode == CAMERA_REQ_CODE) { // 处理相机扫码事件
            // Restricts the scanner to QR codes; its result comes back through onActivityResult
            // with REQUEST_CODE_SCAN_ONE.
            ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing intent data is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // 扫码结果数据对象，从扫码页面返回
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scan kit returns its result as a Parcelable under "SCAN_RESULT".
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT"); // 获取result实例
            if (hmsScan != null) {
                try {
                    System.out.println("_______扫码："+hmsScan.originalValue);
                    // The QR text must be a JSON object; plain text or a missing key makes the
                    // JSON calls throw, which the outer catch turns into the unrecognised-code
                    // toast.
                    JSONObject qrData = new JSONObject(hmsScan.originalValue);
                    // Only codes whose type is "order" are handled; other JSON types are ignored.
                    // The "" + prefix turns any JSON value into text, so a numeric type still
                    // compares as a string.
                    if ("order".equals("" + qrData.get("type"))) {
                        // The order id, timestamp and token from the code are sent back for the
                        // server to validate before any order details are shown.
                        MyOkHttpLoginUtils.postRequest(WebUrlUtils2.viewUserOrder)
                                .addParams("orderId", "" + qrData.get("order_id"))
                                .addParams("timeStamp", "" + qrData.get("timestamp"))
                                .addParams("qrToken", "" + qrData.get("qrToken"))
                                .build().execute(new OnResultCallBack(getAttachActivity()) {
                            @Override
                            public void onSuccess(boolean success, String json) {
                                System.out.println("______orderdetailsjson:" + json);
                                try {
                                    JSONObject object = new JSONObject(json);

                                    // Code is compared as text, so a reply with 200 as either a
                                    // number or a string passes; otherwise the server's msg is
                                    // shown as a toast.
                                    if ("200".equals("" + object.get("code"))) {
                                        JSONObject orderData = object.getJSONObject("data");
                                        // The same three QR values plus the returned order data
                                        // are passed on to ScanDesActivity.
                                        startActivity(new Intent(getAttachActivity(), ScanDesActivity.class)
                                                .putExtra("orderid", "" + qrData.get("order_id"))
                                                .putExtra("timestamp", "" + qrData.get("timestamp"))
                                                .putExtra("qrToken", "" + qrData.get("qrToken"))
                                                .putExtra("obj", orderData.toString()));
                                    } else
                                        CommonUtils.showToastShort(getAttachActivity(), "" + object.get("msg"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A malformed reply or missing field lands here and shows the
                                    // order-not-found toast using the application context.
                                    CommonUtils.showToastShort(MyApplication.getmContext(), "未找到订单信息");
                                }
                            }

                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showToastShort(MyApplication.getmContext(), "当前二维码未识别");
                }
            }
        }
    }
    /**
     * Refreshes name and ID from the cache immediately, then fetches the profile with the
     * storeContract load and updates the cache and every status-dependent view.
     */
    public void loadMsg() {
        name.setText(SharedPreUtils.getStringUserInfo(SharedPreUtils.getStringUserInfo("nickname").equals("") ? "name" : "nickname"));
        username.setText("ID：" + SharedPreUtils.getStringUserInfo("userId"));
        MyOkHttpLoginUtils.getRequest(WebUrlUtils2.profile).addParams("load", "storeContract")
                .build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean success, String json) {
                System.out.println("_________userlogin:" + json);
                try {
                    UserBean userBean = new Gson().fromJson(json, UserBean.class);
                    if (userBean != null && userBean.getData() != null && userBean.getCode() == 200) {
                        SharedPreUtils.putStringUserInfo("store", userBean.getData().getStore());
                        SharedPreUtils.putStringUserInfo("is_apply_store", userBean.getData().getIs_apply_store());
                        SharedPreUtils.putStringUserInfo("transter_fee", userBean.getData().getTranster_fee());
                        SharedPreUtils.putStringUserInfo("team_count", userBean.getData().getTeam_count());
                        // Money is stored already formatted by Util.formatFloatNumber, so later
                        // readers get display text rather than the raw value.
                        SharedPreUtils.putStringUserInfo("money", "" + Util.formatFloatNumber(userBean.getData().getMoney()));
                        SharedPreUtils.putStringUserInfo("contract_status", userBean.getData().getContract_status());
                        // Label logic mirrors ex(): any contract_status other than "-1" or "0"
                        // shows the approval label, otherwise the apply-for-store label.
                        if (!"-1".equals(SharedPreUtils.getStringUserInfo("contract_status")) && !"0".equals(SharedPreUtils.getStringUserInfo("contract_status"))) {
                            shenqing_t.setText("我的审批");
                        } else shenqing_t.setText("申请开店");
                        if ("1".equals(userBean.getData().getIs_partner())) hhr.setVisibility(View.VISIBLE);
                        else hhr.setVisibility(View.GONE);

                        // Re-applies the same store rules as initData, now with the value just
                        // saved from the server.
                        if ("1".equals(SharedPreUtils.getStringUserInfo("store"))) {
                            shenqing.setVisibility(View.GONE);
                            shenqing_v.setVisibility(View.GONE);
                        } else {
                            shenqing.setVisibility(View.VISIBLE);
                            shenqing_v.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(SharedPreUtils.getStringUserInfo("store")))
                            shop_r.setVisibility(View.VISIBLE);
                        else shop_r.setVisibility(View.GONE);
                        // Each balance has its own try so a bad value, e.g. a non-numeric gpoints
                        // making Double.valueOf throw, leaves only that label unchanged while the
                        // other two still update.
                        try {
                            yue.setText(Util.isNullString(Util.getString(Double.valueOf(userBean.getData().getGpoints())) + "", "0") + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            jifen.setText(Util.isNullString(Util.getString(Double.valueOf(userBean.getData().getCredit())) + "", "0") + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Commission text is prefixed with the yuan sign; the other two labels
                            // show the bare value.
                            yongjin.setText("￥" + Util.isNullString(Util.getString(Double.valueOf(userBean.getData().getReward())), "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delivered on the main thread so loadMsg can touch views; only type 4 reloads, all other
     * event types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MsgEvent event) {
        if (event.getType() == 4){
            loadMsg();
        }

    }
}
