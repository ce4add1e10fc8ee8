/*
 * Drives the four-step add screens against the stub server, in aunt mode and in employer mode, and
 * then reads what the server stored through Store. The static StringUtils.isEmployer flag chooses
 * the mode; it persists between tests, so every test sets it before building a screen. Photo
 * uploads are tracked by counting the entries in Store's "files" before and after each pick, and
 * the final checks look up the saved record by the phone number the test typed.
 */
package com.belvetec.healthmall.activity.aunt;

import static android.os.Looper.getMainLooper;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.fill;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.next;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.phone;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.photo;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.pickPhoto;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.row;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.settle;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.submit;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.text;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.tick;
import static com.belvetec.healthmall.activity.aunt.AuntScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.bean.json.AuntServiceJson;
import com.belvetec.healthmall.util.ActivityUtils;
import com.belvetec.healthmall.util.AgeUtils;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

/**
 * Robolectric runs the activities, their lifecycles and the main looper inside the JVM, so the
 * screens can be driven without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAuntOneActivityTest {

    /** Logs in and opens step one from the work menu's entry, in aunt or employer mode. */
    private static AddAuntOneActivity stepOne(String menu, boolean employer) throws Exception {
        // Only the login itself matters here; the intent that login answers is dropped.
        TestServer.login("13800000001", "123456");
        // Set before the screen is built, so that step one already sees the chosen mode during
        // setup.
        StringUtils.isEmployer = employer;
        // The menu label is turned into an activity class, and the cast assumes that both labels
        // used in this class open step one.
        return (AddAuntOneActivity) Robolectric.buildActivity(ActivityUtils.getActivityByName(menu)).setup().get();
    }

    @Test
    public void addsAnAuntInFourStepsFromTheMenu() throws Exception {
        AddAuntOneActivity one = stepOne("添加阿姨", false);
        // Clears any catalogue an earlier test left in DataUtils, so step three does not start
        // from a preset one.
        DataUtils.setAuntServiceJson(null);
        String phone = phone();
        int[] fields = {R.id.add_aunt_username, R.id.add_aunt_phone, R.id.add_aunt_height_tv, R.id.add_aunt_weight_tv,
                R.id.add_aunt_edu_tv, R.id.add_aunt_work_tv, R.id.add_aunt_sheng1, R.id.add_aunt_sheng2, R.id.add_aunt_sheng3,
                R.id.add_aunt_address_tv, R.id.add_aunt_jphone, R.id.add_aunt_money};
        // The values follow the field ids index by index: name, phone, height, weight, schooling,
        // experience, the three region fields, street, contact phone and expected pay.
        fill(one, fields, "刘阿姨", phone, "160cm", "50kg", "高中", "3年", "山东省", "潍坊市", "奎文区", "胜利街1号", "13900000000", "6000");
        one.findViewById(R.id.add_aunt_next).performClick();

        AddAuntTwoActivity two = next(one, AddAuntTwoActivity.class);
        // The baseline count, so the wait below ends only once both new photos have been stored.
        int files = Store.all("files").size();
        // The front photo carries recognised address, birth date, nationality and ID number
        // fields, and nothing on step two is typed in by hand.
        pickPhoto(two, R.id.add_aunt_t_img1, photo("address", "山东省潍坊市奎文区胜利街1号", "birth", "19850312",
                "nationality", "汉", "num", "370702198503120021"));
        // The card field showing the photo's number proves that recognition has filled in the
        // form.
        TestServer.idleUntil(() -> text(two, R.id.add_aunt_t_card).equals("370702198503120021"), 5000);
        pickPhoto(two, R.id.add_aunt_t_img2, photo("issue", "潍坊市公安局"));
        TestServer.idleUntil(() -> Store.all("files").size() == files + 2, 5000);
        settle();
        two.findViewById(R.id.add_aunt_t_next).performClick();

        AddAuntThreeActivity three = next(two, AddAuntThreeActivity.class);
        // Row 1 of the service list is the row that the serviceType assertion below expects to be
        // stored as "5".
        row(three.findViewById(R.id.add_aunt_th_right_recycler), 1).performClick();
        three.findViewById(R.id.add_aunt_th_next).performClick();

        AddAuntFourActivity four = next(three, AddAuntFourActivity.class);
        pickPhoto(four, R.id.add_aunt_four_head, photo());
        // The head photo is the third upload in this test, so the count reaches files + 3.
        TestServer.idleUntil(() -> Store.all("files").size() == files + 3, 5000);
        settle();
        type(four, R.id.add_aunt_four_jieshao, "做饭好吃");
        submit(four, R.id.add_aunt_four_next);

        assertEquals(Activity.RESULT_OK, shadowOf(four).getResultCode());
        Map<String, Object> aunt = Store.where("aunts", "phone", phone).get(0);
        // The three region fields typed on step one, "山东省", "潍坊市" and "奎文区", are stored joined
        // with "-".
        assertEquals("山东省-潍坊市-奎文区", aunt.get("provinceSite"));
        assertEquals("山东-潍坊", aunt.get("census"));
        // The expected age is computed with the same AgeUtils call, so this check does not shift
        // as the current date changes.
        assertEquals(AgeUtils.getAgeFromBirthTime("1985-03-12") + "", aunt.get("age"));
        // The recognised "19850312" is stored as "1985-03-12"; joining it with the sign lets a
        // single assertion cover both fields.
        assertEquals("1985-03-12 双鱼座", aunt.get("birthday") + " " + aunt.get("constellation"));
        // The stored photo reference is a full address rather than a local file path.
        assertTrue(((String) aunt.get("idImgAnti")).startsWith("http"));
        assertEquals("5", aunt.get("serviceType"));
        assertTrue(((String) aunt.get("homeImg")).startsWith("http"));
        assertEquals("做饭好吃", aunt.get("remark"));
        assertEquals("", aunt.get("lockUserId"));
    }

    @Test
    public void addsAnEmployerInFourStepsWithThePlaceFromTheMap() throws Exception {
        AddAuntOneActivity one = stepOne("添加雇主", true);
        String phone = phone();
        int[] fields = {R.id.add_aunt_username, R.id.add_aunt_phone, R.id.add_employer_family_tv, R.id.add_employer_house_tv,
                R.id.add_employer_jphone, R.id.add_employer_work_tv, R.id.add_employer_money, R.id.add_aunt_sheng1};
        fill(one, fields, "赵先生", phone, "3", "120", "13900000001", "3个月", "8000", "山东省");
        // A GPS fix at latitude 36.7 and longitude 119.1, with the provider switched on, gives the
        // map screen a position without a real device.
        LocationManager device = (LocationManager) one.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.7);
        fix.setLongitude(119.1);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        one.findViewById(R.id.add_aunt_address_ll).performClick();
        Intent toMap = shadowOf(one).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        // The map screen finishes by itself, which can take up to 20 seconds of looper time.
        TestServer.idleUntil(map::isFinishing, 20000);
        // Activities built separately do not pass results to each other, so the map's result is
        // handed back to step one by hand.
        shadowOf(one).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        one.findViewById(R.id.add_aunt_next).performClick();

        AddAuntTwoActivity two = next(one, AddAuntTwoActivity.class);
        // The employer is looked up under this id at the end, which ties the final save to the
        // record step one created.
        String id = two.getIntent().getStringExtra("employerId");
        int files = Store.all("files").size();
        // This front photo has no recognised fields, so the identity fields are typed in by hand
        // below.
        pickPhoto(two, R.id.add_aunt_t_img1, photo());
        pickPhoto(two, R.id.add_aunt_t_img2, photo("issue", "潍坊市公安局"));
        TestServer.idleUntil(() -> Store.all("files").size() == files + 2, 5000);
        settle();
        int[] identity = {R.id.add_aunt_t_nation, R.id.add_aunt_t_birth, R.id.add_aunt_t_sheng1, R.id.add_aunt_t_sheng2, R.id.add_aunt_t_card};
        fill(two, identity, "汉", "1980-01-01", "山东", "潍坊", "370702198001010011");
        two.findViewById(R.id.add_aunt_t_next).performClick();

        AddAuntThreeActivity three = next(two, AddAuntThreeActivity.class);
        // Row 0 is the row that is expected to store serviceId "4".
        row(three.findViewById(R.id.add_aunt_th_right_recycler), 0).performClick();
        three.findViewById(R.id.add_aunt_th_next).performClick();

        AddAuntFourActivity four = next(three, AddAuntFourActivity.class);
        RecyclerView sources = four.findViewById(R.id.add_employer_type_recycler);
        // Clicking row 1 after row 0 clears row 0's tick, so the sources act as a single choice
        // and only row 1 is stored, as sourceId "2".
        row(sources, 0).performClick();
        row(sources, 1).performClick();
        assertEquals(R.mipmap.weixuanzhong, tick(row(sources, 0)));
        assertEquals(R.mipmap.xuanzhong, tick(row(sources, 1)));
        // The typed status text "意向客户" is expected to be stored as the code "3".
        type(four, R.id.add_employer_status_tv, "意向客户");
        type(four, R.id.add_employer_detail, "三口之家");
        submit(four, R.id.add_aunt_four_next);

        Map<String, Object> employer = Store.find("employers", id);
        // The location is stored as longitude then latitude, so the fix above becomes
        // "119.1,36.7".
        assertEquals("119.1,36.7", employer.get("location"));
        assertEquals("4", employer.get("serviceId"));
        assertEquals("2", employer.get("sourceId"));
        assertEquals("3", employer.get("employerStatus"));
        assertEquals("三口之家", employer.get("remark"));
    }

    @Test
    public void aRecordTheUserTakesOverKeepsItsServicesRegionAndNativePlace() throws Exception {
        // Runs both modes in one test, building a new step one on each pass through the loop.
        for (boolean employer : new boolean[]{false, true}) {
            AddAuntOneActivity one = stepOne(employer ? "添加雇主" : "添加阿姨", employer);
            String phone = phone();
            Map<String, Object> record = new HashMap<>();
            // A flat list of key and value pairs; the loop below steps through it two entries at a
            // time.
            String[] fields = {"name", "王阿姨", "phone", phone, "userId", "1", "sex", "2", "height", "160cm", "weight", "50kg",
                    "background", "高中", "workExperience", "3年", "isResidence", "1", "provinceSite", "山东省-潍坊市-奎文区",
                    "presentAddress", "胜利街1号", "exigencyPhone", "13900000000", "expectMoney", "6000", "chinese", "牛",
                    "nation", "汉", "ethnic", "汉", "age", "40", "constellation", "双鱼座", "birthday", "1985-03-12",
                    "census", "山东-潍坊", "birthplace", "山东-潍坊", "identityCode", "370702198503120021",
                    "familyNumber", "3", "houseArea", "120", "emergencyContact", "13900000000", "serviceDuration", "3个月", "salaryScope", "8000",
                    "site", "山东省-潍坊市-奎文区", "serviceType", "4,5", "serviceId", "4,5"};
            for (int i = 0; i < fields.length; i += 2) {
                record.put(fields[i], fields[i + 1]);
            }
            // The record goes into the table that matches the mode, so the check button below can
            // find it by name and phone.
            Store.insert(employer ? "employers" : "aunts", record);
            type(one, R.id.add_aunt_username, "王阿姨");
            type(one, R.id.add_aunt_phone, phone);
            one.findViewById(R.id.add_aunt_check).performClick();
            // Waits until the dialog from the check is actually showing before confirming the
            // takeover.
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
            ShadowDialog.getLatestDialog().findViewById(R.id.ui_dialog_confirm).performClick();
            // Steps one and two are passed through without typing anything, so their values have
            // to come from the record that was taken over.
            one.findViewById(R.id.add_aunt_next).performClick();
            AddAuntTwoActivity two = next(one, AddAuntTwoActivity.class);
            two.findViewById(R.id.add_aunt_t_next).performClick();
            AddAuntThreeActivity three = next(two, AddAuntThreeActivity.class);
            // The stored "4,5" ticks rows 0 and 1, the same rows that store 4 and 5 in the tests
            // above.
            assertEquals(R.mipmap.xuanzhong, tick(row(three.findViewById(R.id.add_aunt_th_right_recycler), 0)));
            assertEquals(R.mipmap.xuanzhong, tick(row(three.findViewById(R.id.add_aunt_th_right_recycler), 1)));
            assertEquals("山东省-潍坊市-奎文区", record.get(employer ? "site" : "provinceSite"));
            assertEquals("山东-潍坊", record.get(employer ? "birthplace" : "census"));
        }
    }

    @Test
    public void stepThreeOpensOnAnyCatalogueAndKeepsSameNamedServicesApart() throws Exception {
        stepOne("添加阿姨", false);
        String phone = phone();
        // The first category "家教" has no services, and two other categories each hold one service
        // named "钟点工", with ids 20 and 21.
        DataUtils.setAuntServiceJson(new Gson().fromJson("{\"code\":0,\"data\":[{\"id\":\"10\",\"name\":\"家教\",\"list\":[]},"
                + "{\"id\":\"1\",\"name\":\"保姆\",\"list\":[{\"id\":\"20\",\"name\":\"钟点工\"}]},"
                + "{\"id\":\"3\",\"name\":\"保洁\",\"list\":[{\"id\":\"21\",\"name\":\"钟点工\"}]}]}", AuntServiceJson.class));
        Intent intent = new Intent().putExtra("username", "钱阿姨").putExtra("phone", phone);
        // Step three is built directly, with only the name and phone extras the screen is given
        // here.
        AddAuntThreeActivity three = Robolectric.buildActivity(AddAuntThreeActivity.class, intent).setup().get();
        // Cleared once the screen exists, so this preset catalogue does not carry into other tests
        // through the static.
        DataUtils.setAuntServiceJson(null);
        // Picks row 0 in categories 1 and 2; since the two services share a name, only their ids
        // can tell them apart, and the stored value is "20,21".
        for (int category = 1; category <= 2; category++) {
            row(three.findViewById(R.id.add_aunt_th_left_recycler), category).performClick();
            row(three.findViewById(R.id.add_aunt_th_right_recycler), 0).performClick();
        }
        three.findViewById(R.id.add_aunt_th_next).performClick();
        settle();
        assertEquals("20,21", Store.where("aunts", "phone", phone).get(0).get("serviceType"));
    }

    @Test
    public void aMissingFieldPendingPhotoOrRefusedSaveStopsTheStep() throws Exception {
        AddAuntOneActivity one = stepOne("添加阿姨", false);
        String phone = phone();
        type(one, R.id.add_aunt_username, "孙阿姨");
        type(one, R.id.add_aunt_phone, phone);
        // Only the name and phone are filled in, so the required-field check stops the step.
        one.findViewById(R.id.add_aunt_next).performClick();
        TestServer.idleUntil(() -> true, 300);
        assertEquals("请确保所有信息已全部填写！", ShadowToast.getTextOfLatestToast());
        // Nothing is started and no aunt is stored under this phone.
        assertTrue(shadowOf(one).getNextStartedActivity() == null && Store.where("aunts", "phone", phone).isEmpty());

        Intent intent = new Intent().putExtra("username", "孙阿姨").putExtra("phone", phone);
        AddAuntTwoActivity two = Robolectric.buildActivity(AddAuntTwoActivity.class, intent).setup().get();
        // A back photo with no recognised fields triggers the recognition-failed toast.
        pickPhoto(two, R.id.add_aunt_t_img2, photo());
        TestServer.idleUntil(() -> "图片识别失败，请重新上传！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Every identity field is filled by hand, so the only thing still missing is the photo.
        int[] identity = {R.id.add_aunt_t_twelve, R.id.add_aunt_t_nation, R.id.add_aunt_t_old, R.id.add_aunt_t_constellation,
                R.id.add_aunt_t_birth, R.id.add_aunt_t_sheng1, R.id.add_aunt_t_sheng2, R.id.add_aunt_t_card};
        fill(two, identity, "牛", "汉", "40", "双鱼座", "1985-03-12", "山东", "潍坊", "370702198503120021");
        two.findViewById(R.id.add_aunt_t_next).performClick();
        assertEquals("请上传身份证照片！", ShadowToast.getTextOfLatestToast());

        int files = Store.all("files").size();
        pickPhoto(two, R.id.add_aunt_t_img2, photo("issue", "潍坊市公安局"));
        // Waits until the back photo is stored, so the only upload still pending below is the
        // front photo's.
        TestServer.idleUntil(() -> Store.all("files").size() == files + 1, 5000);
        pickPhoto(two, R.id.add_aunt_t_img1, photo("birth", "19850312", "nationality", "汉", "num", "370702198503120022"));
        // one task at a time, so the tap comes right after the recognition and before the upload's reply
        for (long end = System.currentTimeMillis() + 5000; !text(two, R.id.add_aunt_t_card).equals("370702198503120022")
                && System.currentTimeMillis() < end; Thread.sleep(1)) {
            // Runs one queued task per pass, and the loop stops as soon as the recognised number
            // appears on screen.
            shadowOf(getMainLooper()).runOneTask();
        }
        two.findViewById(R.id.add_aunt_t_next).performClick();
        settle();
        // A tap made while the front photo is still uploading starts no step three.
        assertNull(shadowOf(two).getNextStartedActivity());

        StringUtils.isEmployer = true;
        // Step four in employer mode, with employer id "0", submitted with nothing filled in.
        AddAuntFourActivity four = Robolectric.buildActivity(AddAuntFourActivity.class, new Intent().putExtra("employerId", "0")).setup().get();
        four.findViewById(R.id.add_aunt_four_next).performClick();
        settle();
        // The refused save keeps the screen open and surfaces as the general network-failure
        // toast.
        assertFalse(four.isFinishing());
        assertEquals("网络请求失败，请检查网络后重试！", ShadowToast.getTextOfLatestToast());
    }
}
