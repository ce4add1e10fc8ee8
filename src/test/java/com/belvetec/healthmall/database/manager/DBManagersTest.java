/*
 * Checks the five history and user database managers against the Robolectric application, each
 * taken from getInstance and prepared with init before use. Rows are inserted, replaced, updated,
 * queried by id or name and deleted per manager. The closing asserts confirm that work on one
 * manager left the others' rows alone and that the data lives in historylist.db.
 */
package com.belvetec.healthmall.database.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.belvetec.healthmall.database.bean.SearchFriendHistoryBean;
import com.belvetec.healthmall.database.bean.SearchHistoryBean;
import com.belvetec.healthmall.database.bean.SearchShopHistoryBean;
import com.belvetec.healthmall.database.bean.ShopSortBean;
import com.belvetec.healthmall.database.bean.UserBean;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagersTest {

    // One test: the managers are singletons that keep the first context and database they are given.
    @Test
    public void eachStoreKeepsFindsReplacesAndDeletesItsRowsInHistorylistDb() {
        Context context = RuntimeEnvironment.getApplication();
        SearchHistoryDBManager search = SearchHistoryDBManager.getInstance(context);
        search.init();
        search.insert(Arrays.asList(new SearchHistoryBean("1", "保姆"), new SearchHistoryBean("2", "月嫂")));
        // Inserting id 1 again replaces the stored name, so query("1") returns the newer one.
        search.insert(new SearchHistoryBean("1", "住家保姆"));
        assertEquals("住家保姆", search.query("1").get(0).getName());
        assertEquals("2", search.queryByName("月嫂").get(0).getId());
        // Deletes by id alone, with the name null, leaving only id 2.
        search.delete(new SearchHistoryBean("1", null));
        assertEquals(1, search.queryAll().size());

        SearchHistoryFriendDBManager friends = SearchHistoryFriendDBManager.getInstance(context);
        friends.init();
        friends.insert(new SearchFriendHistoryBean("7", "李员工"));
        // update matches the row by id 7 and changes its name, so looking up the new name finds id
        // 7.
        friends.update(new SearchFriendHistoryBean("7", "王经理"));
        assertEquals("7", friends.queryByName("王经理").get(0).getId());
        friends.deleteAll();
        assertTrue(friends.queryAll().isEmpty());

        SearchHistoryShopDBManager shops = SearchHistoryShopDBManager.getInstance(context);
        shops.init();
        shops.insert(new SearchShopHistoryBean("3", "保洁套餐"));
        assertEquals("保洁套餐", shops.query("3").get(0).getName());

        ShopSortDBManager sorts = ShopSortDBManager.getInstance(context);
        sorts.init();
        sorts.insert(new ShopSortBean("4", "家政"));
        assertEquals("4", sorts.queryByName("家政").get(0).getId());

        UserDBManager users = UserDBManager.getInstance(context);
        users.init();
        users.insert(Arrays.asList(new UserBean("1"), new UserBean("2")));
        // Deleting user 2 leaves one row, and it is user 1.
        users.delete(new UserBean("2"));
        assertEquals(1, users.queryAll().size());
        assertEquals(1, users.query("1").size());

        // every store shares the one file, each in its own table
        assertEquals(1, search.queryAll().size());
        assertEquals(1, shops.queryAll().size());
        assertTrue(Arrays.asList(context.databaseList()).contains("historylist.db"));
    }
}
