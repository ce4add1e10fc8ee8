/*
 * Checks the attendance tab: punching on and off duty at the device's address, the day's history,
 * and how an existing punch for today is shown. The first test shadows Geocoder with KnownAddress,
 * grants fine location and gives GPS a fresh last known fix, so the page's address comes out as
 * the joined parts of that one address. Each punch is checked on the page, in its dialog and in
 * the Store's punches table, and the history screen is then opened from the page. The second test
 * seeds today's on-duty punch before the main screen is built and checks it is restored and a
 * second one refused.
 */
package com.belvetec.healthmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.CheckinHistoryActivity;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CheckinFragmentTest {

    /** The device's geocoder, knowing one address. */
    @Implements(Geocoder.class)
    public static class KnownAddress {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setSubLocality("浦东新区");
            address.setThoroughfare("世纪大道");
            address.setSubThoroughfare("100号");
            address.setPremises("金融中心");
            return Collections.singletonList(address);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = KnownAddress.class)
    public void punchesOnAndOffDutyAtTheDevicesAddressAndTheHistoryShowsTheDay() throws Exception {
        // Permission, an enabled GPS provider and a last known fix are all set before the main
        // screen is built, so the page can locate the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // Timestamped now so the fix counts as current.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, NewUser.login()).setup().get();
        main.findViewById(R.id.main_check).performClick();
        View page = main.findViewById(R.id.kq_head).getRootView();
        // Waits until the page has both an address and a time before the relocate click.
        TestServer.idleUntil(() -> text(page, R.id.shangban_addr2).length() > 0 && text(page, R.id.shangban_time).length() > 0, 5000);
        main.findViewById(R.id.location).performClick();
        // Relocating animates the location icon and not the history icon, and clears the address
        // until the lookup ends.
        assertTrue(main.findViewById(R.id.location).getAnimation() != null && main.findViewById(R.id.history).getAnimation() == null);
        assertEquals("", text(page, R.id.shangban_addr2));
        TestServer.idleUntil(() -> text(page, R.id.shangban_addr2).length() > 0, 5000);
        // The address is the sub-locality, thoroughfare, sub-thoroughfare and premises joined
        // without separators.
        assertEquals("浦东新区世纪大道100号金融中心", text(page, R.id.shangban_addr2));

        main.findViewById(R.id.shangban_card).performClick();
        // The punch reply shows the punch address and a dialog carrying the punch time.
        TestServer.idleUntil(() -> main.findViewById(R.id.shangban_dkaddr).getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String onDuty = ((TextView) dialog.findViewById(R.id.time_t)).getText().toString();
        assertEquals("打卡时间:" + onDuty, text(page, R.id.shangban_dk));
        // The stored punch for this user holds the geocoded address as its site.
        Map<String, Object> punch = Store.where("punches", "userId", SharedPreUtils.getStringUserInfo("userId")).get(0);
        assertEquals("浦东新区世纪大道100号金融中心", punch.get("site"));
        dialog.findViewById(R.id.btn_dialog_custom_ok).performClick();

        main.findViewById(R.id.xiaban_card).performClick();
        // Waits for a new dialog, not the dismissed on-duty one.
        TestServer.idleUntil(() -> main.findViewById(R.id.xiaban_dk).getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() != dialog, 5000);
        String offDuty = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.time_t)).getText().toString();
        assertEquals("打卡时间:" + offDuty, text(page, R.id.xiaban_dk));
        // The shown HH:mm must match the stored endTime: " 18:05" followed by ":" sits inside "...
        // 18:05:12".
        assertTrue(String.valueOf(punch.get("endTime")).contains(" " + offDuty + ":"));

        main.findViewById(R.id.history).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        CheckinHistoryActivity history = Robolectric.buildActivity(CheckinHistoryActivity.class, started).setup().get();
        RecyclerView rows = history.findViewById(R.id.follow_rv);
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0, 5000);
        // Both punches of the day share one history row.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertTrue(text(row, R.id.shangban_dk).startsWith("打卡时间 " + onDuty));
        assertTrue(text(row, R.id.xiaban_dk).startsWith("打卡时间 " + offDuty));
        assertEquals("浦东新区世纪大道100号金融中心", text(row, R.id.xiaban_addr1));
        // The date column is the first ten characters of the punch's create_time.
        assertEquals(String.valueOf(punch.get("create_time")).substring(0, 10), text(row, R.id.date));
    }

    @Test
    public void todaysPunchIsRestoredAndASecondOnDutyPunchIsRefused() throws Exception {
        Intent next = NewUser.login();
        Map<String, Object> punch = NewUser.record("punches", "userId", SharedPreUtils.getStringUserInfo("userId"),
                "startTime", Store.now().substring(0, 11) + "08:25:40", "endTime", "", "site", "门店", "xwSite", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.main_check).performClick();
        View page = main.findViewById(R.id.kq_head).getRootView();
        // The restored time drops the seconds, 08:25:40 showing as 08:25.
        TestServer.idleUntil(() -> text(page, R.id.shangban_dk).equals("打卡时间:08:25"), 5000);
        assertEquals("门店", text(page, R.id.shangban_addr1));
        assertEquals(View.GONE, main.findViewById(R.id.shangban_card).getVisibility());

        // The card is gone, but performClick still runs its listener, so the refusal of a second
        // on-duty punch is exercised.
        main.findViewById(R.id.shangban_card).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("打卡失败", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.shangban_dkaddr).getVisibility());
        // The seeded startTime is unchanged after the refusal.
        assertEquals("08:25:40", String.valueOf(punch.get("startTime")).substring(11));
    }
}
