/*
 * Drives the aunt and employer screens through Robolectric against the stub server behind
 * TestServer, and checks both the toasts the app shows and the records it leaves in Store. Each
 * test logs in, sets the static StringUtils.isEmployer flag that the screens read, and seeds
 * people with person(). It then acts as a user through the AuntScreens helpers and the local pick
 * helper, which answers the SelectStaffActivity picker by handing its result back to the calling
 * screen. Saved records are found afterwards with latest(), keyed by the id of a record the test
 * created.
 */
package com.belvetec.healthmall.activity.aunt;

import static com.belvetec.healthmall.activity.aunt.AuntScreens.next;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.phone;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.row;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.settle;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.submit;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.text;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.util.StringUtils;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

/**
 * Robolectric lets the activities run on the JVM, so their views, toasts and started intents can
 * be inspected.
 */
@RunWith(RobolectricTestRunner.class)
public class AuntResumeActivityTest {

    /** An unlocked aunt or employer the logged-in admin keeps. */
    private static Map<String, Object> person(String table, String name) {
        // HashMap is filled field by field and handed to Store.insert, which gives back the stored
        // record the test keeps.
        Map<String, Object> record = new HashMap<>();
        // The nanoTime suffix makes each name distinct, which pick relies on because it selects
        // the first picker row whose name matches exactly.
        record.put("name", name + System.nanoTime());
        record.put("phone", phone());
        // userId "1" ties the record to the admin account 13800000001; later assertions expect
        // that same id, for example as lockUserId after a lock.
        record.put("userId", "1");
        // An empty lockUserId is the unlocked state; the lock tests check that it returns to ""
        // after unlocking or pushing to the pool.
        record.put("lockUserId", "");
        // The returned map is read again after server calls (lockUserId in the lock tests), so the
        // assertions see the changes the server makes to it.
        return Store.insert(table, record);
    }

    /**
     * Values are compared as strings, so an id held as an Object goes through String.valueOf
     * first.
     */
    private static Map<String, Object> latest(String table, String field, Object value) {
        // get(0) throws when nothing matched, which fails the calling test instead of returning
        // null.
        return Store.where(table, field, String.valueOf(value)).get(0);
    }

    /** Taps the field, and in the person picker it opens taps the one with this name and confirms. */
    private static void pick(Activity screen, int field, Object name) throws Exception {
        // The click only records the picker intent in Robolectric, so the intent is taken from the
        // shadow and the picker is built from it by hand.
        screen.findViewById(field).performClick();
        Intent toPicker = shadowOf(screen).getNextStartedActivity();
        SelectStaffActivity picker = Robolectric.buildActivity(SelectStaffActivity.class, toPicker).setup().get();
        // Waits up to 5 seconds for the picker's list, loaded from the server, to hold the wanted
        // name; without this wait the search loop below could run past the end of the list.
        TestServer.idleUntil(() -> picker.list.stream().anyMatch(staff -> staff.getName().equals(name)), 5000);
        // The loop finds the index of the first row with that exact name, and the wait above
        // ensures it stops inside the list.
        int position = 0;
        while (!picker.list.get(position).getName().equals(name)) {
            position++;
        }
        // row() lays out the recycler first, so that the view holder at this position exists
        // before its item view is clicked to select it.
        row(picker.findViewById(R.id.select_staff_recycler), position).performClick();
        picker.findViewById(R.id.select_staff_btn).performClick();
        // Passes the picker's result code and data back to the calling screen as if the picker had
        // returned, which fills the calling screen's field.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String page(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // body as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    private static String shared(Activity screen) {
        // The share button starts a chooser, and the shared text sits in the Intent wrapped in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static AuntResumeActivity resume(Map<String, Object> person, int sign) {
        // Builds the resume screen from the extras it reads: sign (the tests pass 2 or 3), the
        // record's id and name, and lock set to false.
        Intent intent = new Intent().putExtra("sign", sign).putExtra("id", (String) person.get("id"))
                .putExtra("name", (String) person.get("name")).putExtra("lock", false);
        return Robolectric.buildActivity(AuntResumeActivity.class, intent).setup().get();
    }

    @Test
    public void addsAFollowUpForAPickedAunt() throws Exception {
        // Logs in as the admin, whose id "1" appears in the saved records below.
        TestServer.login("13800000001", "123456");
        // isEmployer is static and the screens read it, so each test sets it explicitly instead of
        // relying on a value another test left behind.
        StringUtils.isEmployer = false;
        Map<String, Object> aunt = person("aunts", "周阿姨");
        AddAuntFollowActivity follow = Robolectric.buildActivity(AddAuntFollowActivity.class).setup().get();
        pick(follow, R.id.add_aunt_follow_select_aunt, aunt.get("name"));
        // Fields that pickers normally fill get their text typed in directly, and the submit sends
        // what the fields show.
        type(follow, R.id.add_aunt_follow_time_tv, "2024-05-01 09:30");
        type(follow, R.id.add_aunt_follow_status_tv, "意向客户");
        // The switch is clicked before its title is typed; the saved title "回访" confirms that the
        // title was submitted.
        follow.findViewById(R.id.add_aunt_follow_switch).performClick();
        type(follow, R.id.add_aunt_follow_switch_title, "回访");
        submit(follow, R.id.add_aunt_follow_btn);

        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The follow-up is found by typeId, which holds the picked aunt's id.
        Map<String, Object> saved = latest("follows", "typeId", aunt.get("id"));
        assertEquals(aunt.get("phone"), saved.get("phone"));
        // The chosen status text is expected to be stored as code "3", and isNewCommission as "0".
        assertEquals("3", saved.get("followUpStage"));
        assertEquals("0", saved.get("isNewCommission"));
        assertEquals("回访", saved.get("title"));
        assertEquals("1", saved.get("userId"));
    }

    @Test
    public void filesAnEmployersComplaintAboutAnAunt() throws Exception {
        TestServer.login("13800000001", "123456");
        // true makes the complaint screen pick an employer as the complainant.
        StringUtils.isEmployer = true;
        Map<String, Object> aunt = person("aunts", "吴阿姨");
        Map<String, Object> employer = person("employers", "郑先生");
        AddAuntComplaintActivity complaint = Robolectric.buildActivity(AddAuntComplaintActivity.class).setup().get();
        // The name field opens a picker for the aunt and the phone field opens a picker for the
        // employer, and each is answered through pick.
        pick(complaint, R.id.add_aunt_complaint_name, aunt.get("name"));
        pick(complaint, R.id.add_aunt_complaint_phone, employer.get("name"));
        type(complaint, R.id.add_aunt_complaint_title, "迟到");
        submit(complaint, R.id.add_aunt_complaint_btn);

        assertEquals("投诉成功！", ShadowToast.getTextOfLatestToast());
        // defendantId holds the aunt and plaintiffId the employer who complained.
        Map<String, Object> saved = latest("complaints", "defendantId", aunt.get("id"));
        assertEquals(employer.get("id"), saved.get("plaintiffId"));
        assertEquals("1", saved.get("type"));
        assertEquals("迟到", saved.get("title"));
    }

    @Test
    public void confirmsAnOrderFromTheAuntsResume() throws Exception {
        TestServer.login("13800000001", "123456");
        StringUtils.isEmployer = false;
        Map<String, Object> aunt = person("aunts", "冯阿姨");
        Map<String, Object> employer = person("employers", "陈女士");
        // Ten extra employers give the picker more rows than the wanted one; pick still matches
        // the exact suffixed name.
        for (int i = 0; i < 10; i++) person("employers", "新雇主");
        AuntResumeActivity resume = resume(aunt, 3);
        // The lock button is on screen in sign 3 as well.
        assertTrue(resume.findViewById(R.id.aunt_resume_one_lock).isShown());
        resume.findViewById(R.id.aunt_resume_two_order).performClick();
        // next waits until the resume screen starts the order screen, then builds it from that
        // intent.
        AffirmOrderActivity order = next(resume, AffirmOrderActivity.class);
        pick(order, R.id.affirm_order_select_employer, employer.get("name"));
        type(order, R.id.affirm_order_money_type_tv, "微信");
        type(order, R.id.affirm_order_status_tv, "工作中");
        type(order, R.id.affirm_order_money_num, "7000");
        submit(order, R.id.affirm_order_btn);

        Map<String, Object> saved = latest("orders", "auntId", aunt.get("id"));
        assertEquals(employer.get("id"), saved.get("employersId"));
        // The chosen payment and status texts are expected as codes "3" and "5", and the money is
        // stored as typed.
        assertEquals("3", saved.get("paymentWay"));
        assertEquals("5", saved.get("status"));
        assertEquals("7000", saved.get("money"));
    }

    @Test
    public void theResumeShowsThePageLocksSharesAndPushesToAColleagueOrThePublicPool() throws Exception {
        TestServer.login("13800000001", "123456");
        StringUtils.isEmployer = false;
        Map<String, Object> aunt = person("aunts", "卫阿姨");
        AuntResumeActivity resume = resume(aunt, 2);
        // Takes the URL the resume WebView last loaded and fetches it directly, so the test checks
        // that the page served for that URL names this aunt.
        String url = shadowOf((WebView) resume.findViewById(R.id.aunt_resume_web_view)).getLastLoadedUrl();
        assertTrue(page(url).contains((String) aunt.get("name")));
        resume.findViewById(R.id.aunt_resume_two_fx).performClick();
        // Sharing sends exactly the loaded URL as text.
        assertEquals(url, shared(resume));
        assertTrue(resume.findViewById(R.id.aunt_resume_one_lock).isShown());
        resume.findViewById(R.id.aunt_resume_one_lock).performClick();
        // settle waits until OkHttp has no running calls and then runs any pending callbacks, so
        // the record and the label reflect the reply.
        settle();
        // Locking sets lockUserId to the logged-in admin's id, and the button then shows the
        // cancel-lock text.
        assertEquals("1", aunt.get("lockUserId"));
        assertEquals("取消锁定", text(resume, R.id.aunt_resume_one_lock));
        resume.findViewById(R.id.aunt_resume_one_lock).performClick();
        settle();
        // A second click unlocks, which sets lockUserId back to "".
        assertEquals("", aunt.get("lockUserId"));
        // The person field opens the colleague picker, and picking one pushes the aunt to them.
        pick(resume, R.id.aunt_resume_two_person, "李员工");
        settle();
        assertEquals("成功推送给李员工", ShadowToast.getTextOfLatestToast());
        Map<String, Object> push = latest("pushes", "recordId", aunt.get("id"));
        // The push goes to user "2", the colleague picked, with kind "aunt" and recordId pointing
        // at this aunt.
        assertEquals("2", push.get("userId"));
        assertEquals("aunt", push.get("kind"));
        // The colleague also gets an inform of type "1" whose title contains the aunt's name.
        assertTrue(Store.where("informs", "userId", "2").stream().anyMatch(inform -> "1".equals(inform.get("type"))
                && inform.get("title").toString().contains((String) aunt.get("name"))));

        // The second half does the same with an employer: after it is locked, pushing it to the
        // public pool clears lockUserId again.
        StringUtils.isEmployer = true;
        Map<String, Object> employer = person("employers", "蒋先生");
        resume = resume(employer, 2);
        resume.findViewById(R.id.aunt_resume_one_lock).performClick();
        settle();
        assertEquals("1", employer.get("lockUserId"));
        resume.findViewById(R.id.aunt_resume_two_common).performClick();
        settle();
        assertEquals("", employer.get("lockUserId"));
        assertEquals("推送成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedLockOrPushChangesNothingAndClaimsNoSuccess() throws Exception {
        TestServer.login("13800000001", "123456");
        StringUtils.isEmployer = true;
        Map<String, Object> employer = person("employers", "韩先生");
        // The record is locked by user "2" before the screen opens, so the admin (user "1") does
        // not hold the lock.
        employer.put("lockUserId", "2");
        AuntResumeActivity resume = resume(employer, 2);
        // Keeps the label as first shown, to check that a refused lock leaves it unchanged.
        String unlocked = text(resume, R.id.aunt_resume_one_lock);
        resume.findViewById(R.id.aunt_resume_one_lock).performClick();
        settle();
        assertEquals(unlocked, text(resume, R.id.aunt_resume_one_lock));
        resume.findViewById(R.id.aunt_resume_two_common).performClick();
        settle();
        // assertNotEquals because the latest toast may be any refusal text; only the success text
        // is ruled out.
        assertNotEquals("推送成功！", ShadowToast.getTextOfLatestToast());
        // The other user's lock is still in place after both the lock attempt and the push
        // attempt.
        assertEquals("2", employer.get("lockUserId"));
    }

    @Test
    public void sharesTheSignUpPageAsQrCodeAndLink() throws Exception {
        TestServer.login("13800000001", "123456");
        StringUtils.isEmployer = false;
        ShareResumeActivity share = Robolectric.buildActivity(ShareResumeActivity.class).setup().get();
        String url = text(share, R.id.share_resume_text);
        // The sign-up link ends with the logged-in user's id, 1.
        assertTrue(url.endsWith("auntAddWeb?userId=1"));
        // The image view holds a drawable once the screen is set up.
        assertNotNull(((ImageView) share.findViewById(R.id.share_resume_img)).getDrawable());
        // The served page shows the admin's display name.
        assertTrue(page(url).contains("王经理"));
        // The right title icon shares the same link text.
        share.findViewById(R.id.title_right).performClick();
        assertEquals(url, shared(share));
    }
}
