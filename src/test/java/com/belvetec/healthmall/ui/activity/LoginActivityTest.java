/*
 * Robolectric tests of the login flow against TestServer, which setUp starts before each test. The
 * first test logs the seeded user in through TestServer.login, then checks the Intent it returns
 * and the user fields saved in SharedPreUtils. The second types a wrong password into a real
 * LoginActivity, clicks login and waits for a toast. It then checks that the screen stays open and
 * no activity was started.
 */
package com.belvetec.healthmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void seededUserLogsInAndOpensTheMainScreen() throws Exception {
        Intent next = TestServer.login("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", SharedPreUtils.getStringUserInfo("userId"));
        assertEquals("0", SharedPreUtils.getStringUserInfo("userParentId"));
        assertFalse(SharedPreUtils.getStringUserInfo("access_token").isEmpty());
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ((EditText) login.findViewById(R.id.phone_e)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_e)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        // The server's answer comes back asynchronously, so the assertions below wait until a
        // toast exists; 5000 is the limit passed to idleUntil.
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A null next-started activity means the failed login opened no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
