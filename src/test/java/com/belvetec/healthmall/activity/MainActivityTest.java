package com.belvetec.healthmall.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.viewpager.MyViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheWorkTabAndEachTabShowsItsPage() throws Exception {
        Intent next = TestServer.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestServer.idleUntil(() -> true, 1000);
        MyViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(2, pager.getCurrentItem());
        int[] tabs = {R.id.main_check, R.id.main_msg, R.id.main_work, R.id.main_text, R.id.main_more};
        int[] pages = {0, 1, 2, 3, 4};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestServer.idleUntil(() -> true, 1000);
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }
}
