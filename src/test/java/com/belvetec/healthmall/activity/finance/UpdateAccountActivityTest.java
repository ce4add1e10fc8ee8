/*
 * Checks the income and expense records screens against the stub server: adding a record through
 * the add forms, how rows look to staff and to the admin, paging as the user scrolls, and the add
 * form's input checks. The private save helper fills and submits a form and waits for it to close.
 * row waits for a list row holding a title, and find scans only the children of the RecyclerView
 * that are currently laid out, so rows off screen are not found. Logins switch between the admin
 * and staff phone numbers, and titles carry a nanoTime suffix so rows from other tests do not
 * match.
 */
package com.belvetec.healthmall.activity.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateAccountActivityTest {

    @Test
    public void staffAddsAnExpenseSeesItsRowAndOpensItsDetail() throws Exception {
        // Logs in as the staff account, whose records are stored with userId "2".
        TestServer.login("13800000002", "123456");
        ActivityController<UpdateAccountActivity> list = Robolectric.buildActivity(UpdateAccountActivity.class).setup();
        // The right title icon on the list starts the add form; that intent is taken from the
        // shadow to build the form.
        list.get().findViewById(R.id.title_right).performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        String title = "房租" + System.nanoTime();
        // true selects the expense option before saving, which the row later shows as "支出".
        save(Robolectric.buildActivity(UpdateAccountAddActivity.class, add).setup().get(), title, "1234.5", true);

        // The list goes through pause and resume, as when the user returns from the add screen,
        // before the new row is looked for.
        list.pause().resume();
        View row = row(list.get(), title);
        // In a staff row, item1_t holds the title label and item2 the type text.
        assertEquals("标题", text(row, R.id.item1_t));
        assertEquals("支出", text(row, R.id.item2));
        // The amount shows with two decimals, so 1234.5 becomes ￥1234.50.
        assertEquals("￥1234.50", text(row, R.id.item_price));
        // The yuangong_l block is GONE in a staff row.
        assertEquals(View.GONE, row.findViewById(R.id.yuangong_l).getVisibility());

        row.performClick();
        Intent detail = shadowOf(list.get()).getNextStartedActivity();
        UpdateAccountDetailsActivity details = Robolectric.buildActivity(UpdateAccountDetailsActivity.class, detail).setup().get();
        // Details load asynchronously, so the test waits until the title field shows this title
        // before reading the other fields.
        TestServer.idleUntil(() -> text(details.getWindow().getDecorView(), R.id.title_e).equals(title), 5000);
        View screen = details.getWindow().getDecorView();
        assertEquals("支出", text(screen, R.id.type_e));
        assertEquals("￥1234.50", text(screen, R.id.price_e));
        // The remark is the one save() typed, "备注" followed by the title.
        assertEquals("备注" + title, text(screen, R.id.content_add));
    }

    @Test
    public void adminSeesEveryonesRowsWithNamesAndStaffOnlyTheirOwn() throws Exception {
        TestServer.login("13800000001", "123456");
        String title = "服务费" + System.nanoTime();
        // false leaves the type at its default, which the admin row shows as "收取".
        save(Robolectric.buildActivity(UpdateAccountAdd2Activity.class).setup().get(), title, "88", false);
        View row = row(Robolectric.buildActivity(UpdateAccountActivity.class).setup().get(), title);
        // Admin rows put the creator's display name in item1, so the title sits in item2 and find
        // matches it there.
        assertEquals("王经理", text(row, R.id.item1));
        assertEquals("标题：", text(row, R.id.item2_t));
        // The type keeps its "类型：" prefix in item_type.
        assertEquals("类型：收取", text(row, R.id.item_type));

        TestServer.login("13800000002", "123456");
        UpdateAccountActivity staffList = Robolectric.buildActivity(UpdateAccountActivity.class).setup().get();
        RecyclerView rv = staffList.findViewById(R.id.follow_rv);
        // Waits only for the adapter, then checks that the admin's record is not among the shown
        // rows.
        TestServer.idleUntil(() -> rv.getAdapter() != null, 5000);
        assertNull(find(rv, title));
    }

    @Test
    public void theNextPageShowsBelowAsTheUserScrollsDown() throws Exception {
        TestServer.login("13800000002", "123456");
        String oldest = "旧账" + System.nanoTime();
        // Sixteen records for the staff user; the first one inserted gets the distinct title and
        // is expected to appear only after the list pages past its first load.
        for (int i = 0; i < 16; i++) {
            Map<String, Object> record = new HashMap<>();
            record.put("title", i == 0 ? oldest : "账" + i);
            record.put("money", "1");
            record.put("type", "1");
            record.put("userId", "2");
            record.put("create_time", Store.now());
            Store.insert("records", record);
        }
        RecyclerView rv = Robolectric.buildActivity(UpdateAccountActivity.class).setup().get().findViewById(R.id.follow_rv);
        // Each poll scrolls 200 px until the oldest row is laid out; idleUntil fails after 5
        // seconds if the next page never arrives.
        TestServer.idleUntil(() -> {
            rv.scrollBy(0, 200);
            return find(rv, oldest) != null;
        }, 5000);
    }

    @Test
    public void addChecksTitleAndAmountLengthBeforePosting() throws Exception {
        TestServer.login("13800000002", "123456");
        UpdateAccountAddActivity add = Robolectric.buildActivity(UpdateAccountAddActivity.class).setup().get();
        // Saving with no title shows the empty-title toast before anything is posted.
        add.findViewById(R.id.save).performClick();
        assertEquals("进出账标题不能为空", ShadowToast.getTextOfLatestToast());
        // Running the main looper lets the click debounce reset, so the next save click is
        // accepted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.title_e)).setText("t");
        ((EditText) add.findViewById(R.id.price_e)).setText("12345678.90");
        add.findViewById(R.id.save).performClick();
        // Idles up to 300 ms so any toast or reply has time to land before the checks.
        TestServer.idleUntil(() -> true, 300);
        // The amount 12345678.90 is rejected with the too-long toast, and the form stays open.
        assertEquals("金额输入过长", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Fills the add form (remark "备注"+title), saves and waits for the screen to close. */
    private static void save(Activity add, String title, String money, boolean expense) throws InterruptedException {
        ((EditText) add.findViewById(R.id.title_e)).setText(title);
        ((EditText) add.findViewById(R.id.price_e)).setText(money);
        ((EditText) add.findViewById(R.id.content_add)).setText("备注" + title);
        // Choosing expense is followed by a looper idle, so the save click that follows is not
        // swallowed by the debounce.
        if (expense) {
            add.findViewById(R.id.zhichu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        add.findViewById(R.id.save).performClick();
        // The form finishes only after a successful save, which the success toast then confirms.
        TestServer.idleUntil(add::isFinishing, 5000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    private static View row(UpdateAccountActivity list, String title) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.follow_rv);
        // Polls for up to 5 seconds and then finds the row once more to return it.
        TestServer.idleUntil(() -> find(rv, title) != null, 5000);
        return find(rv, title);
    }

    private static View find(RecyclerView rv, String title) {
        // Only attached children are scanned, so a row scrolled off screen gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows without item1 are skipped, and the title may sit in item1 (staff) or item2
            // (admin).
            if (row.findViewById(R.id.item1) != null && (text(row, R.id.item1).equals(title) || text(row, R.id.item2).equals(title))) {
                return row;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // The cast assumes the id names a TextView inside parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
