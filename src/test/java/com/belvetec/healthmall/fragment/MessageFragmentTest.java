/*
 * Tests the main screen's message tab against records put into Store for a fresh user. The seeded
 * records are one unread notice of type "2", one log line, an aunt and an employer whose birthdays
 * fall today in two date formats, and an employer born tomorrow. Once the tab loads, each
 * category's text and the notice count are checked, and Store must hold unread type "4" informs
 * only for today's birthdays. Tapping the birthday row must open the care screen, clear that row,
 * and mark the birthday informs read while the notice stays unread.
 */
package com.belvetec.healthmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.aunt.AuntCareActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Reads Store directly rather than the screen, so assertions see what the server wrote; only
     * informs matching both type and status are kept, and a user with none gives an empty list.
     */
    private static List<String> informTitles(String userId, String type, String status) {
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> inform : Store.where("informs", "userId", userId)) {
            if (type.equals(inform.get("type")) && status.equals(inform.get("status"))) {
                titles.add((String) inform.get("title"));
            }
        }
        return titles;
    }

    @Test
    public void eachCategoryShowsItsUnreadAndOpeningItMarksThemRead() throws Exception {
        Intent next = NewUser.login();
        String userId = SharedPreUtils.getStringUserInfo("userId");
        LocalDate today = LocalDate.now();
        // The nanoTime suffix makes the name unique, so birthday informs left by earlier runs in
        // the same Store cannot satisfy this test's checks.
        String name = "寿星" + System.nanoTime();
        NewUser.record("informs", "userId", userId, "type", "2", "title", "端午放假通知", "status", "0");
        NewUser.record("aunts", "name", name, "birthday", today.withYear(1985).toString());
        // The birthday is written as "1979年", then the unpadded month and day with their
        // characters, so the server must match today in this format as well as the ISO one above.
        NewUser.record("employers", "name", name + "雇主", "birthday", "1979年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日");
        // The tomorrow record uses compact yyyyMMdd, with the dashes of the ISO form removed, and
        // must not yield an inform.
        NewUser.record("employers", "name", name + "明天", "birthday", today.plusDays(1).withYear(1979).toString().replace("-", ""));
        NewUser.record("logs", "userId", userId, "title", "新增公告：端午放假通知");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.main_msg).performClick();
        TextView birthdays = main.findViewById(R.id.sr_t);
        // Waits for the birthday row to start with the unique name, which shows this user's data
        // has arrived before the other rows are read.
        TestServer.idleUntil(() -> birthdays.getText().toString().startsWith(name), 5000);
        assertEquals("端午放假通知", ((TextView) main.findViewById(R.id.gg_t)).getText().toString());
        // The unread notice count is "1" because the fresh user has exactly one status "0" inform
        // of type "2".
        assertEquals("1", ((TextView) main.findViewById(R.id.gg_r_t)).getText().toString());
        assertEquals("新增公告：端午放假通知", ((TextView) main.findViewById(R.id.xt_t)).getText().toString());
        assertEquals("暂无审批消息", ((TextView) main.findViewById(R.id.sp_t)).getText().toString());
        List<String> unread = informTitles(userId, "4", "0");
        assertTrue(unread.contains(name + "今天生日") && unread.contains(name + "雇主今天生日") && !unread.contains(name + "明天今天生日"));

        main.findViewById(R.id.sr).performClick();
        Intent care = shadowOf(main).getNextStartedActivity();
        assertEquals(AuntCareActivity.class.getName(), care.getComponent().getClassName());
        assertEquals("all", care.getStringExtra("type"));
        // The row is cleared at once on the click, before the server has marked anything read.
        assertEquals("暂无生日消息", birthdays.getText().toString());
        // Marking read happens in the background, so the test waits until no unread type "4"
        // inform is left; the next check shows they were set to status "1", not removed.
        TestServer.idleUntil(() -> informTitles(userId, "4", "0").isEmpty(), 5000);
        assertTrue(informTitles(userId, "4", "1").contains(name + "今天生日"));
        assertEquals(1, informTitles(userId, "2", "0").size());
    }
}
