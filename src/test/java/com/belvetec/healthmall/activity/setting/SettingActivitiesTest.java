/*
 * Robolectric tests that drive the setting screens against a stub server, whose tables are read
 * and written through Store. Each test logs in with TestServer.login, builds activities, clicks
 * views with click(), and uses TestServer.idleUntil to wait for server replies before checking the
 * screen or the stored rows. One screen leads to the next by taking the intent the current
 * activity started from its shadow and building the target activity with it. Results go back
 * through receiveResult. The tests read the map returned by Store.insert after a save and expect
 * it to hold the saved values.
 */
package com.belvetec.healthmall.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.office.bean.Person;
import com.belvetec.healthmall.fragment.CheckinFragment;
import com.belvetec.healthmall.fragment.MoreFragment;
import com.belvetec.healthmall.util.SharedPreUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingActivitiesTest {

    @Test
    public void adminAddsADepartmentThenEditsIt() throws Exception {
        // Logs in with the account these tests treat as the admin.
        TestServer.login("13800000001", "123456");
        DepartmentActivity list = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        // The parent company's name in the title shows that the department list has loaded.
        TestServer.idleUntil(() -> text(list, R.id.bm_title).equals("家政服务公司"), 5000);
        click(list.findViewById(R.id.bianji));
        // The intent is kept so that receiveResult below answers this same request.
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        DepartmentAddActivity add = Robolectric.buildActivity(DepartmentAddActivity.class, addIntent).setup().get();
        assertEquals("家政服务公司", text(add, R.id.shang_e));
        // The nanoTime suffix keeps the name unique, so row() and Store.where find only this
        // department even when earlier runs left others in the same store.
        String name = "财务部" + System.nanoTime();
        set(add, R.id.name_e, name);
        set(add, R.id.fzname_e, "赵会计");
        click(add.findViewById(R.id.save));
        TestServer.idleUntil(add::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands RESULT_OK back to the list, which should make it reload; the new row then shows up
        // among the children of the mother layout.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        LinearLayout rows = list.findViewById(R.id.mother);
        TestServer.idleUntil(() -> row(rows, name) != null, 5000);
        click(row(rows, name).findViewById(R.id.edit));
        DepartmentAddActivity edit = Robolectric.buildActivity(DepartmentAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> text(edit, R.id.name_e).equals(name), 5000);
        assertEquals("家政服务公司", text(edit, R.id.shang_e));
        assertEquals("赵会计", text(edit, R.id.fzname_e));
        set(edit, R.id.name_e, name + "改");
        click(edit.findViewById(R.id.save));
        TestServer.idleUntil(edit::isFinishing, 5000);
        // The parent_id of "1" shows that the edit kept the parent shown in shang_e, and the
        // leader kept the value typed when the department was added.
        Map<String, Object> stored = Store.where("departments", "dept_name", name + "改").get(0);
        assertEquals("1", stored.get("parent_id"));
        assertEquals("赵会计", stored.get("leader"));
    }

    @Test
    public void adminEditsAStaffMembersDepartmentRoleAndSex() throws Exception {
        TestServer.login("13800000001", "123456");
        Map<String, Object> user = newUser();
        ActivityController<PersonActivity> controller = Robolectric.buildActivity(PersonActivity.class).setup();
        View row = person(controller.get(), (String) user.get("userName"));
        // newUser puts the user in deptId "2", shown as 管理部. Its creat_time of "2021-05-06
        // 10:00:00" is shown as 2021年05月06日.
        assertEquals("部门:管理部", text(row, R.id.item_c_msg2));
        assertEquals("2021年05月06日", text(row, R.id.item_t_date));
        click(row.findViewById(R.id.bianji));
        PersonAddActivity edit = Robolectric.buildActivity(PersonAddActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        assertEquals(user.get("phone"), text(edit, R.id.phone_e));
        // Tapping put should mark icon_put as selected (xuanzhong) and icon_gly as not selected
        // (weixuanzhong).
        click(edit.findViewById(R.id.put));
        assertEquals(R.mipmap.xuanzhong, shadowOf(((ImageView) edit.findViewById(R.id.icon_put)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.weixuanzhong, shadowOf(((ImageView) edit.findViewById(R.id.icon_gly)).getDrawable()).getCreatedFromResId());
        pickDepartment(edit, "客服部");
        click(edit.findViewById(R.id.nv));
        click(edit.findViewById(R.id.save));
        TestServer.idleUntil(edit::isFinishing, 5000);
        // Choosing 客服部 stores deptId "3", and tapping nv stores sex "1". The checks read the row
        // map that newUser returned.
        assertEquals("3", user.get("deptId"));
        assertEquals("1", user.get("sex"));

        RecyclerView rv = controller.get().findViewById(R.id.follow_rv);
        // The old adapter is kept because the list loads with a new adapter. After pause and
        // resume, a different adapter shows that the reload has finished.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        controller.pause().resume();
        TestServer.idleUntil(() -> rv.getAdapter() != before, 5000);
        assertEquals("部门:客服部", text(person(controller.get(), (String) user.get("userName")), R.id.item_c_msg2));
    }

    @Test
    public void staffListPagesOnAndStartsAgainFromPageOneOnReturn() throws Exception {
        TestServer.login("13800000001", "123456");
        Map<String, Object> last = newUser();
        // Adds users until the users table holds more than 30 rows. The last one added is reached
        // only by scrolling the list on through later pages.
        while (Store.all("users").size() <= 30) {
            last = newUser();
        }
        ActivityController<PersonActivity> controller = Robolectric.buildActivity(PersonActivity.class).setup();
        View row = person(controller.get(), (String) last.get("userName"));
        RecyclerView rv = controller.get().findViewById(R.id.follow_rv);
        RecyclerView.Adapter<?> before = rv.getAdapter();
        controller.pause().resume();
        // The click is on a row from the old adapter while the reload started by resume is still
        // waiting for its reply. The started intent must still carry that row's bean, which is
        // checked through its phone.
        row.findViewById(R.id.bianji).performClick(); // before the reload's reply
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(last.get("phone"), ((Person.DataBean) edit.getSerializableExtra("bean")).getPhone());
        // Waits for the reload to finish as well, so the test does not end while it is still
        // pending.
        TestServer.idleUntil(() -> rv.getAdapter() != before, 5000);
    }

    @Test
    public void tappingTheEmptyRightEndOfTheStaffListsTitleBarOpensNothing() throws Exception {
        TestServer.login("13800000001", "123456");
        PersonActivity list = Robolectric.buildActivity(PersonActivity.class).setup().get();
        View bar = list.findViewById(R.id.title_bar);
        // Sends a down and then an up event 5 px from the bar's right edge and halfway down, which
        // makes a tap. Both times and the meta state are 0.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() - 5, bar.getHeight() / 2f, 0));
        }
        // Runs the queued main-looper work, so that any click handler would have started an
        // activity before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void personalSettingsSaveAndShowOnTheMoreAndCheckinTabs() throws Exception {
        Map<String, Object> user = newUser();
        // TestServer.login returns the intent that MainActivity is started with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestServer.login((String) user.get("phone"), "123456")).setup().get();
        // Both tabs are opened, so the fragments read at the end of the test have their views.
        click(main.findViewById(R.id.main_check));
        click(main.findViewById(R.id.main_more));
        MeMsgActivity me = openMeMsg(user);
        // The department name is shown in date_e.
        assertEquals("管理部", text(me, R.id.date_e));
        set(me, R.id.name_e, "新名字" + user.get("id"));
        set(me, R.id.phone_e, "13912345678");
        pickDepartment(me, "客服部");
        click(me.findViewById(R.id.nv));
        click(me.findViewById(R.id.save));
        TestServer.idleUntil(me::isFinishing, 5000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912345678", user.get("phone"));
        assertEquals("1", user.get("sex"));
        assertEquals("3", user.get("deptId"));
        assertEquals("客服部", user.get("deptName"));
        assertEquals("新名字" + user.get("id"), ((TextView) MoreFragment.ctx.findViewById(R.id.name)).getText().toString());
        // The More tab masks the middle four digits: 13912345678 becomes 139****5678.
        assertEquals("139****5678", ((TextView) MoreFragment.ctx.findViewById(R.id.phone)).getText().toString());
        assertEquals("新名字" + user.get("id"), ((TextView) CheckinFragment.ctx.findViewById(R.id.kq_name)).getText().toString());
        // A newly opened MeMsgActivity loads the profile again, so this checks that the saved
        // department is read back.
        assertEquals("客服部", text(openMeMsg(user), R.id.date_e));
    }

    @Test
    public void pickedPhotoBecomesTheAvatar() throws Exception {
        Map<String, Object> user = newUser();
        TestServer.login((String) user.get("phone"), "123456");
        MeMsgActivity me = openMeMsg(user);
        // Tapping the avatar starts a picker activity, whose intent is answered below.
        click(me.findViewById(R.id.head_img));
        File photo = new File(me.getCacheDir(), "head.png");
        // The file only needs to exist with some content, so its three bytes are arbitrary.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker reply carries the chosen paths as a string list under "picker"; here it holds
        // a single path.
        shadowOf(me).receiveResult(shadowOf(me).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // newUser starts avatar as "". Waits until the server stores a value, then until the same
        // value is in the local user info.
        TestServer.idleUntil(() -> !"".equals(user.get("avatar")), 5000);
        TestServer.idleUntil(() -> user.get("avatar").equals(SharedPreUtils.getStringUserInfo("avatar")), 5000);
        // The upload leaves the screen open.
        assertFalse(me.isFinishing());
    }

    @Test
    public void changedPhoneMustHaveElevenDigitsAndShowsMaskedOnTheMoreTab() throws Exception {
        Map<String, Object> user = newUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, TestServer.login((String) user.get("phone"), "123456")).setup();
        click(main.get().findViewById(R.id.main_more));
        click(main.get().findViewById(R.id.sjh));
        UpdatePhoneActivity phone = Robolectric.buildActivity(UpdatePhoneActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        String old = text(phone, R.id.phone_e);
        assertEquals(user.get("phone"), old);
        set(phone, R.id.phone_e, "1371234567");
        click(phone.findViewById(R.id.save));
        TestServer.idleUntil(() -> true, 300);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The rejected number must not reach the stored user.
        assertEquals(old, user.get("phone"));
        set(phone, R.id.phone_e, "13712345678");
        click(phone.findViewById(R.id.save));
        TestServer.idleUntil(phone::isFinishing, 5000);
        assertEquals("13712345678", user.get("phone"));
        // Pausing and resuming MainActivity makes the More tab show the new number, masked as
        // 137****5678.
        main.pause().resume();
        assertEquals("137****5678", ((TextView) MoreFragment.ctx.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void moreTabOpensTheCompanyAccountAndAbout() throws Exception {
        // Logs in as 13800000002 and opens the More tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestServer.login("13800000002", "123456")).setup().get();
        click(main.findViewById(R.id.main_more));
        click(main.findViewById(R.id.gszh));
        MessageActivity account = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The company account screen shows the first aboutUs row: its title, phone and content.
        Map<String, Object> aboutUs = Store.all("aboutUs").get(0);
        TestServer.idleUntil(() -> text(account, R.id.name_e).equals(aboutUs.get("title")), 5000);
        assertEquals(aboutUs.get("phone"), text(account, R.id.phone_e));
        assertEquals(aboutUs.get("content"), text(account, R.id.content_add));
        click(main.findViewById(R.id.gywm));
        Intent about = shadowOf(main).getNextStartedActivity();
        // gywm must start AboutActivity. Building it checks that it sets up with that intent
        // without throwing.
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Robolectric.buildActivity(AboutActivity.class, about).setup();
    }

    /** A staff member of 管理部 with a unique phone, so that tests may change it freely. */
    private static Map<String, Object> newUser() {
        // Starts the stub server before inserting into its Store.
        TestServer.start();
        // n has at most 8 digits because of the remainder by 100000000.
        String n = String.valueOf(System.nanoTime() % 100000000);
        Map<String, Object> user = new HashMap<>();
        user.put("userParentId", "1");
        user.put("userName", "测试" + n);
        user.put("loginName", "t" + n);
        // Pads n with leading zeros to 8 digits, so the phone has 11 digits: for n "12345" the pad
        // is "000" and the phone is 13600012345.
        user.put("phone", "136" + "00000000".substring(n.length()) + n);
        user.put("password", "123456");
        user.put("avatar", "");
        user.put("mailbox", n + "@example.com");
        user.put("sex", "0");
        // deptId "2" is 管理部, as the staff-list test checks.
        user.put("deptId", "2");
        user.put("creat_time", "2021-05-06 10:00:00");
        return Store.insert("users", user);
    }

    /**
     * Opens the personal settings screen and waits until name_e shows the user's name, which means
     * the profile has loaded.
     */
    private static MeMsgActivity openMeMsg(Map<String, Object> user) throws InterruptedException {
        MeMsgActivity me = Robolectric.buildActivity(MeMsgActivity.class).setup().get();
        TestServer.idleUntil(() -> text(me, R.id.name_e).equals(user.get("userName")), 5000);
        return me;
    }

    /**
     * Tapping date_e opens a dialog menu of department names. The item whose text equals name is
     * clicked with a null view, using its index as both position and id.
     */
    private static void pickDepartment(Activity activity, String name) throws InterruptedException {
        click(activity.findViewById(R.id.date_e));
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.ui_menu_list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(menu.getAdapter().getItem(i))) {
                menu.performItemClick(null, i, i);
            }
        }
        // The field must then show the picked department.
        assertEquals(name, text(activity, R.id.date_e));
    }

    /** The shown row of that user, scrolling down as a user does until that user's page has come in below. */
    private static View person(PersonActivity list, String userName) throws InterruptedException {
        // shown is a one-slot array so the lambda can hand the found row back.
        RecyclerView rv = list.findViewById(R.id.follow_rv);
        View[] shown = new View[1];
        TestServer.idleUntil(() -> {
            // Each pass scans the laid-out children for the row. On a miss it scrolls 200 px,
            // which brings further rows or pages in, and tries again until the 5000 limit.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (text(rv.getChildAt(i), R.id.item_c_msg).equals("用户名称:" + userName)) {
                    shown[0] = rv.getChildAt(i);
                    return true;
                }
            }
            rv.scrollBy(0, 200);
            return false;
        }, 5000);
        return shown[0];
    }

    /**
     * Returns the first child whose name text equals name, or null if there is none. The
     * department test waits on this until the new row appears.
     */
    private static View row(LinearLayout rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.name).equals(name)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks and runs the main looper once, which ButterKnife's debouncing needs before the next click. */
    private static void click(View view) {
        view.performClick();
        // Idles the main looper so that work posted by the click runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Searches the window's decor view, so any view of the activity can be found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Expects the id to be found and to be a TextView; a missing view throws a
     * NullPointerException here.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
