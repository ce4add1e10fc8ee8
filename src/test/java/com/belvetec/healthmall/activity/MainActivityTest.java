/*
 * Logs in through the stub server, opens the main screen with the intent that login answers, and
 * then checks three things. It checks the starting tab, the page each bottom tab brings up, and
 * the rule that the back button must be pressed twice before the screen exits.
 */
package com.belvetec.healthmall.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.fragment.ArticleFragment;
import com.belvetec.healthmall.fragment.CheckWorkFragment;
import com.belvetec.healthmall.fragment.CheckinFragment;
import com.belvetec.healthmall.fragment.MessageFragment;
import com.belvetec.healthmall.fragment.MoreFragment;
import com.belvetec.healthmall.viewpager.MyViewPager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheWorkTabEachTabShowsItsPageAndBackTwiceLeaves() throws Exception {
        // The main screen is given the intent the login screen started, so it receives the same
        // extras it would get after a real login.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                TestServer.login("13800000001", "123456")).setup();
        MainActivity main = screen.get();
        MyViewPager pager = main.findViewById(R.id.main_viewpager);
        // Index 2 is the work tab, the third entry in the tabs array below.
        assertEquals(2, pager.getCurrentItem());

        // Tabs and pages are paired by index, and each index also matches the pager position the
        // tab is expected to select.
        int[] tabs = {R.id.main_check, R.id.main_msg, R.id.main_work, R.id.main_text, R.id.main_more};
        Class<?>[] pages = {CheckinFragment.class, MessageFragment.class, CheckWorkFragment.class,
                ArticleFragment.class, MoreFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // A condition that is always true runs the main looper exactly once, which is enough
            // for the tab's page change to be processed.
            TestServer.idleUntil(() -> true, 1000);
            assertEquals(i, pager.getCurrentItem());
            // Only resumed top-level fragments from the same package as the page classes are kept,
            // so nested fragments and fragments from other packages cannot match by mistake.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isResumed).filter(f -> f.getParentFragment() == null)
                    .filter(f -> pages[0].getPackage().equals(f.getClass().getPackage())).findFirst().get();
            assertEquals(pages[i], shown.getClass());
        }

        main.findViewById(R.id.main_work).performClick();
        // The search field on the work page takes focus first, so the back presses below are
        // checked while that field is focused.
        assertTrue(main.findViewById(R.id.tv_test_search).requestFocus());
        main.onBackPressed();
        // The first back press only shows the exit hint and leaves the screen open.
        assertEquals(main.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Running one second of looper time lets any work posted by the second press finish before
        // the finishing check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(main.isFinishing());
        // Destroying the screen ends its lifecycle inside this test, so it does not stay open
        // while later tests run.
        screen.destroy();
    }
}
