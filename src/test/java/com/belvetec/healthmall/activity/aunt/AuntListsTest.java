/*
 * Robolectric tests that drive the aunt and employer list screens, their filter and sort panels,
 * the birthday, complaint, follow-up, order, performance and search screens against rows written
 * straight into the stub store. Each test logs in, seeds records through record(), opens a screen
 * with open(), then waits on TestServer.idleUntil until the list shows the expected text. The list
 * helpers lay the RecyclerView out on a very tall canvas, so every row is an attached child and
 * the index column() returns is also the child index row() uses. The static StringUtils.isEmployer
 * flag is shared by all screens and switches them between aunt and employer mode.
 */
package com.belvetec.healthmall.activity.aunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Store;

/** The aunt / employer lists and the screens around them, against records stored as the add screens store them. */
@RunWith(RobolectricTestRunner.class)
public class AuntListsTest {

    @Before
    public void logIn() throws Exception {
        // Every test runs as this logged-in account; the lock assertions expect "1" as its
        // lockUserId, the same value record() writes as userId.
        TestServer.login("13800000001", "123456");
        // The flag is static and several tests set it to true, so it is reset here to keep one
        // test's employer mode from leaking into the next.
        StringUtils.isEmployer = false;
    }

    @Test
    public void aLockedAuntIsMineAndLeavesThePublicPoolUntilUnlocked() throws Exception {
        // Names carry a nanoTime suffix, so assertions match only this test's rows even when the
        // store already holds rows from other tests.
        String kept = unique("甲"), locked = unique("乙");
        record("aunts", "name", kept, "age", "30");
        Map<String, Object> aunt = record("aunts", "name", locked, "age", "40");
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, locked);
        // The map returned by record() is changed in place; the test relies on the screen's lock
        // request seeing this change, so the lock is refused and the label stays unchanged.
        aunt.put("lockUserId", "2"); // another staff member locks it meanwhile, so the lock is refused
        row(all, locked).findViewById(R.id.tv_lock).performClick();
        AuntScreens.settle();
        assertEquals("锁定", text(row(all, locked), R.id.tv_lock));
        // Clearing the owner makes the second tap succeed; the store then holds "1", the logged-in
        // user, and the row shows the unlock label plus the lock icon.
        aunt.put("lockUserId", "");
        row(all, locked).findViewById(R.id.tv_lock).performClick();
        TestServer.idleUntil(() -> "取消锁定".equals(text(row(all, locked), R.id.tv_lock)), 5000);
        assertEquals("1", aunt.get("lockUserId"));
        assertEquals(View.VISIBLE, row(all, locked).findViewById(R.id.all_aunt_lock).getVisibility());

        // The public pool must leave out the locked aunt but still list the unlocked one, while My
        // Aunts holds only the locked one.
        CommonAuntActivity common = open(CommonAuntActivity.class, null);
        waitFor(common, R.id.all_aunt_name, kept);
        assertEquals("公共阿姨", common.getTitle().toString());
        assertFalse(column(common, R.id.all_aunt_name).contains(locked));
        MyAuntActivity mine = open(MyAuntActivity.class, null);
        waitFor(mine, R.id.all_aunt_name, locked);
        assertFalse(column(mine, R.id.all_aunt_name).contains(kept));

        // Unlocking from My Aunts clears lockUserId back to the empty string that record() started
        // with.
        row(mine, locked).findViewById(R.id.tv_lock).performClick();
        TestServer.idleUntil(() -> "锁定".equals(text(row(mine, locked), R.id.tv_lock)), 5000);
        assertEquals("", aunt.get("lockUserId"));
    }

    @Test
    public void employerListsShowEmployerFieldsAndLockEmployers() throws Exception {
        // In employer mode the same All screen shows employer fields: the age slot shows the house
        // area, for example 120 becomes 房屋面积120平.
        StringUtils.isEmployer = true;
        String name = unique("雇主"), kept = unique("公共雇主");
        Map<String, Object> employer = record("employers", "name", name, "houseArea", "120", "familyNumber", "4");
        record("employers", "name", kept);
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, name);
        assertEquals("全部雇主", all.getTitle().toString());
        assertEquals("房屋面积120平", text(row(all, name), R.id.all_aunt_old));
        row(all, name).findViewById(R.id.tv_lock).performClick();
        // Locking an employer writes the same owner id as locking an aunt, after which the
        // employer appears in My list and drops out of the public pool.
        TestServer.idleUntil(() -> "1".equals(employer.get("lockUserId")), 5000);
        waitFor(open(MyAuntActivity.class, null), R.id.all_aunt_name, name);
        CommonAuntActivity common = open(CommonAuntActivity.class, null);
        waitFor(common, R.id.all_aunt_name, kept);
        assertFalse(column(common, R.id.all_aunt_name).contains(name));
    }

    @Test
    public void anEmployerExperienceOptionKeepsItsEmployer() throws Exception {
        StringUtils.isEmployer = true;
        String half = unique("半年"), two = unique("两年");
        // Experience is stored as month counts; picking 一年以下 keeps the 6-month employer and drops
        // the 24-month one once the panel is confirmed.
        record("employers", "name", half, "askExperience", "6个月");
        record("employers", "name", two, "askExperience", "24个月");
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, two);
        all.findViewById(R.id.all_aunt_more_screen).performClick();
        click(group(all.findViewById(R.id.all_aunt_more_screen_recycler), "服务经验"), "一年以下");
        all.findViewById(R.id.all_aunt_more_screen_true_ll).performClick();
        TestServer.idleUntil(() -> column(all, R.id.all_aunt_name).contains(half)
                && !column(all, R.id.all_aunt_name).contains(two), 5000);
    }

    @Test
    public void serviceTypeAndSortPanelsFilterAndOrderTheList() throws Exception {
        String veteran = unique("老保姆"), nanny = unique("保姆"), cleaner = unique("保洁");
        // serviceType holds comma-separated type ids; the nanny row carries two ids and the
        // cleaner a different one, so a type filter can split them.
        record("aunts", "name", veteran, "serviceType", "5", "workExperience", "7年以上");
        record("aunts", "name", nanny, "serviceType", "4,5", "workExperience", "1-3年");
        record("aunts", "name", cleaner, "serviceType", "8", "workExperience", "7年以上");
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, nanny);
        // Tags need the type list; once it has loaded, a refresh rebinds the rows so the first tag
        // slot shows its label.
        TestServer.idleUntil(() -> DataUtils.getTypeList() != null, 5000);
        ((SmartRefreshLayout) all.findViewById(R.id.item_smart_refresh)).autoRefresh();
        waitFor(all, R.id.all_aunt_name, nanny);
        assertEquals("住家保姆", text(row(all, nanny), R.id.all_aunt_sign_1));

        all.findViewById(R.id.all_aunt_serve_type).performClick();
        click(all.findViewById(R.id.all_aunt_serve_type_recycler), "保姆");
        all.findViewById(R.id.all_aunt_serve_type_true_ll).performClick();
        // Confirming the 保姆 chip must keep the nanny and drop the cleaner; the veteran stays too,
        // as the next assertion needs its index.
        TestServer.idleUntil(() -> column(all, R.id.all_aunt_name).contains(nanny)
                && !column(all, R.id.all_aunt_name).contains(cleaner), 5000);

        // With no sort chosen the later-inserted nanny comes before the veteran, and after 经验从高到低
        // the 7年以上 veteran moves ahead of the 1-3年 nanny.
        assertTrue(column(all, R.id.all_aunt_name).indexOf(nanny) < column(all, R.id.all_aunt_name).indexOf(veteran));
        all.findViewById(R.id.all_aunt_syn_rank).performClick();
        click(all.findViewById(R.id.all_aunt_syn_rank_recycler), "经验从高到低");
        all.findViewById(R.id.all_aunt_syn_rank_true_ll).performClick();
        TestServer.idleUntil(() -> column(all, R.id.all_aunt_name).contains(nanny)
                && column(all, R.id.all_aunt_name).indexOf(veteran) < column(all, R.id.all_aunt_name).indexOf(nanny), 5000);
    }

    @Test
    public void moreFiltersOnThePublicPoolCombineGroupsAndAgeRanges() throws Exception {
        String young = unique("鼠"), fit = unique("牛"), old = unique("老");
        record("aunts", "name", young, "age", "35", "chinese", "牛");
        record("aunts", "name", fit, "age", "45", "chinese", "牛");
        record("aunts", "name", old, "age", "55", "chinese", "鼠");
        CommonAuntActivity common = open(CommonAuntActivity.class, null);
        waitFor(common, R.id.all_aunt_name, young);
        common.findViewById(R.id.all_aunt_more_screen).performClick();
        RecyclerView groups = common.findViewById(R.id.all_aunt_more_screen_recycler);
        // Two ranges in one group widen the match and a second group narrows it: the 45-year-old 牛
        // row passes, the 35-year-old fails on age and the 55-year-old 鼠 row fails on zodiac.
        click(group(groups, "年龄要求"), "40岁-50岁");
        click(group(groups, "年龄要求"), "50岁以上");
        click(group(groups, "生肖要求"), "牛");
        common.findViewById(R.id.all_aunt_more_screen_true_ll).performClick();
        TestServer.idleUntil(() -> column(common, R.id.all_aunt_name).contains(fit), 5000);
        assertFalse(column(common, R.id.all_aunt_name).contains(young));
        assertFalse(column(common, R.id.all_aunt_name).contains(old));
    }

    @Test
    public void thePhoneIconRevealsOneRowsNumberAtATime() throws Exception {
        String name = unique("电话");
        record("aunts", "name", name, "phone", "13912345678");
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, name);
        // The row first shows the masked text; one tap on the icon swaps in the stored number and
        // a second tap restores the mask.
        assertEquals("138********", text(row(all, name), R.id.all_aunt_phone));
        row(all, name).findViewById(R.id.all_aunt_phoneimg).performClick();
        assertEquals("13912345678", text(row(all, name), R.id.all_aunt_phone));
        row(all, name).findViewById(R.id.all_aunt_phoneimg).performClick();
        assertEquals("138********", text(row(all, name), R.id.all_aunt_phone));
    }

    @Test
    public void pinnedRowsComeFirstUntilUnpinned() throws Exception {
        String older = unique("旧"), newer = unique("新");
        Map<String, Object> aunt = record("aunts", "name", older);
        record("aunts", "name", newer);
        AllAuntActivity all = open(AllAuntActivity.class, null);
        waitFor(all, R.id.all_aunt_name, older);
        row(all, older).findViewById(R.id.tv_stick).performClick();
        // The wait checks row() for null as well, because the list is being reloaded and the row
        // may be missing while the text is read.
        TestServer.idleUntil(() -> "1".equals(aunt.get("stick")) && row(all, older) != null
                && "取消置顶".equals(text(row(all, older), R.id.tv_stick)), 5000);
        List<String> names = column(all, R.id.all_aunt_name);
        // Pinned, the older row is listed before the newer one; after unpinning, stick is "0"
        // again and the newer row comes first.
        assertTrue(names.indexOf(older) < names.indexOf(newer));
        row(all, older).findViewById(R.id.tv_stick).performClick();
        TestServer.idleUntil(() -> row(all, older) != null && "置顶".equals(text(row(all, older), R.id.tv_stick)), 5000);
        assertEquals("0", aunt.get("stick"));
        names = column(all, R.id.all_aunt_name);
        assertTrue(names.indexOf(newer) < names.indexOf(older));
    }

    @Test
    public void aRowOpensTheResumeAndTheTitleBarTheLocationScreen() throws Exception {
        String name = unique("简历");
        Map<String, Object> aunt = record("aunts", "name", name);
        CommonAuntActivity common = open(CommonAuntActivity.class, null);
        waitFor(common, R.id.all_aunt_name, name);
        // Tapping the row body starts the resume screen with sign 3 plus the record's id and name;
        // the title bar's right button starts the location screen with the same sign.
        row(common, name).findViewById(R.id.layout_content_parent).performClick();
        Intent resume = shadowOf(common).getNextStartedActivity();
        assertEquals(AuntResumeActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(3, resume.getIntExtra("sign", 0));
        assertEquals(aunt.get("id"), resume.getStringExtra("id"));
        assertEquals(name, resume.getStringExtra("name"));
        common.findViewById(R.id.title_right).performClick();
        Intent location = shadowOf(common).getNextStartedActivity();
        assertEquals(GetLocationActivity.class.getName(), location.getComponent().getClassName());
        assertEquals(3, location.getIntExtra("sign", 0));
    }

    @Test
    public void birthdayCareListsComingBirthdaysAndRefreshShowsNewOnes() throws Exception {
        // A birthday three days ahead, thirty years back, must read 30岁生日，还有3天; the one forty days
        // ahead must stay out of the list.
        LocalDate soon = LocalDate.now().plusDays(3).minusYears(30);
        String first = unique("寿星"), later = unique("寿星"), far = unique("远");
        record("aunts", "name", first, "birthday", soon.toString());
        record("aunts", "name", far, "birthday", LocalDate.now().plusDays(40).minusYears(30).toString());
        AuntCareActivity care = open(AuntCareActivity.class, null);
        waitFor(care, R.id.item_aunt_care_name, first);
        assertFalse(column(care, R.id.item_aunt_care_name).contains(far));
        // substring(5) drops the four-digit year and its dash, leaving the MM-dd part the detail
        // line begins with.
        String birth = soon.toString().substring(5);
        assertTrue(column(care, R.id.item_aunt_care_detail).contains(birth + "，30岁生日，还有3天"));
        record("aunts", "name", later, "birthday", soon.toString());
        ((SmartRefreshLayout) care.findViewById(R.id.item_smart_refresh)).autoRefresh();
        waitFor(care, R.id.item_aunt_care_name, later);
        // After a pull-to-refresh adds the new birthday, the first one must still appear exactly
        // once, and loading more must not append it a second time.
        assertEquals(1, count(column(care, R.id.item_aunt_care_name), first));
        ((SmartRefreshLayout) care.findViewById(R.id.item_smart_refresh)).autoLoadMore();
        AuntScreens.settle();
        assertEquals(1, count(column(care, R.id.item_aunt_care_name), first));

        String employer = unique("雇主寿星");
        record("employers", "name", employer, "birthday", soon.toString());
        // With type all the screen is titled 客户生日 and lists employers and aunts together; in
        // employer mode the default screen lists the employer.
        AuntCareActivity all = open(AuntCareActivity.class, new Intent().putExtra("type", "all"));
        waitFor(all, R.id.item_aunt_care_name, employer);
        assertEquals("客户生日", all.getTitle().toString());
        assertTrue(column(all, R.id.item_aunt_care_name).contains(first));
        StringUtils.isEmployer = true;
        waitFor(open(AuntCareActivity.class, null), R.id.item_aunt_care_name, employer);
    }

    @Test
    public void anIdCardBirthdayTodayIsInTheCareList() throws Exception {
        String name = unique("寿星");
        // Removing the dashes gives the yyyyMMdd form of an ID-card birth date, with today's month
        // and day.
        record("aunts", "name", name, "birthday", LocalDate.now().minusYears(30).toString().replace("-", ""));
        waitFor(open(AuntCareActivity.class, null), R.id.item_aunt_care_name, name);
    }

    @Test
    public void theCareListReloadsOnEveryPull() throws Exception {
        AuntCareActivity care = open(AuntCareActivity.class, null);
        // Two rounds prove that each pull reloads the list rather than only the first one.
        for (int i = 0; i < 2; i++) {
            String name = unique("寿星");
            record("aunts", "name", name, "birthday", LocalDate.now().toString());
            ((SmartRefreshLayout) care.findViewById(R.id.item_smart_refresh)).autoRefresh();
            waitFor(care, R.id.item_aunt_care_name, name);
        }
    }

    @Test
    public void complaintListNamesBothSidesAndItsActionAddsOne() throws Exception {
        String aunt = unique("阿姨"), employer = unique("雇主"), title = unique("投诉");
        Object auntId = record("aunts", "name", aunt).get("id");
        Object employerId = record("employers", "name", employer).get("id");
        // The complaint names the employer as defendant and the aunt as plaintiff; the row shows
        // the employer's name in per_name and the aunt's in per.
        record("complaints", "title", title, "type", "2", "defendantId", (String) employerId, "plaintiffId", (String) auntId,
                "content", "迟到", "complaintTime", "2024-05-01");
        AuntComplaintActivity list = open(AuntComplaintActivity.class, null);
        waitFor(list, R.id.item_aunt_complaint_title, title);
        int at = column(list, R.id.item_aunt_complaint_title).indexOf(title);
        assertEquals(employer, column(list, R.id.item_aunt_complaint_per_name).get(at));
        assertEquals(aunt, column(list, R.id.item_aunt_complaint_per).get(at));
        // The title bar's right button starts the add-complaint screen.
        list.findViewById(R.id.title_right).performClick();
        assertEquals(AddAuntComplaintActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void auntFollowUpsFilterByStageAndSortByTime() throws Exception {
        // The phone varies per run; follow() copies it and the id into each follow-up so the rows
        // link to this aunt.
        Map<String, Object> aunt = record("aunts", "name", unique("跟进"), "phone", "137" + System.nanoTime() % 100000000);
        String trial = unique("试用"), lost = unique("流失");
        follow(aunt, trial, "4", "2024-05-01 10:00");
        follow(aunt, lost, "6", "2024-05-02 10:00");
        AuntFollowActivity follows = open(AuntFollowActivity.class, null);
        waitFor(follows, R.id.item_aunt_follow_title, trial);
        assertTrue(column(follows, R.id.item_aunt_follow_aunt_status).contains("试用期"));
        // time_2 orders by follow-up time with the earlier trial row first; status_2 then removes
        // the stage 6 row and keeps the stage 4 row, shown as 试用期.
        follows.findViewById(R.id.aunt_follow_time_2).performClick();
        TestServer.idleUntil(() -> column(follows, R.id.item_aunt_follow_title).indexOf(trial)
                < column(follows, R.id.item_aunt_follow_title).indexOf(lost), 5000);
        follows.findViewById(R.id.aunt_follow_status_2).performClick();
        TestServer.idleUntil(() -> !column(follows, R.id.item_aunt_follow_title).contains(lost), 5000);
        assertTrue(column(follows, R.id.item_aunt_follow_title).contains(trial));
    }

    @Test
    public void aStageChosenAfterLoadingMoreEmployerFollowUpsShowsOnlyThatStage() throws Exception {
        StringUtils.isEmployer = true;
        Map<String, Object> employer = record("employers", "name", unique("雇主"), "phone", "135" + System.nanoTime() % 100000000);
        String trial = unique("试用"), lost = unique("流失");
        follow(employer, trial, "4", "2024-05-01 10:00");
        // Ten stage 6 follow-ups with a later time come first in the list, so the stage 4 row only
        // shows up after a load-more.
        for (int i = 0; i < 10; i++) {
            follow(employer, lost + i, "6", "2024-05-02 10:00");
        }
        AuntFollowActivity follows = open(AuntFollowActivity.class, null);
        waitFor(follows, R.id.item_aunt_follow_title, lost + 0);
        ((SmartRefreshLayout) follows.findViewById(R.id.item_smart_refresh)).autoLoadMore();
        waitFor(follows, R.id.item_aunt_follow_title, trial);
        follows.findViewById(R.id.aunt_follow_status_2).performClick();
        // After loading more, picking a stage must drop rows from every page already loaded, not
        // just the first.
        TestServer.idleUntil(() -> !column(follows, R.id.item_aunt_follow_title).contains(lost + 0)
                && column(follows, R.id.item_aunt_follow_title).contains(trial), 5000);
    }

    @Test
    public void employerFollowUpOpensItsDetail() throws Exception {
        StringUtils.isEmployer = true;
        String name = unique("雇主");
        Map<String, Object> employer = record("employers", "name", name, "phone", "136" + System.nanoTime() % 100000000);
        String result = unique("满意");
        follow(employer, result, "3", "2024-05-03 09:30");
        AuntFollowActivity follows = open(AuntFollowActivity.class, null);
        waitFor(follows, R.id.item_aunt_follow_title, result);
        RecyclerView rows = follows.findViewById(R.id.item_recycler_view);
        // column() indices match child indices, so this taps the row holding the result; the
        // detail is then opened from the intent that tap started.
        rows.getChildAt(column(follows, R.id.item_aunt_follow_title).indexOf(result)).performClick();
        AuntFollowDetailActivity detail = open(AuntFollowDetailActivity.class, shadowOf(follows).getNextStartedActivity());
        TestServer.idleUntil(() -> name.equals(text(detail.getWindow().getDecorView(), R.id.aunt_follow_detail_name)), 5000);
        assertEquals("2024-05-03 09:30", text(detail.getWindow().getDecorView(), R.id.aunt_follow_detail_time));
        assertEquals(result, text(detail.getWindow().getDecorView(), R.id.aunt_follow_detail_result));
    }

    @Test
    public void auntOrdersShowTheOrderedAunt() throws Exception {
        String name = unique("下单");
        Object auntId = record("aunts", "name", name, "age", "41").get("id");
        // The order points at the aunt by id; its row shows her name and age and trims the sign
        // time to its date part.
        record("orders", "auntId", (String) auntId, "money", "6800", "signTime", "2024-05-01 10:00:00", "status", "5");
        AuntOrderActivity orders = open(AuntOrderActivity.class, null);
        waitFor(orders, R.id.aunt_order_name, name);
        int at = column(orders, R.id.aunt_order_name).indexOf(name);
        assertEquals("签约时间：2024-05-01", column(orders, R.id.aunt_order_time).get(at));
        assertEquals("41岁", column(orders, R.id.aunt_order_old).get(at));
        ((SmartRefreshLayout) orders.findViewById(R.id.item_smart_refresh)).autoLoadMore();
        AuntScreens.settle();
        // Loading more on the order list must not add the same order row again.
        assertEquals(1, count(column(orders, R.id.aunt_order_name), name));
    }

    @Test
    public void performanceCountsThisMonthsNewAuntsAndOrders() throws Exception {
        record("aunts", "name", unique("业绩"));
        PerformActivity before = open(PerformActivity.class, null);
        // The month row is read before and after adding one aunt and one order; cells 2 and 3 must
        // each rise by one.
        TestServer.idleUntil(() -> !monthRow(before).isEmpty(), 5000);
        record("aunts", "name", unique("业绩"));
        record("orders", "money", "1");
        PerformActivity after = open(PerformActivity.class, null);
        TestServer.idleUntil(() -> !monthRow(after).isEmpty(), 5000);
        assertEquals(number(monthRow(before).get(2)) + 1, number(monthRow(after).get(2)));
        assertEquals(number(monthRow(before).get(3)) + 1, number(monthRow(after).get(3)));
    }

    @Test
    public void searchFindsAuntsAndEmployersByText() throws Exception {
        String word = "查" + System.nanoTime();
        record("aunts", "name", word + "阿姨");
        record("employers", "name", word + "雇主");
        record("aunts", "name", unique("别人"));
        SearchResultActivity result = open(SearchResultActivity.class, new Intent().putExtra("search", word));
        // The search word matches one aunt and one employer, so exactly two rows appear, and a
        // load-more must not add rows.
        TestServer.idleUntil(() -> column(result, R.id.all_aunt_name).size() == 2, 5000);
        assertTrue(column(result, R.id.all_aunt_name).contains(word + "雇主"));
        ((SmartRefreshLayout) result.findViewById(R.id.item_smart_refresh)).autoLoadMore();
        AuntScreens.settle();
        assertEquals(2, column(result, R.id.all_aunt_name).size());
    }

    @Test
    public void aRowReboundToAnUntaggedPersonShowsNoTags() throws Exception {
        String word = "签" + System.nanoTime();
        record("aunts", "name", word + "甲", "serviceType", "4,5");
        // Opening the All screen loads the type list that tags need; the search screen then shows
        // the tagged row's first tag.
        open(AllAuntActivity.class, null);
        TestServer.idleUntil(() -> DataUtils.getTypeList() != null, 5000);
        SearchResultActivity result = open(SearchResultActivity.class, new Intent().putExtra("search", word));
        waitFor(result, R.id.all_aunt_name, word + "甲");
        assertEquals(View.VISIBLE, row(result, word + "甲").findViewById(R.id.all_aunt_sign_1).getVisibility());
        record("aunts", "name", word + "乙");
        ((SmartRefreshLayout) result.findViewById(R.id.item_smart_refresh)).autoRefresh();
        waitFor(result, R.id.all_aunt_name, word + "乙");
        // After a refresh binds the untagged record, its tag slot must be GONE rather than showing
        // a label left from an earlier binding.
        assertEquals(View.GONE, row(result, word + "乙").findViewById(R.id.all_aunt_sign_1).getVisibility());
    }

    /** A record as the add screens store it: posted names plus creator, time, unlocked and unpinned. */
    private static Map<String, Object> record(String table, String... fields) {
        // Defaults are put first, so a field pair with the same key replaces them; fields must
        // come in key-value pairs, and an odd count throws ArrayIndexOutOfBoundsException.
        Map<String, Object> record = new HashMap<>();
        record.put("userId", "1");
        record.put("create_time", Store.now());
        record.put("lockUserId", "");
        record.put("stick", "0");
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        // Tests read "id" from the returned map and change it in place to alter the stored row.
        return Store.insert(table, record);
    }

    /**
     * Links a follow-up to a person by copying its id into typeId and its phone; stage and time
     * are stored as the strings given.
     */
    private static void follow(Map<String, Object> person, String result, String stage, String time) {
        record("follows", "typeId", (String) person.get("id"), "phone", (String) person.get("phone"), "followUpResult", result,
                "followUpStage", stage, "followUpTime", time);
    }

    private static String unique(String prefix) {
        // Appends nanoTime to the prefix so names differ between calls and runs.
        return prefix + System.nanoTime();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; a null intent is
     * accepted.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits up to 5000 for any row's view with this id to show exactly this text.
     */
    private static void waitFor(Activity activity, int id, String text) throws InterruptedException {
        TestServer.idleUntil(() -> column(activity, id).contains(text), 5000);
    }

    /** The text of view id in every row of the screen's list, laid out in full. */
    private static List<String> column(Activity activity, int id) {
        // Every list screen used here keeps its rows in item_recycler_view.
        RecyclerView rows = activity.findViewById(R.id.item_recycler_view);
        // Layout first, so all rows of the bound data are attached children before they are
        // counted.
        layOut(rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(text(rows.getChildAt(i), id));
        }
        return texts;
    }

    private static View row(Activity activity, String name) {
        // Returns null when no row's name matches; callers that may catch a reload in progress
        // check for it.
        int at = column(activity, R.id.all_aunt_name).indexOf(name);
        return at < 0 ? null : ((RecyclerView) activity.findViewById(R.id.item_recycler_view)).getChildAt(at);
    }

    /** Clicks the chip with this text in a panel grid. */
    private static void click(RecyclerView chips, String text) {
        // Each chip's label sits in item_add_aunt_three_left_text; only the first chip with
        // matching text is tapped.
        layOut(chips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (text.equals(text(chips.getChildAt(i), R.id.item_add_aunt_three_left_text))) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + text);
    }

    /**
     * Finds the titled group row in the more-filters panel and returns its nested chip grid, ready
     * for click(); an unknown title fails the test.
     */
    private static RecyclerView group(RecyclerView groups, String title) {
        layOut(groups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (title.equals(text(groups.getChildAt(i), R.id.item_all_aunt_more_screen_item_tv))) {
                return groups.getChildAt(i).findViewById(R.id.item_all_aunt_more_screen_item_recycler);
            }
        }
        throw new AssertionError("no group " + title);
    }

    /** The cells of this month's row in the performance table, empty while there is none. */
    private static List<String> monthRow(PerformActivity perform) {
        // Year and month are built as, for example, 2024年 and 5月, with no leading zero, to match
        // the first two cells.
        TableLayout table = perform.findViewById(R.id.perform_table);
        String year = LocalDate.now().getYear() + "年", month = LocalDate.now().getMonthValue() + "月";
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            // Only TableRow children are read, so other views inside the table are skipped.
            if (table.getChildAt(i) instanceof TableRow && year.equals(text(((TableRow) table.getChildAt(i)).getChildAt(0)))
                    && month.equals(text(((TableRow) table.getChildAt(i)).getChildAt(1)))) {
                // The first four cells are taken; if more than one row matched, all their cells
                // would be appended in order.
                for (int j = 0; j < 4; j++) {
                    cells.add(text(((TableRow) table.getChildAt(i)).getChildAt(j)));
                }
            }
        }
        return cells;
    }

    private static void layOut(ViewGroup view) {
        // An exact 1080 by 20000 size gives the RecyclerView room to attach every row, so
        // getChildCount covers the whole list instead of only one screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private static String text(View row, int id) {
        // Looks up the child view by id inside the given row or view.
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        // The view must be a TextView; any other view throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    private static int number(String count) {
        // Strips the 个 unit before parsing, so 5个 gives 5; any other non-digit text throws
        // NumberFormatException.
        return Integer.parseInt(count.replace("个", ""));
    }

    /**
     * Counts exact matches, so a duplicate row after refresh or load-more gives 2.
     */
    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String one : texts) {
            n += one.equals(text) ? 1 : 0;
        }
        return n;
    }
}
