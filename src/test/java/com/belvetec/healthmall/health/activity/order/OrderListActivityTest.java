/*
 * Exercises the order list's tabs against member orders put into Store. order, tab and titles are
 * static so OrderDetailActivityTest can reuse them. order stores a one-product order for a user
 * and status, tab clicks a tab title and returns its page's RecyclerView once the page has a view,
 * and titles reads the title of each attached row. The tests check that tabs filter by user and
 * status, that a row opens the detail with the order's id and type 0, that rebinding a holder
 * resets its action button, and that paging adds a second page while the all tab omits cancelled
 * orders.
 */
package com.belvetec.healthmall.health.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.health.adapter.OrderAdapter;
import com.belvetec.healthmall.health.bean.OrderBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /** A member order as the shop stores it (nothing in the app creates one). */
    public static Map<String, Object> order(String userId, String status, String title) {
        Map<String, Object> product = new HashMap<>();
        product.put("product_title", title);
        // Price "50.00" times count "2" is 100, while payamount is "95.00" with point_amount "5";
        // the row shows payamount, "￥95.00".
        product.put("product_price", "50.00");
        product.put("count", "2");
        Map<String, Object> order = new HashMap<>();
        order.put("userId", userId);
        order.put("status", status);
        // nanoTime keeps each order number distinct, so the detail test can match the number shown
        // to one stored order.
        order.put("order_no", "T" + System.nanoTime());
        order.put("payamount", "95.00");
        order.put("point_amount", "5");
        // The receiver name is built from the title so the detail test can check it per order.
        order.put("recive_name", "收货人" + title);
        order.put("create_time", "1583024400");
        order.put("sale_time", "0");
        order.put("qr_time", "1583028000");
        order.put("qrToken", "t" + title);
        order.put("products", Collections.singletonList(product));
        return Store.insert("memberOrders", order);
    }

    /** Taps the tab's title and returns the list of the page it shows. */
    static RecyclerView tab(OrderListActivity list, String title) throws InterruptedException {
        ArrayList<View> titles = new ArrayList<>();
        list.findViewById(R.id.magic_indicator).findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches is clicked; tab titles must not collide for this to
        // pick the intended tab.
        titles.get(0).performClick();
        ViewPager pager = list.findViewById(R.id.viewpager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The page is taken from the pager's current item after the click, and its view may not
        // exist yet, hence the wait.
        TestServer.idleUntil(() -> page.getView() != null, 5000);
        return page.getView().findViewById(R.id.item_recycler_view);
    }

    static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Only attached rows are read, so titles fits checks on a few rows rather than a full long
        // list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Appending "" turns the CharSequence into a String so contains and indexOf compare by
            // value.
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.order_title)).getText() + "");
        }
        return titles;
    }

    private static View row(RecyclerView rows, String title) {
        return rows.getChildAt(titles(rows).indexOf(title));
    }

    @Test
    public void eachTabListsTheUsersOrdersOfItsStatusAndARowOpensTheDetail() throws Exception {
        TestServer.login("13800000001", "123456");
        // Unique titles keep orders of earlier runs, which share the preset users, from satisfying
        // the checks.
        String unpaid = "未付" + System.nanoTime(), done = "完成" + System.nanoTime(), other = "别人" + System.nanoTime();
        Map<String, Object> order = order("1", "0", unpaid);
        order("1", "4", done);
        order("2", "0", other);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();

        RecyclerView all = tab(list, "全部");
        TestServer.idleUntil(() -> titles(all).contains(unpaid) && titles(all).contains(done), 5000);
        assertFalse(titles(all).contains(other));
        RecyclerView unpaidTab = tab(list, "未支付");
        TestServer.idleUntil(() -> titles(unpaidTab).contains(unpaid), 5000);
        // The unpaid tab shows status "0" only, so the status "4" order must be absent.
        assertFalse(titles(unpaidTab).contains(done));
        View row = row(unpaidTab, unpaid);
        assertEquals("未支付", ((TextView) row.findViewById(R.id.type_t)).getText());
        assertEquals("x2", ((TextView) row.findViewById(R.id.order_num)).getText());
        assertEquals("￥95.00", ((TextView) row.findViewById(R.id.money)).getText());

        row.findViewById(R.id.item).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id"), detail.getStringExtra("id"));
        // Type 0 is what a row of the unpaid tab passes on to the detail.
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void aRecycledRowShowsTheButtonOfItsOwnStatus() throws Exception {
        TestServer.login("13800000001", "123456");
        String unpaid = "未付" + System.nanoTime(), done = "完成" + System.nanoTime();
        order("1", "0", unpaid);
        order("1", "4", done);
        RecyclerView all = tab(Robolectric.buildActivity(OrderListActivity.class).setup().get(), "全部");
        TestServer.idleUntil(() -> titles(all).contains(unpaid) && titles(all).contains(done), 5000);

        // Starts from the done row, whose next button is hidden, and rebinds that same holder to
        // the unpaid order; the button must become visible with its pay label, so binding must set
        // visibility for each status, not only for one.
        RecyclerView.ViewHolder holder = all.getChildViewHolder(row(all, done));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.next).getVisibility());
        all.getAdapter().bindViewHolder(holder, all.getChildAdapterPosition(row(all, unpaid)));
        assertEquals("立即支付", ((TextView) holder.itemView.findViewById(R.id.next_t)).getText());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void loadingMoreAddsTheNextPageAndTheAllTabLeavesCancelledOrdersOut() throws Exception {
        TestServer.login("13800000002", "123456");
        // Eleven orders make the first page of 10 full with more left; earlier runs for user "2"
        // add further orders, so the expected total is read from Store.
        for (int i = 0; i < 11; i++) {
            order("2", "4", "页" + System.nanoTime());
        }
        Object cancelled = order("2", "-1", "取消" + System.nanoTime()).get("id");
        RecyclerView all = tab(Robolectric.buildActivity(OrderListActivity.class).setup().get(), "全部");
        TestServer.idleUntil(() -> all.getAdapter().getItemCount() == 10, 5000);

        ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.item_smart_refresh)).autoLoadMore();
        // Counts every stored non-cancelled order of user "2"; after loading more the list holds
        // up to 20, e.g. 11 orders give 11, 25 give 20.
        long shown = Store.where("memberOrders", "userId", "2").stream().filter(o -> !"-1".equals(o.get("status"))).count();
        TestServer.idleUntil(() -> all.getAdapter().getItemCount() == Math.min(shown, 20), 5000);
        Set<String> ids = new HashSet<>();
        for (OrderBean.BodyBean.ListsBean order : ((OrderAdapter) all.getAdapter()).getData()) {
            ids.add(order.getId());
        }
        // As many distinct ids as rows means no order repeats across the two pages, and the
        // cancelled id must not appear.
        assertEquals(Math.min(shown, 20), ids.size());
        assertFalse(ids.contains(cancelled));
    }
}
