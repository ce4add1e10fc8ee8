/*
 * Hosts MeFragment in a bare activity and checks it for three kinds of account: a member without a
 * shop (13800000002), a user with no member record, and a merchant (13800000001). It covers the
 * profile figures, which entries each kind sees and where each leads, the profile reload after an
 * order list is destroyed, and the scan flow from camera permission through a decoded order QR
 * code to the scan details screen. text and click read the host field that open sets, so every
 * test calls open first.
 */
package com.belvetec.healthmall.health.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.health.activity.order.OrderListActivity;
import com.belvetec.healthmall.health.activity.setting.ExamineActivity;
import com.belvetec.healthmall.health.activity.setting.ScanDesActivity;
import com.belvetec.healthmall.health.activity.setting.TaskNewActivity;
import com.belvetec.healthmall.util.WebUrlUtils2;
import com.belvetec.healthmall.view.BrowserActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** Nothing in the app hosts the "Me" page: a plain screen with no forwarding of its own. */
    public static class Host extends MyActivity {
        /**
         * The fragment is added into android.R.id.content by open, so the host needs no layout of
         * its own and each init step is empty.
         */
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initLayout() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    /**
     * Set by open and read by text and click; it holds the activity of the current test.
     */
    private Host host;

    /** Logs in, shows the page and waits for the profile: the apply entry's label is set from it. */
    private MeFragment open(String phone) throws Exception {
        TestServer.login(phone, "123456");
        host = Robolectric.buildActivity(Host.class).setup().get();
        MeFragment me = new MeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the wait below
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // shenqing_t only gets one of its two labels from the profile answer, so either label
        // shows the profile has loaded.
        TestServer.idleUntil(() -> text(R.id.shenqing_t).matches("申请开店|我的审批"), 5000);
        return me;
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private Intent click(int id) throws InterruptedException {
        TestServer.idleUntil(() -> true, 1000); // ButterKnife takes one click per looper turn
        host.findViewById(id).performClick();
        TestServer.idleUntil(() -> true, 1000);
        // getNextStartedActivity gives null when the click started nothing, which the tests use
        // for entries that only toast.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aMemberWithoutAShopSeesTheProfileAndIsSentToTheContract() throws Exception {
        open("13800000002");
        assertEquals("李员工", text(R.id.name));
        assertEquals("ID：2", text(R.id.username));
        assertEquals("申请开店", text(R.id.shenqing_t));
        // Balance, points and commission come from the stored member record of this user.
        assertEquals("12.5", text(R.id.yue));
        assertEquals("30", text(R.id.jifen));
        assertEquals("￥0", text(R.id.yongjin));
        assertEquals(View.GONE, host.findViewById(R.id.shop_r).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.shenqing).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.hhr).getVisibility());

        // For a non-merchant, renwu and jfshop start nothing and only show a toast.
        assertNull(click(R.id.renwu));
        assertEquals("暂时不是商家", ShadowToast.getTextOfLatestToast());
        assertNull(click(R.id.jfshop));
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderListActivity.class.getName(), click(R.id.order).getComponent().getClassName());
        click(R.id.qiandao);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // ex_r starts its screen only after a server answer, so the test waits up to 5 seconds for
        // any started activity.
        host.findViewById(R.id.ex_r).performClick();
        TestServer.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 5000);
        Intent contract = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("开店合同", contract.getStringExtra("title"));
    }

    @Test
    public void aUserWithoutAMemberRecordSeesZeroes() throws Exception {
        // The server is started before Store.insert, the same order NewUser.login follows; Map.of
        // is immutable, so it is wrapped in a HashMap for Store.
        TestServer.start();
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        Store.insert("users", new HashMap<>(Map.of("userName", "新用户", "phone", phone, "password", "123456")));
        open(phone);
        // With no member record, every figure falls back to "0".
        assertEquals("0", text(R.id.yue));
        assertEquals("0", text(R.id.jifen));
        assertEquals("￥0", text(R.id.yongjin));
    }

    @Test
    public void aMerchantSeesTheShopEntriesAndTheProfileReloadsWhenTheOrderListCloses() throws Exception {
        open("13800000001");
        assertEquals("我的审批", text(R.id.shenqing_t));
        assertEquals(View.VISIBLE, host.findViewById(R.id.shop_r).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.shenqing).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.hhr).getVisibility());
        assertEquals(TaskNewActivity.class.getName(), click(R.id.renwu).getComponent().getClassName());
        host.findViewById(R.id.ex_r).performClick();
        TestServer.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 5000);
        assertEquals(ExamineActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> member = Store.where("members", "userId", "1").get(0);
        // Raises the member's gpoints by one directly in Store; yue is then expected to show this
        // new value.
        String points = String.valueOf(Integer.parseInt((String) member.get("gpoints")) + 1);
        member.put("gpoints", points);
        // Destroying an order list must make the fragment reload the profile, which the wait on
        // yue proves.
        Robolectric.buildActivity(OrderListActivity.class).setup().destroy();
        TestServer.idleUntil(() -> text(R.id.yue).equals(points), 5000);
    }

    @Test
    public void scanningAnOrdersQrCodeOpensItsDetailsForTheMerchant() throws Exception {
        open("13800000001");
        click(R.id.scan);
        // The shadow records the permission request without answering it, so the grant and the
        // result callback are delivered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        shadowOf(host.getApplication()).grantPermissions(asked.requestedPermissions);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granting the request starts the scanner, whose intent is later used to return the scan
        // result.
        Intent scanner = shadowOf(host).getNextStartedActivity();
        assertNotNull(scanner);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // the QR code the customer's order detail shows (the staff member's order awaiting receipt)
        BufferedImage image = ImageIO.read(new URL(WebUrlUtils2.server_img_url + "orderqr/6"));
        // The image's ARGB pixels are read row by row for RGBLuminanceSource, and ZXing recovers
        // the exact text the app would scan.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String qr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The decoded text is wrapped in an HmsScan under "SCAN_RESULT", as the scanner returns
        // it.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(qr)));
        TestServer.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 5000);
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanDesActivity.class.getName(), details.getComponent().getClassName());
        // The order id and its order number in the "obj" JSON come from the server's answer to the
        // scanned code.
        assertEquals("6", details.getStringExtra("orderid"));
        assertEquals("HM202003060006", new JSONObject(details.getStringExtra("obj")).getString("order_no"));

        // Altering part of the decoded text gives a code the server answers as no longer valid,
        // shown as a toast.
        String stale = qr.replace("5d0b7e13", "00000000");
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(stale)));
        TestServer.idleUntil(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // "abc" is rejected without waiting for a server answer; no screen is started by either
        // bad scan.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("abc")));
        assertEquals("当前二维码未识别", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
