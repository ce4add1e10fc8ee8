/*
 * Checks the work page of the main screen: its top shortcuts, search box, favourites grid, the
 * full menu grid and the favourites editor. open signs in a new user with saved favourite ids
 * before the main screen is built. grid finds the child page's RecyclerView, and click finds a
 * cell by its label and returns whatever screen it started. Several checks read
 * StringUtils.isEmployer after a click, since a screen's employer or aunt mode is carried in that
 * static flag. One test binds the two grid adapters directly to see how a recycled cell handles a
 * shorter label.
 */
package com.belvetec.healthmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.aunt.AddAuntFollowActivity;
import com.belvetec.healthmall.activity.aunt.AddAuntOneActivity;
import com.belvetec.healthmall.activity.aunt.AllAuntActivity;
import com.belvetec.healthmall.activity.aunt.MyAuntActivity;
import com.belvetec.healthmall.activity.aunt.SearchResultActivity;
import com.belvetec.healthmall.activity.dragView.EditActivity;
import com.belvetec.healthmall.activity.office.DocumentActivity;
import com.belvetec.healthmall.activity.office.LogActivity;
import com.belvetec.healthmall.activity.office.WorkOrderAddActivity;
import com.belvetec.healthmall.activity.total.GdChatActivity;
import com.belvetec.healthmall.activity.total.RankActivity;
import com.belvetec.healthmall.adapter.CWItemAllAdapter;
import com.belvetec.healthmall.adapter.CWItemCommonAdapter;
import com.belvetec.healthmall.bean.MainTabBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;
import com.belvetec.healthmall.util.MainTabUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CheckWorkFragmentTest {

    /** Logs a new user in with these favourite ids saved (as addCommonIcon keeps them) and opens the main screen. */
    private static MainActivity open(String commonNo) throws InterruptedException {
        // Login comes first because the record needs the new userId; the record is stored before
        // the activity is built so the first load of favourites sees it.
        Intent next = NewUser.login();
        NewUser.record("commonIcons", "userId", SharedPreUtils.getStringUserInfo("userId"), "commonNo", commonNo);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The grid of the work page's child page (CWCommonFragment or CWAllFragment). */
    private static RecyclerView grid(MainActivity main, Class<? extends Fragment> page) {
        // Searches the work fragment's children, since the grids live in its inner pages; returns
        // null if either fragment is absent.
        for (Fragment work : main.getSupportFragmentManager().getFragments()) {
            if (work instanceof CheckWorkFragment) {
                for (Fragment child : work.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child)) {
                        return child.getView().findViewById(R.id.check_work_all_recycler);
                    }
                }
            }
        }
        return null;
    }

    /** Clicks the clickable view around the text shown in root; answers the screen that it starts. */
    private static Intent click(MainActivity main, View root, String text) {
        View view = find(root, text);
        // A label is usually inside its cell, so this climbs to the nearest ancestor with a click
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View find(View root, String text) {
        // Depth-first search returning the first TextView whose whole text equals the label, or
        // null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String names(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The label is the second child of each cell; names are joined with spaces, e.g. "公告
            // 添加".
            names.append(((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    private static String pick(MainActivity main, int shortcut, int item) {
        main.findViewById(shortcut).performClick();
        // Clicks the shortcut, which opens a menu dialog, then chooses item by position and
        // returns the started class name.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.ui_menu_list)).performItemClick(item);
        return NewUser.next(main);
    }

    @Test
    public void shortcutsAndSearchOpenTheirScreens() throws Exception {
        MainActivity main = open("");
        main.findViewById(R.id.check_work_top_rank).performClick();
        assertEquals(RankActivity.class.getName(), NewUser.next(main));
        main.findViewById(R.id.check_work_top_order).performClick();
        assertEquals(WorkOrderAddActivity.class.getName(), NewUser.next(main));
        main.findViewById(R.id.check_work_top_log).performClick();
        assertEquals(LogActivity.class.getName(), NewUser.next(main));
        assertEquals(AddAuntFollowActivity.class.getName(), pick(main, R.id.check_work_top_follow, 1));
        // Follow item 1 sets the employer flag; add item 0 clears it.
        assertTrue(StringUtils.isEmployer);
        assertEquals(AddAuntOneActivity.class.getName(), pick(main, R.id.check_work_top_add, 0));
        assertFalse(StringUtils.isEmployer);

        main.findViewById(R.id.search_btn).performClick();
        // An empty search box starts no screen.
        assertNull(NewUser.next(main));
        ((EditText) main.findViewById(R.id.tv_test_search)).setText("王阿姨");
        main.findViewById(R.id.search_btn).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("王阿姨", search.getStringExtra("search"));
    }

    @Test
    public void savedFavouritesShowWithTheirIconsAndOpenTheirScreens() throws Exception {
        // Four ids, one unknown, give four cells: three named screens plus the trailing 添加 cell.
        MainActivity main = open("3,27,99,35"); // 99 is no menu id
        RecyclerView favourites = grid(main, CWCommonFragment.class);
        TestServer.idleUntil(() -> favourites.getChildCount() == 4, 5000);
        assertEquals("我的阿姨 移动考勤 阿姨统计 添加", names(favourites));
        ImageView icon = (ImageView) ((ViewGroup) favourites.getChildAt(0)).getChildAt(0);
        assertEquals(2131623959, shadowOf(icon.getDrawable()).getCreatedFromResId());

        assertEquals(MyAuntActivity.class.getName(), click(main, favourites, "我的阿姨").getComponent().getClassName());
        assertFalse(StringUtils.isEmployer);
        Intent chart = click(main, favourites, "阿姨统计");
        assertEquals(GdChatActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("2", chart.getStringExtra("type"));
        // 移动考勤 starts no activity; it switches the main pager to page 0.
        click(main, favourites, "移动考勤");
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    }

    @Test
    public void aCellReboundFromALongLabelToAShortOneHidesItsSecondLine() {
        Context context = RuntimeEnvironment.getApplication();
        // Item 30 has a long label and item 24 a short one, both from MainTabUtils' list.
        List<MainTabBean.Item> items = Arrays.asList(new MainTabBean.Item(MainTabUtils.getSignList().get("30")),
                new MainTabBean.Item(MainTabUtils.getSignList().get("24")));
        for (MyRecyclerViewAdapter<MainTabBean.Item> adapter : Arrays.asList(new CWItemAllAdapter(context, items),
                new CWItemCommonAdapter(context, items))) {
            MyRecyclerViewAdapter.ViewHolder cell = adapter.createViewHolder(new FrameLayout(context), 0);
            // Binding item 0 then item 1 to the same holder mimics a recycled cell; each adapter
            // must hide the second text line left over from the first bind.
            adapter.bindViewHolder(cell, 0);
            adapter.bindViewHolder(cell, 1);
            assertEquals(View.GONE, cell.itemView.findViewById(R.id.check_work_all_grid_text2).getVisibility());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEditorAddsAndRemovesFavouritesAndTheWorkPageSavesThem() throws Exception {
        MainActivity main = open("3");
        RecyclerView favourites = grid(main, CWCommonFragment.class);
        // One saved favourite plus the 添加 cell makes two.
        TestServer.idleUntil(() -> favourites.getChildCount() == 2, 5000);
        Intent edit = click(main, favourites, "添加");
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives both grid entries in mFavList.
        assertEquals(2, ((List<Object>) edit.getSerializableExtra("mFavList")).size());

        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class, edit).setup();
        EditActivity editor = controller.get();
        View groups = editor.findViewById(R.id.edit_groups);
        TestServer.idleUntil(() -> find(groups, "公告") != null, 2000);
        // Clicking 公告 adds it and clicking 我的阿姨 removes it; the started intents are not needed.
        click(main, groups, "公告");
        click(main, groups, "我的阿姨");
        editor.findViewById(R.id.title_left).performClick();
        // The editor is taken through to destroy before the work page is checked.
        controller.pause().stop().destroy();

        TestServer.idleUntil(() -> "公告 添加".equals(names(favourites)), 5000);
        String userId = SharedPreUtils.getStringUserInfo("userId");
        // The saved list then holds only 24, 公告's id, once the work page has written it back.
        TestServer.idleUntil(() -> "24".equals(Store.where("commonIcons", "userId", userId).get(0).get("commonNo")), 5000);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theAllMenuOpensEachGroupsScreensWithTheirEmployerFlag() throws Exception {
        MainActivity main = open("");
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(1).select();
        TestServer.idleUntil(() -> grid(main, CWAllFragment.class).getChildCount() == 6, 5000);
        RecyclerView all = grid(main, CWAllFragment.class);
        assertEquals(AllAuntActivity.class.getName(), click(main, all, "全部雇主").getComponent().getClassName());
        assertTrue(StringUtils.isEmployer);
        assertEquals(AllAuntActivity.class.getName(), click(main, all, "全部阿姨").getComponent().getClassName());
        assertFalse(StringUtils.isEmployer);
        Intent documents = click(main, all, "公共文档");
        assertEquals(DocumentActivity.class.getName(), documents.getComponent().getClassName());
        // The document screen takes an int type extra while the chart takes a String type extra,
        // so each is read with its own getter.
        assertEquals(1, documents.getIntExtra("type", -1));
        assertEquals("1", click(main, all, "工单统计").getStringExtra("type"));
    }
}
