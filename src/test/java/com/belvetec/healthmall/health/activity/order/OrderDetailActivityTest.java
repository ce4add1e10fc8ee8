/*
 * Drives the order detail screen against member orders stored through OrderListActivityTest.order,
 * logged in with preset phones. The first test views an unpaid order, copies its number and
 * cancels it, expecting status "-1" in Store, the screen to finish and the held unpaid tab to drop
 * the order. The other tests show that the header follows the server's status and not the intent's
 * type, that an order awaiting receipt refuses cancellation, and that another user's order neither
 * loads nor cancels. open and cancel hold the shared wait-then-act steps.
 */
package com.belvetec.healthmall.health.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.util.DateUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /** Opens the order as a row of the order list does, and waits for the server's answer. */
    private static OrderDetailActivity open(Map<String, Object> order, int type) throws InterruptedException {
        // The intent carries the Store id and a type as a list row sends them; waiting until
        // order_no equals the stored order number proves the detail answer has been shown.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtra("id", (String) order.get("id")).putExtra("type", type)).setup().get();
        TextView orderNo = detail.findViewById(R.id.order_no);
        TestServer.idleUntil(() -> orderNo.getText().toString().equals(order.get("order_no")), 5000);
        return detail;
    }

    private static void cancel(OrderDetailActivity detail) throws InterruptedException {
        TestServer.idleUntil(() -> true, 1000); // ButterKnife takes one click per looper turn
        detail.findViewById(R.id.order_cancel).performClick();
        // Cancelling asks for confirmation first; the wait then ends on whichever toast the
        // server's answer produces, success or refusal.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_dialog_confirm).performClick();
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000);
    }

    @Test
    public void showsTheOrderCopiesItsNumberAndCancelsItWhichReloadsTheList() throws Exception {
        TestServer.login("13800000001", "123456");
        String title = "保洁" + System.nanoTime();
        Map<String, Object> order = OrderListActivityTest.order("1", "0", title);
        // The unpaid tab is opened first and kept, so after the cancel the test can watch that
        // same list reload.
        RecyclerView unpaid = OrderListActivityTest.tab(Robolectric.buildActivity(OrderListActivity.class).setup().get(), "未支付");
        TestServer.idleUntil(() -> OrderListActivityTest.titles(unpaid).contains(title), 5000);
        OrderDetailActivity detail = open(order, 0);

        assertEquals("订单未支付", ((TextView) detail.findViewById(R.id.type_t)).getText());
        assertEquals("收货人" + title, ((TextView) detail.findViewById(R.id.addr_name)).getText());
        assertEquals(title, ((TextView) detail.findViewById(R.id.order_title)).getText());
        // The product's count "2" shows as "x2"; jifen below shows point_amount "5" negated as
        // "-5".
        assertEquals("x2", ((TextView) detail.findViewById(R.id.order_num)).getText());
        assertEquals(DateUtils.formatDateTime(1583024400L), ((TextView) detail.findViewById(R.id.order_date)).getText());
        assertEquals("-5", ((TextView) detail.findViewById(R.id.jifen)).getText());
        // For status "0" the QR card stays hidden; the second test expects it shown for status
        // "1".
        assertEquals(View.GONE, detail.findViewById(R.id.sccard).getVisibility());

        detail.findViewById(R.id.fuzhi).performClick();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.get("order_no"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clearing the copy toast makes cancel's wait end only on the toast of the cancel answer.
        ShadowToast.reset();
        cancel(detail);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Reads the map Store.insert returned, expecting the server's status change to show in it.
        assertEquals("-1", order.get("status"));
        TestServer.idleUntil(detail::isFinishing, 5000);
        // Cancelling must trigger a reload of the list, after which the unpaid tab no longer holds
        // the title.
        TestServer.idleUntil(() -> !OrderListActivityTest.titles(unpaid).contains(title), 5000);
    }

    @Test
    public void anOrderAwaitingReceiptShowsItsQrCodeAndIsNotCancelled() throws Exception {
        TestServer.login("13800000001", "123456");
        Map<String, Object> order = OrderListActivityTest.order("1", "1", "月嫂" + System.nanoTime());
        // opened as unpaid: the server's status decides the header
        OrderDetailActivity detail = open(order, 0);
        assertEquals("订单待收货", ((TextView) detail.findViewById(R.id.type_t)).getText());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sccard).getVisibility());

        cancel(detail);
        // The server refuses a status "1" order, so the status stays "1" and the screen stays
        // open.
        assertEquals("该订单不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("status"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anotherUsersOrderIsNotShown() throws Exception {
        TestServer.login("13800000002", "123456");
        Map<String, Object> order = OrderListActivityTest.order("1", "0", "别人" + System.nanoTime());
        // Built without open, since order_no never fills for an order of another user and open's
        // wait would time out.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtra("id", (String) order.get("id")).putExtra("type", 0)).setup().get();
        cancel(detail);
        // The detail shows nothing, and the cancel request is answered with a not-found toast
        // while the stored status stays "0".
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) detail.findViewById(R.id.order_no)).getText().toString());
        assertEquals("0", order.get("status"));
    }
}
