/*
 * Exercises the office screens against the stub server that setUp starts before each test:
 * approvals of pushed aunts and employers, notices, tasks, work orders, documents, work logs,
 * system messages, check-in history and articles. Each test seeds Store directly or goes through a
 * form, and logs in as the admin or the staff number. It then drives the screens with click, which
 * also runs the main looper, and with pickDate and pickMenu, which answer the latest dialog. Lists
 * are checked through row, which searches only the rows currently laid out for a TextView with
 * exactly the given text, so tests scroll or wait with TestServer.idleUntil until the wanted row
 * appears. seed and pageOn check paging on the paged lists, and one test adds an OkHttp
 * interceptor that fails the second page once.
 */
package com.belvetec.healthmall.activity.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.office.adapter.CheckinHistoryAdapter;
import com.belvetec.healthmall.activity.office.bean.CheckIn;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.fragment.ArticleFragment;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.imageio.ImageIO;
import okio.Buffer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OfficeTest {

    /**
     * Phone numbers of the two accounts: the admin, who is user "1" in records, and a staff
     * member, who is user "2".
     */
    private static final String ADMIN = "13800000001";
    private static final String STAFF = "13800000002";

    @Before
    public void setUp() {
        // TestServer.start() returns the stub server; noticeReplyWithoutDataShowsAnEmptyList calls
        // it again to reach the server's api table.
        TestServer.start();
    }

    @Test
    public void approvalsShowPushedAuntsAndEmployersRevealAPhoneAndAcceptOne() throws Exception {
        // The nanoTime tag keeps this test's names apart from rows that other tests leave in
        // Store.
        String n = "" + System.nanoTime();
        Map<String, Object> aunt = push("aunt", "name", "阿姨" + n, "phone", "13911112222", "age", "45", "chinese", "虎",
                "census", "四川", "workExperience", "5年");
        push("employer", "name", "雇主" + n, "phone", "13933334444", "houseArea", "90", "familyNumber", "3");
        TestServer.login(ADMIN, "123456");
        RecyclerView rv = Robolectric.buildActivity(CheckActivity.class).setup().get().findViewById(R.id.follow_rv);
        // Both pushed rows must be laid out before the checks; the employer row's message combines
        // its area and family count.
        TestServer.idleUntil(() -> row(rv, "雇主" + n) != null && row(rv, "阿姨" + n) != null, 5000);
        assertEquals("房屋面积90平   家庭人数3人", text(row(rv, "雇主" + n), R.id.item_c_msg));
        View row = row(rv, "阿姨" + n);
        assertEquals("staff向您推送一位阿姨", text(row, R.id.item_t_name));
        assertEquals("45岁   属虎   四川人   从业5年", text(row, R.id.item_c_msg));
        // Until the eye icon is tapped, the phone shows only its first three and last four digits:
        // 13911112222 becomes 139****2222.
        assertEquals("139****2222", text(row, R.id.item_c_phone));
        click(row.findViewById(R.id.phone_img_r));
        assertEquals("13911112222", text(row, R.id.item_c_phone));
        // Accepting turns the row's cancal text into the accepted label and sets is_reception to
        // "1" on the push record that push() returned.
        click(row.findViewById(R.id.confirm));
        TestServer.idleUntil(() -> "已接受".equals(text(row(rv, "阿姨" + n), R.id.cancal)), 5000);
        assertEquals("1", aunt.get("is_reception"));
        assertEquals("已接受", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneRevealedAfterScrollingIsTheTappedRowsAndMasksTheOthers() throws Exception {
        String n = "" + System.nanoTime();
        // Twelve aunts numbered 10 to 21, with phones 13900000010 to 13900000021.
        for (int i = 10; i < 22; i++) {
            push("aunt", "name", n + "号" + i, "phone", "139000000" + i);
        }
        TestServer.login(ADMIN, "123456");
        RecyclerView rv = Robolectric.buildActivity(CheckActivity.class).setup().get().findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, n + "号21") != null, 5000);
        // Scrolling to position 11 brings rows 10 and 11 on screen with the first visible position
        // past 0, so the taps happen on rows outside the first screenful.
        rv.scrollToPosition(11);
        TestServer.idleUntil(() -> row(rv, n + "号10") != null && row(rv, n + "号11") != null, 2000);
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Tapping 11 and then 10 must leave only 10 revealed: revealing one row masks the one
        // revealed before, and each phone shown belongs to its own row.
        click(row(rv, n + "号11").findViewById(R.id.phone_img_r));
        click(row(rv, n + "号10").findViewById(R.id.phone_img_r));
        assertEquals("13900000010", text(row(rv, n + "号10"), R.id.item_c_phone));
        assertEquals("139****0011", text(row(rv, n + "号11"), R.id.item_c_phone));
    }

    @Test
    public void afterScrollingEachApprovalRowShowsItsOwnButtons() throws Exception {
        String n = "" + System.nanoTime();
        for (int i = 10; i < 22; i++) {
            // put acts on the returned push record: aunts 10 to 15 are already accepted, and 16 to
            // 21 are pending.
            push("aunt", "name", n + "号" + i).put("is_reception", i < 16 ? "1" : "");
        }
        TestServer.login(ADMIN, "123456");
        RecyclerView rv = Robolectric.buildActivity(CheckActivity.class).setup().get().findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, n + "号21") != null, 5000);
        // Scrolls down in 100 px steps until row 10 shows or the list can scroll no further.
        while (row(rv, n + "号10") == null && rv.canScrollVertically(1)) {
            rv.scrollBy(0, 100);
        }
        assertEquals("已接受", text(row(rv, n + "号10"), R.id.cancal));
        // An accepted row's cancal has no click listener, so performClick returns false.
        assertFalse(row(rv, n + "号10").findViewById(R.id.cancal).performClick());
        // Scrolls back up until row 21 shows again.
        while (row(rv, n + "号21") == null && rv.canScrollVertically(-1)) {
            rv.scrollBy(0, -100);
        }
        assertEquals("拒绝", text(row(rv, n + "号21"), R.id.cancal));
        // A pending row shows the refuse label and a visible confirm button.
        assertEquals(View.VISIBLE, row(rv, n + "号21").findViewById(R.id.confirm).getVisibility());
        // pulled to refresh and scrolled before the reply: the emptied list is what the adapter knows
        ((SmartRefreshLayout) rv.getRootView().findViewById(R.id.follow_refresh)).autoRefresh();
        rv.scrollBy(0, 300);
        // The test passes once either end row is laid out again after the refresh reply.
        TestServer.idleUntil(() -> row(rv, n + "号10") != null || row(rv, n + "号21") != null, 5000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noticeReplyWithoutDataShowsAnEmptyList() throws Exception {
        TestServer.login(ADMIN, "123456");
        // The server's private apis map is reached by reflection so that one endpoint's handler
        // can be swapped.
        Field field = StubServer.class.getDeclaredField("apis");
        field.setAccessible(true);
        Map<String, StubServer.Api> apis = (Map<String, StubServer.Api>) field.get(TestServer.start());
        // showNoticeList now answers ok with null data; put returns the normal handler, which is
        // kept for restoring.
        StubServer.Api notices = apis.put("showNoticeList", request -> Reply.ok(null));
        try {
            RecyclerView rv = Robolectric.buildActivity(NoticeActivity.class).setup().get().findViewById(R.id.follow_rv);
            TestServer.idleUntil(() -> rv.getAdapter() != null, 5000);
            // A reply without data leaves the adapter with zero items.
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            // Restored in finally, so later tests get the normal notice handler even when an
            // assertion fails.
            apis.put("showNoticeList", notices);
        }
    }

    @Test
    public void noticeAddedThroughItsFormIsListedAndInformsEveryUser() throws Exception {
        TestServer.login(ADMIN, "123456");
        String title = "公告" + System.nanoTime();
        // addThroughForm checks the empty-title toast, saves the notice and waits for its row.
        Activity form = addThroughForm(NoticeActivity.class, title, "公告标题不能为空");
        // One inform per user: the count of informs with this title equals the size of the users
        // table.
        assertEquals(Store.all("users").size(), Store.where("informs", "title", title).size());
        // Notice informs have type "2"; the task informs below have type "3".
        assertEquals("2", Store.where("informs", "title", title).get(0).get("type"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void taskAddedThroughItsFormIsListedAndInformsEveryUser() throws Exception {
        TestServer.login(STAFF, "123456");
        String title = "任务" + System.nanoTime();
        addThroughForm(WaitingActivity.class, title, "任务标题不能为空");
        assertEquals(Store.all("users").size(), Store.where("informs", "title", title).size());
        assertEquals("3", Store.where("informs", "title", title).get(0).get("type"));
    }

    @Test
    public void workOrderWithPickedAuntEmployerPaymentAndStatusIsSavedAndListed() throws Exception {
        TestServer.login(STAFF, "123456");
        ActivityController<WorkOrderActivity> orders = Robolectric.buildActivity(WorkOrderActivity.class).setup();
        // The right title icon starts the add form, which is built from the started intent.
        click(orders.get().findViewById(R.id.title_right));
        WorkOrderAddActivity form = Robolectric.buildActivity(WorkOrderAddActivity.class,
                shadowOf(orders.get()).getNextStartedActivity()).setup().get();
        String title = "工单" + System.nanoTime();
        // titleAndPicks answers the aunt and employer pickers with ids 7 and 8.
        titleAndPicks(form, title, R.id.add_aunt, R.id.add_name);
        set(form, R.id.phone_e, "13912345678");
        // The payment and status fields open menu dialogs, and pickMenu clicks the entry with that
        // exact text.
        click(form.findViewById(R.id.paytype_e));
        pickMenu("网银");
        click(form.findViewById(R.id.type_e));
        pickMenu("工作中");
        // Each of the three date fields opens the same date dialog, answered with 2024, 3, 5 each
        // time.
        for (int id : new int[]{R.id.date_e, R.id.yxstart_e, R.id.yxend_e}) {
            click(form.findViewById(id));
            pickDate(2024, 3, 5);
        }
        // Dates show without zero padding, as 2024-3-5.
        assertEquals("2024-3-5", text(form.getWindow().getDecorView(), R.id.yxend_e));
        set(form, R.id.price_e, "1234");
        click(form.findViewById(R.id.save));
        TestServer.idleUntil(form::isFinishing, 5000);
        Map<String, Object> order = Store.where("workOrders", "title", title).get(0);
        // The saved order holds aunt 7 and employer 8 from the picks, the chosen payment and
        // status as codes "4" and "5", and the picked sign date.
        assertEquals(Arrays.asList("7", "8", "4", "5", "2024-3-5"), Arrays.asList(order.get("auntId"),
                order.get("emploersId"), order.get("paymentWay"), order.get("status"), order.get("signTime")));
        // After pause and resume the list shows the new row with its status text and the price to
        // two decimals, so 1234 becomes ￥1234.00.
        orders.pause().resume();
        RecyclerView rv = orders.get().findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, title) != null, 5000);
        assertEquals("工作中", text(row(rv, title), R.id.item_type));
        assertEquals("￥1234.00", text(row(rv, title), R.id.item_price));
    }

    @Test
    public void publicDocumentIsUploadedListedAndDownloadedUnderItsOwnName() throws Exception {
        TestServer.login(STAFF, "123456");
        // The nanoTime in the file name makes the document's row unique.
        File picked = File.createTempFile("doc" + System.nanoTime(), ".pdf");
        Files.write(picked.toPath(), "PDF bytes".getBytes());
        DocumentActivity documents = Robolectric.buildActivity(DocumentActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        click(documents.findViewById(R.id.title_right));
        Intent pick = shadowOf(documents).getNextStartedActivity();
        // The add icon asks for content with ACTION_GET_CONTENT, and the result hands back the
        // file's Uri as the user's choice.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView rv = documents.findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, picked.getName()) != null, 5000);
        // The row names the uploader with the staff user's display name.
        assertEquals("上传人：李员工", text(row(rv, picked.getName()), R.id.name));
        // The download icon asks for confirmation in a dialog, and confirming saves the file under
        // xhemoFile in external storage with its own name.
        click(row(rv, picked.getName()).findViewById(R.id.item_download));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ui_dialog_confirm));
        File saved = new File(Environment.getExternalStorageDirectory() + "/xhemoFile", picked.getName());
        // String.valueOf keeps the check working while there is no toast yet and
        // getTextOfLatestToast gives null.
        TestServer.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("成功下载到目录"), 5000);
        assertEquals("PDF bytes", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void myDocumentsAreOnlyTheUsersOwn() throws Exception {
        String n = "" + System.nanoTime();
        // One public document by the admin and one by the staff user.
        Store.insert("documents", record("type", "1", "userId", "1", "titleName", "管理" + n, "create_time", Store.now()));
        Store.insert("documents", record("type", "1", "userId", "2", "titleName", "员工" + n, "create_time", Store.now()));
        TestServer.login(STAFF, "123456");
        RecyclerView mine = Robolectric.buildActivity(DocumentActivity.class).setup().get().findViewById(R.id.follow_rv);
        RecyclerView placeholder = Robolectric.buildActivity(MyDocumentActivity.class).setup().get().findViewById(R.id.follow_rv);
        // Both screens must list the staff user's document and leave out the admin's.
        TestServer.idleUntil(() -> row(mine, "员工" + n) != null && row(placeholder, "员工" + n) != null, 5000);
        assertNull(row(mine, "管理" + n));
        assertNull(row(placeholder, "管理" + n));
    }

    @Test
    public void workLogShowsWhatTheUserStoredAndFiltersByTheChosenDay() throws Exception {
        TestServer.login(STAFF, "123456");
        String title = "日志" + System.nanoTime();
        // Adds a task through the app's own HTTP helper with an empty callback; the work log is
        // then expected to show it as a "新建待办任务：" row.
        MyOkHttpUtils.postRequest(WebUrlUtils.addTask).addParams("title", title).addParams("startTime", "2024/3/5")
                .addParams("content", "c").build().execute(new OnResultCallBack(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                    }
                });
        // Waits until the task is stored before opening the log.
        TestServer.idleUntil(() -> !Store.where("tasks", "title", title).isEmpty(), 5000);
        // An older log dated 2020-03-05, for the day filter below.
        Store.insert("logs", record("userId", "2", "title", "旧" + title, "create_time", "2020-03-05 10:00:00"));
        // The "2" type extra gives the screen the work-log title checked below.
        LogActivity log = Robolectric.buildActivity(LogActivity.class, new Intent().putExtra("type", "2")).setup().get();
        RecyclerView rv = log.findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, "新建待办任务：" + title) != null, 5000);
        assertEquals("工作日志", text(log.getWindow().getDecorView(), R.id.title_text));
        // The right title icon opens the date dialog, and picking 2020-3-5 filters the list to
        // that day, so the new row goes and the old log becomes the first child.
        click(log.findViewById(R.id.title_right));
        pickDate(2020, 3, 5);
        TestServer.idleUntil(() -> row(rv, "新建待办任务：" + title) == null && rv.getChildCount() > 0, 5000);
        assertEquals("旧" + title, text(rv.getChildAt(0), R.id.content_t));
    }

    @Test
    public void systemMessagesPageTheUsersInforms() throws Exception {
        TestServer.login(ADMIN, "123456");
        String title = "通知" + System.nanoTime();
        // A current inform and one dated 2020-03-05, both for user 1.
        Store.insert("informs", record("userId", "1", "type", "5", "title", title, "status", "0", "create_time", Store.now()));
        Store.insert("informs", record("userId", "1", "title", "旧" + title, "create_time", "2020-03-05 10:00:00"));
        SysLogActivity messages = Robolectric.buildActivity(SysLogActivity.class).setup().get();
        RecyclerView rv = messages.findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, title) != null, 5000);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.title_right).getVisibility());
        // The day filter works as on the work log: only the older message remains.
        click(messages.findViewById(R.id.title_right));
        pickDate(2020, 3, 5);
        TestServer.idleUntil(() -> row(rv, title) == null && row(rv, "旧" + title) != null, 5000);
    }

    @Test
    public void officeListsAddEachNextPageBelowTheRowsShown() throws Exception {
        TestServer.login(STAFF, "123456");
        // Each list gets 16 fresh records with the fields it filters by for the staff user, and
        // pageOn scrolls until the oldest, which arrives with the second page, shows.
        pageOn(seed("documents", "titleName", "type", "2"), open(DocumentActivity.class, new Intent().putExtra("type", 1)));
        pageOn(seed("documents", "titleName", "type", "1", "userId", "2"), open(MyDocumentActivity.class, new Intent()));
        pageOn(seed("logs", "title", "userId", "2"), open(LogActivity.class, new Intent()));
        pageOn(seed("informs", "title", "userId", "2"), open(SysLogActivity.class, new Intent()));
        pageOn(seed("tasks", "title"), open(WaitingActivity.class, new Intent()));
        pageOn(seed("workOrders", "title"), open(WorkOrderActivity.class, new Intent()));
        pageOn(seed("notices", "title"), open(NoticeActivity.class, new Intent()));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        TestServer.login(STAFF, "123456");
        AtomicBoolean failed = new AtomicBoolean();
        // Replaces the shared OkHttp client with one whose interceptor fails the first request for
        // page 2, whether current=2 comes in the query or in the form body.
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // The form body is written into a buffer so its fields can be searched as text.
            Buffer form = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(form);
            }
            // Wrapping the fields in & makes current=2 match only as a whole field, so
            // "current=20" does not count.
            boolean pageTwo = "2".equals(chain.request().url().queryParameter("current"))
                    || ("&" + form.readUtf8() + "&").contains("&current=2&");
            // getAndSet lets only the first page-2 request fail, so the retry goes through.
            if (pageTwo && !failed.getAndSet(true)) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build());
        String[] tables = {"workOrders", "logs", "notices"};
        Class<?>[] screens = {WorkOrderActivity.class, LogActivity.class, NoticeActivity.class};
        for (int i = 0; i < tables.length; i++) {
            // Reset for each screen, so every list meets one failed page.
            failed.set(false);
            String oldest = seed(tables[i], "title", "userId", "2");
            RecyclerView rv = open(screens[i].asSubclass(Activity.class), new Intent());
            // down to the end, and back up once there, until the row of the page that failed shows
            TestServer.idleUntil(() -> {
                // Scrolls 300 px down while it can, otherwise 3000 px up, so that returning to the
                // end can ask for the page again.
                rv.scrollBy(0, rv.canScrollVertically(1) ? 300 : -3000);
                return row(rv, oldest) != null;
            }, 5000);
            // Confirms that a page-2 request really failed before the row appeared.
            assertTrue(failed.get());
        }
    }

    @Test
    public void checkinHistoryRowReboundFromAnEmptyAndAOnePunchRecordShowsBothPunches() {
        // Three beans: empty, start time only, and start and end times; Gson's fromJson reads the
        // single-quoted JSON leniently.
        CheckinHistoryAdapter adapter = new CheckinHistoryAdapter(R.layout.item_checkin_history, Arrays.asList(new Gson().fromJson(
                "[{}, {'start_time':'08:20'}, {'start_time':'08:20','end_time':'17:40'}]", CheckIn.DataBean[].class)));
        // One holder is bound three times, so anything an earlier bind hid or left behind would
        // show in the last bind.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        for (int i = 0; i < 3; i++) {
            adapter.onBindViewHolder(row, i);
        }
        // After the last bind both punch sections are visible and the off-work punch shows 17:40.
        assertEquals(View.VISIBLE, row.getView(R.id.item_r).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.xw_r2).getVisibility());
        assertEquals("打卡时间 17:40", text(row.itemView, R.id.xiaban_dk));
    }

    @Test
    public void articleAddedFromTheArticlesTabWithAPhotoIsShownThere() throws Exception {
        // login returns the intent used to start MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestServer.login(STAFF, "123456")).setup().get();
        // main_text switches to the articles tab; the fragment exposes itself through the static
        // ctx, which is waited for until it belongs to this activity.
        click(main.findViewById(R.id.main_text));
        TestServer.idleUntil(() -> ArticleFragment.ctx != null && ArticleFragment.ctx.getActivity() == main, 5000);
        click(ArticleFragment.ctx.getView().findViewById(R.id.add));
        ArticleAddActivity form = Robolectric.buildActivity(ArticleAddActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        File photo = File.createTempFile("photo", ".png");
        // A 300 by 300 image of seeded random pixels is large as a PNG, so the uploaded bytes are
        // expected to be smaller than the file.
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 300 * 300; i++) {
            noise.setRGB(i % 300, i / 300, random.nextInt());
        }
        ImageIO.write(noise, "png", photo);
        // Remembers the count of files, so the new upload is the entry at that index.
        int files = Store.all("files").size();
        // The slot opens PhotoActivity, which itself starts a picker; its result goes back to
        // PhotoActivity, and PhotoActivity's result then goes to the form.
        click(form.findViewById(R.id.add_aunt_four_video));
        Intent photoIntent = shadowOf(form).getNextStartedActivity();
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, photoIntent).setup().get();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(form).receiveResult(photoIntent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        // The photo is uploaded as soon as it is picked, before the form is saved.
        TestServer.idleUntil(() -> Store.all("files").size() > files, 5000);
        assertTrue(((byte[]) Store.all("files").get(files).get("bytes")).length < photo.length());
        String title = "软文" + System.nanoTime();
        titleAndPicks(form, title, R.id.aunt_add, R.id.employer_add);
        set(form, R.id.content_add, "内容");
        click(form.findViewById(R.id.save));
        TestServer.idleUntil(form::isFinishing, 5000);
        Map<String, Object> article = Store.where("articles", "title", title).get(0);
        // The saved imgUrl ends with /files/<id>.jpg of the uploaded file.
        assertTrue(String.valueOf(article.get("imgUrl")).endsWith("/files/" + Store.all("files").get(files).get("id") + ".jpg"));
        // The tab's WebView, the first child of wenview_l, loads the new article's page with its
        // id in the query.
        WebView page = (WebView) ((ViewGroup) ArticleFragment.ctx.getView().findViewById(R.id.wenview_l)).getChildAt(0);
        TestServer.idleUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("?id=" + article.get("id")), 5000);
    }

    @Test
    public void articlePageOpensTheArticleForm() {
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        // The share button is visible on the article page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fx_btn).getVisibility());
        click(page.findViewById(R.id.title_right));
        // The right title icon starts ArticleAddActivity.
        assertEquals(ArticleAddActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView open(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        RecyclerView rv = Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.follow_rv);
        // Waits until the list has at least one row laid out before it is returned.
        TestServer.idleUntil(() -> rv.getChildCount() > 0, 5000);
        return rv;
    }

    /** Scrolls down as a user would: the next page comes in below where the list was scrolled, then its row with this text shows. */
    private static void pageOn(String text, RecyclerView rv) throws InterruptedException {
        // Scrolls 200 px per poll until the adapter holds more than 15 items, which means a second
        // page was appended.
        TestServer.idleUntil(() -> {
            if (rv.getAdapter().getItemCount() > 15) {
                return true;
            }
            rv.scrollBy(0, 200);
            return false;
        }, 5000);
        // A first visible position past 0 shows that the list was not reset to the top when the
        // page arrived.
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Keeps scrolling until the row with this text is laid out.
        TestServer.idleUntil(() -> {
            rv.scrollBy(0, 200);
            return row(rv, text) != null;
        }, 5000);
    }

    /** Stores 16 new records with these fields, titled under key; answers the oldest title, the first on page 2. */
    private static String seed(String table, String key, String... fields) {
        // The same nanoTime tag prefixes all 16 titles, from tag-0 to tag-15.
        String n = "" + System.nanoTime();
        for (int i = 0; i < 16; i++) {
            Map<String, Object> row = record(fields);
            row.put(key, n + "-" + i);
            row.put("create_time", Store.now());
            Store.insert(table, row);
        }
        // Returns the title of the first record inserted.
        return n + "-0";
    }

    /** Opens the list's form by its right icon, checks the first empty-field toast, saves and finds the row. */
    @SuppressWarnings("unchecked")
    private static Activity addThroughForm(Class<? extends Activity> listClass, String title, String emptyTitle)
            throws Exception {
        ActivityController<? extends Activity> list = Robolectric.buildActivity(listClass).setup();
        click(list.get().findViewById(R.id.title_right));
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // The form class comes from the started intent, so one helper serves both the notice list
        // and the task list.
        Activity form = Robolectric.buildActivity((Class<Activity>) Class.forName(add.getComponent().getClassName()), add)
                .setup().get();
                // Saving the empty form first must show this list's empty-title toast.
                click(form.findViewById(R.id.save));
        assertEquals(emptyTitle, ShadowToast.getTextOfLatestToast());
        set(form, R.id.title_e, title);
        click(form.findViewById(R.id.date_e));
        pickDate(2024, 3, 5);
        set(form, R.id.content_add, "内容");
        click(form.findViewById(R.id.save));
        TestServer.idleUntil(form::isFinishing, 5000);
        // The list is paused and resumed, as when the user returns from the form, before the new
        // row is looked for.
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> row(rv, title) != null, 5000);
        // The list shows the picked date with slashes, as 2024/3/5.
        assertEquals("2024/3/5", text(row(rv, title), R.id.item_date));
        return form;
    }

    /** Types the title, then picks aunt 7 and employer 8: each icon opens its list, answered with the record. */
    private static void titleAndPicks(Activity form, String title, int auntButton, int employerButton) {
        set(form, R.id.title_e, title);
        // Each entry is the expected picker title, then the id and name returned for it.
        String[][] picks = {{"阿姨列表", "7", "张阿姨"}, {"雇主列表", "8", "刘雇主"}};
        int[] buttons = {auntButton, employerButton};
        for (int i = 0; i < 2; i++) {
            click(form.findViewById(buttons[i]));
            Intent pick = shadowOf(form).getNextStartedActivity();
            // Checks that the correct picker was opened by its title extra.
            assertEquals(picks[i][0], pick.getStringExtra("title"));
            // The answer carries an empty phone along with the id and name.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("id", picks[i][1]).putExtra("name", picks[i][2]).putExtra("phone", ""));
        }
    }

    private static void pickDate(int year, int month, int day) {
        // Sets the three NumberPickers of the latest dialog directly and confirms; month 3 goes in
        // as 3, which is saved as 2024-3-5.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.ui_picker_first)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.ui_picker_second)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.ui_picker_third)).setValue(day);
        click(dialog.findViewById(R.id.ui_dialog_confirm));
    }

    private static void pickMenu(String text) {
        // Clicks each entry whose text equals the wanted one; if nothing matches, nothing is
        // clicked.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.ui_menu_list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (text.equals(menu.getAdapter().getItem(i))) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    /** A pushed aunt or employer record with these fields, pushed by the staff member to the admin. */
    private static Map<String, Object> push(String kind, String... fields) {
        // Inserts into the kind's plural table (aunts, employers), then adds a push from user 2 to
        // user 1 with an empty is_reception, the pending state; the push record is returned.
        Map<String, Object> pushed = Store.insert(kind + "s", record(fields));
        return Store.insert("pushes", record("userId", "1", "fromUserId", "2", "kind", kind,
                "recordId", (String) pushed.get("id"), "create_time", Store.now(), "is_reception", ""));
    }

    private static Map<String, Object> record(String... fields) {
        Map<String, Object> record = new HashMap<>();
        // Fields come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return record;
    }

    /** Clicks and runs the main looper, which ButterKnife's debounce needs before the next click. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        // A null view gives null, so the helper can take the result of row() directly.
        return view == null ? null : String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** The shown row of the list that holds a TextView with this text, or null. */
    private static View row(RecyclerView rv, String text) {
        // Only attached children are searched, so rows scrolled off screen or not yet laid out
        // give null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        // Searches the view tree depth first through every ViewGroup.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
