/*
 * Drives the statistics screens under Robolectric against the stub server, checking what the
 * ranking list and the bar charts show for rows the test seeds itself. Each test adds users and
 * dated records to the Store, logs in, builds an activity, then waits with TestServer.idleUntil
 * until the list or chart has data before asserting. staff, add and record build the seeded rows,
 * and row, y and text read values back from charts and views. Monthly charts are read at index
 * MONTH, so a record added with monthsAgo 0 lands on that bar.
 */
package com.belvetec.healthmall.activity.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.aunt.SelectStaffActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.viewpager.MyViewPager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    /** This month's index on the monthly charts (January is 0). */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);

    @Before
    public void setUp() {
        // Runs before every test, so the stub server is up before any activity sends its first
        // request.
        TestServer.start();
    }

    @Test
    public void rankingPutsTheStaffMemberWithMostWorkOrdersFirst() throws Exception {
        Map<String, Object> top = staff();
        // One more than every work order already stored, so the new member outranks anyone: with 5
        // rows stored, even if one person owns all 5, top gets 6.
        int count = Store.all("workOrders").size() + 1;
        for (int i = 0; i < count; i++) {
            Store.insert("workOrders", record(top, "2020-01-15 10:00:00"));
        }
        TestServer.login("13800000001", "123456");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        RecyclerView list = rank.findViewById(R.id.follow_rv);
        // The list fills asynchronously, so the asserts wait up to 5000 ms for the first row to be
        // laid out.
        TestServer.idleUntil(() -> list.getChildCount() > 0, 5000);
        View first = list.getChildAt(0);
        assertEquals("1", text(first, R.id.rank));
        assertEquals(top.get("userName"), text(first, R.id.name));
        assertEquals(String.valueOf(count), text(first, R.id.figure));

        SharedPreUtils.putStringUserInfo("access_token", ""); // a pull the server refuses still ends
        SmartRefreshLayout refresh = rank.findViewById(R.id.follow_refresh);
        // autoRefresh returns true when it starts a pull; the wait below polls it until it can
        // start another, which shows the refused pull did not stay stuck in the refreshing state.
        assertTrue(refresh.autoRefresh());
        TestServer.idleUntil(refresh::autoRefresh, 5000);
    }

    @Test
    public void adminSeesEveryonesMonthThenThePickedStaffMembersWorkOrders() throws Exception {
        Map<String, Object> picked = staff();
        // Two work orders this month and one twelve months back; the older one falls on the same
        // month index a year earlier, so the picked member's bar reads 2, not 3.
        add("workOrders", picked, 0, 2);
        add("workOrders", picked, 12, 1);
        TestServer.login("13800000001", "123456");
        GdChatActivity chart = Robolectric.buildActivity(GdChatActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        assertEquals("工单统计", text(chart.getWindow().getDecorView(), R.id.title_text));
        assertEquals("订单数", text(chart.getWindow().getDecorView(), R.id.hint_t));
        BarLineChartBase<?> line = chart.findViewById(R.id.chart1);
        TestServer.idleUntil(() -> line.getData() != null, 5000);
        // The admin's bar for this month counts every stored work order whose create_time starts
        // with the current yyyy-MM, so the two rows added at monthsAgo 0 count and the year-old
        // one does not.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        assertEquals(Store.all("workOrders").stream()
                .filter(r -> String.valueOf(r.get("create_time")).startsWith(thisMonth)).count(), y(line, 0, MONTH), 0);

        // Kept so the wait after picking can tell when the chart has been given a new data object.
        Object everyone = line.getData();
        chart.findViewById(R.id.choose_yg).performClick();
        Intent pick = shadowOf(chart).getNextStartedActivity();
        assertEquals(SelectStaffActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("员工列表", pick.getStringExtra("title"));
        // Plays back SelectStaffActivity's answer, carrying the member's name and id the chart
        // filters by.
        shadowOf(chart).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("name", (String) picked.get("userName")).putExtra("id", (String) picked.get("id")));
        TestServer.idleUntil(() -> line.getData() != everyone, 5000);
        assertEquals(picked.get("userName"), text(chart.getWindow().getDecorView(), R.id.yg_t));
        // After a member is picked there is one entry per month from January to now, labelled with
        // the month number plus 月; with MONTH 2 there are 3 entries and index 2 reads "3月".
        assertEquals(MONTH + 1, line.getData().getEntryCount());
        assertEquals((MONTH + 1) + "月", line.getXAxis().getValueFormatter().getFormattedValue(MONTH, line.getXAxis()));
        assertEquals(2, y(line, 0, MONTH), 0);
    }

    @Test
    public void staffMemberSeesOnlyTheirOwnAunts() throws Exception {
        Map<String, Object> self = staff();
        add("aunts", self, 0, 1);
        // Logs in as the new member with their own phone, not as the admin.
        TestServer.login((String) self.get("phone"), "123456");
        GdChatActivity chart = Robolectric.buildActivity(GdChatActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        BarLineChartBase<?> line = chart.findViewById(R.id.chart1);
        TestServer.idleUntil(() -> line.getData() != null, 5000);
        assertEquals("阿姨统计", text(chart.getWindow().getDecorView(), R.id.title_text));
        // A staff login gets no staff picker, and the chart shows their single aunt this month.
        assertEquals(View.GONE, chart.findViewById(R.id.choose_yg).getVisibility());
        assertEquals(1, y(line, 0, MONTH), 0);
    }

    @Test
    public void growthChartComparesLastMonthWithThisMonthPerStaffMemberAndSwitchesType() throws Exception {
        Map<String, Object> member = staff();
        // One work order last month, two this month and three aunts this month, so each type's two
        // bars differ for this member.
        add("workOrders", member, 1, 1);
        add("workOrders", member, 0, 2);
        add("aunts", member, 0, 3);
        TestServer.login("13800000001", "123456");
        ZzlChatActivity growth = Robolectric.buildActivity(ZzlChatActivity.class).setup().get();
        BarChart bars = growth.findViewById(R.id.chart1);
        TestServer.idleUntil(() -> bars.getData() != null, 5000);
        // Groups are looked up by label because the member's position among all staff is not
        // fixed.
        int row = row(bars, member);
        // Data set 0 holds last month and data set 1 this month.
        assertEquals(1, y(bars, 0, row), 0);
        assertEquals(2, y(bars, 1, row), 0);

        Object workOrders = bars.getData();
        growth.findViewById(R.id.choose_gd).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.ui_menu_list);
        // Item 1 of the type menu switches the chart from work orders to aunts.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        TestServer.idleUntil(() -> bars.getData() != workOrders, 5000);
        assertEquals("阿姨", text(growth.getWindow().getDecorView(), R.id.yg_t));
        assertEquals("阿姨数量", text(growth.getWindow().getDecorView(), R.id.type_t));
        // No aunts were added last month, so that bar reads 0.
        assertEquals(0, y(bars, 0, row), 0);
        assertEquals(3, y(bars, 1, row), 0);
    }

    @Test
    public void customStatisticsPageShowsThePickedStaffMembersEmployers() throws Exception {
        Map<String, Object> picked = staff();
        add("employers", picked, 0, 2);
        TestServer.login("13800000001", "123456");
        AllChatActivity all = Robolectric.buildActivity(AllChatActivity.class).setup().get();
        TabLayout tabs = all.findViewById(R.id.main_tab);
        // Tab 3 is the custom statistics page; the pager is expected to follow the tab.
        tabs.getTabAt(3).select();
        MyViewPager pager = all.findViewById(R.id.main_viewpager);
        TestServer.idleUntil(() -> true, 500);
        assertEquals(3, pager.getCurrentItem());
        // The pager keeps several fragments alive, so the page is taken from the resumed one that
        // has a hint_t view.
        View page = all.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getView().findViewById(R.id.hint_t) != null).findFirst().get().getView();
        assertEquals("雇主数", text(page, R.id.hint_t));
        BarLineChartBase<?> line = page.findViewById(R.id.chart1);
        TestServer.idleUntil(() -> line.getData() != null, 5000);

        Object everyone = line.getData();
        page.findViewById(R.id.choose_yg).performClick();
        Intent pick = shadowOf(all).getNextStartedActivity();
        assertEquals("员工列表", pick.getStringExtra("title"));
        // Plays back the staff list's answer, as in the admin work order test.
        shadowOf(all).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("name", (String) picked.get("userName")).putExtra("id", (String) picked.get("id")));
        TestServer.idleUntil(() -> line.getData() != everyone, 5000);
        assertEquals(picked.get("userName"), text(page, R.id.yg_t));
        assertEquals(2, y(line, 0, MONTH), 0);
    }

    @Test
    public void unreachedAuntAndEmployerChartsShowTheirFixedLineForStaff() throws Exception {
        // Logs in as a second seeded account rather than the admin.
        TestServer.login("13800000002", "123456");
        for (Class<? extends Activity> type : new Class[]{AyChatActivity.class, GzChatActivity.class}) {
            // Both chart types are asserted right after setup with no wait, so their data is
            // present without any server reply.
            Activity chart = Robolectric.buildActivity(type).setup().get();
            BarLineChartBase<?> line = chart.findViewById(R.id.chart1);
            assertEquals(View.GONE, chart.findViewById(R.id.yg_t).getVisibility());
            // Seven entries, labelled 1月 to 7月, with index 6 reading 6.
            assertEquals(7, line.getData().getEntryCount());
            assertEquals("7月", line.getXAxis().getValueFormatter().getFormattedValue(6, line.getXAxis()));
            assertEquals(6, y(line, 0, 6), 0);
        }
    }

    /** A new staff member under the admin, who logs in with their phone and 123456. */
    private static Map<String, Object> staff() {
        // Last eight digits of nanoTime, zero padded, give each member a distinct name and an
        // 11-digit phone: a value ending in 12345 gives serial "00012345" and phone "13700012345".
        String serial = String.format("%08d", System.nanoTime() % 100000000L);
        Map<String, Object> user = new HashMap<>();
        user.put("userParentId", "1");
        user.put("userName", "统计员" + serial);
        user.put("phone", "137" + serial);
        user.put("password", "123456");
        // The map returned by insert is what later reads the member's id from.
        return Store.insert("users", user);
    }

    /** Stores count records of the table created by the user monthsAgo months back. */
    private static void add(String table, Map<String, Object> user, int monthsAgo, int count) {
        Calendar time = Calendar.getInstance();
        // monthsAgo 12 gives the same month of last year.
        time.add(Calendar.MONTH, -monthsAgo);
        for (int i = 0; i < count; i++) {
            Store.insert(table, record(user, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time.getTime())));
        }
    }

    private static Map<String, Object> record(Map<String, Object> user, String createTime) {
        Map<String, Object> record = new HashMap<>();
        record.put("userId", user.get("id"));
        record.put("create_time", createTime);
        return record;
    }

    /** The index of the user's group on the growth chart, found by its x label. */
    private static int row(BarChart bars, Map<String, Object> user) {
        int row = 0;
        // Walks group indices, comparing the member's name with the x label read at row + 0.5;
        // with no match the loop stops at the entry count, one past the last group.
        while (row < bars.getData().getDataSets().get(0).getEntryCount() && !user.get("userName").equals(bars.getXAxis().getValueFormatter().getFormattedValue(row + 0.5f, bars.getXAxis()))) {
            row++;
        }
        return row;
    }

    private static float y(BarLineChartBase<?> chart, int set, int index) {
        // set picks the data set, such as last month or this month on the growth chart, and index
        // picks the entry within it.
        return chart.getData().getDataSets().get(set).getEntryForIndex(index).getY();
    }

    private static String text(View root, int id) {
        // Casts to TextView, so id must name a text view under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
