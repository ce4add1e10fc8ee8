/*
 * Walks the main screen's "more" tab for a user made by NewUser.login. It checks the masked phone
 * and the name, then that each settings row opens its own screen. It then changes the avatar
 * through the photo picker, expecting the new address in both the local user info and the users
 * table in Store. Logout must go through the confirm dialog, start the login screen, finish the
 * main activity and blank every stored user key, so a later resume shows an empty phone.
 */
package com.belvetec.healthmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.setting.AboutActivity;
import com.belvetec.healthmall.activity.setting.DepartmentActivity;
import com.belvetec.healthmall.activity.setting.MeMsgActivity;
import com.belvetec.healthmall.activity.setting.MessageActivity;
import com.belvetec.healthmall.activity.setting.PersonActivity;
import com.belvetec.healthmall.activity.setting.UpdatePhoneActivity;
import com.belvetec.healthmall.ui.activity.LoginActivity;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void showsTheUserOpensSettingsChangesTheAvatarAndLogsOut() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, NewUser.login()).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_more).performClick();
        TestServer.idleUntil(() -> true, 200);
        String phone = SharedPreUtils.getStringUserInfo("phone");
        // Keeps the first three digits and everything from index 7 on, with four asterisks between
        // them; "13912345678" becomes "139****5678".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) main.findViewById(R.id.phone)).getText().toString());
        assertEquals(SharedPreUtils.getStringUserInfo("userName"), ((TextView) main.findViewById(R.id.name)).getText().toString());
        // rows and screens are parallel: clicking rows[i] must start screens[i], so a new row
        // needs its screen at the same index.
        int[] rows = {R.id.bmgl, R.id.grsz, R.id.gszh, R.id.rygl, R.id.sjh, R.id.gywm};
        Class<?>[] screens = {DepartmentActivity.class, MeMsgActivity.class, MessageActivity.class, PersonActivity.class,
                UpdatePhoneActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // A zero timeout just runs pending looper work so the click's handler fires;
            // NewUser.next then consumes the started intent, so each iteration sees only its own.
            TestServer.idleUntil(() -> true, 0);
            assertEquals(screens[i].getName(), NewUser.next(main));
        }

        File photo = new File(main.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x40 PNG is written so the upload has a decodable file to send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.head).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), pick.getComponent().getClassName());
        // Returns the picker's result as PhotoActivity would, with the file path in a one-element
        // list under "picker".
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The new user's avatar starts as "", so a value starting with "http" means the upload
        // finished and the returned address was stored.
        TestServer.idleUntil(() -> SharedPreUtils.getStringUserInfo("avatar").startsWith("http"), 10000);
        String userId = SharedPreUtils.getStringUserInfo("userId");
        assertEquals(SharedPreUtils.getStringUserInfo("avatar"), Store.find("users", userId).get("avatar"));

        main.findViewById(R.id.logout).performClick();
        TestServer.idleUntil(() -> true, 0);
        // Logout only happens after the confirm button of the latest dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), NewUser.next(main));
        assertTrue(main.isFinishing());
        for (String key : new String[]{"loginName", "password", "userId", "userName", "phone", "avatar", "userParentId"}) {
            assertTrue(key, SharedPreUtils.getStringUserInfo(key).isEmpty());
        }
        // Pausing and resuming makes the tab refresh from the cleared user info, so the phone view
        // turns empty.
        controller.pause().resume();
        assertEquals("", ((TextView) main.findViewById(R.id.phone)).getText().toString());
    }
}
