// Stand-in for the menu editor library's MenuHelper (csii.cjs.demo.com.superboy), written from the app's calls
// only: the favourite items and the items of each group, kept as JSON in the application's SharedPreferences.
// It needs no set-up: the application is the one the platform's ActivityThread reports as current.
package csii.cjs.demo.com.superboy;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import csii.cjs.demo.com.superboy.entity.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuHelper {

    private static final String PREFERENCES = "menu_helper";
    private static final String FAVORITE = "favorite";
    private static final String GROUP = "group_";

    /** The saved favourites, in the order they were added. */
    public static List<MenuItem> getPreferFavoriteList() {
        return read(FAVORITE);
    }

    /** Adds the item to the favourites unless one with its item id is there already. */
    public static void addPreferFavoriteItem(MenuItem item) {
        List<MenuItem> favorites = read(FAVORITE);
        for (MenuItem favorite : favorites) {
            if (favorite.getItemId() == item.getItemId()) {
                return;
            }
        }
        favorites.add(item);
        write(FAVORITE, favorites);
    }

    /** Keeps these items, in this order, as the favourites. */
    public static void savePreferFavoriteList(List<MenuItem> items) {
        write(FAVORITE, items);
    }

    /** Removes the item (matched by item id) from the group's items. */
    public static void deleteItem(String group, MenuItem item) {
        List<MenuItem> items = read(GROUP + group);
        Iterator<MenuItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getItemId() == item.getItemId()) {
                iterator.remove();
            }
        }
        write(GROUP + group, items);
    }

    private static List<MenuItem> read(String key) {
        List<MenuItem> items = new Gson().fromJson(preferences().getString(key, "[]"), new TypeToken<List<MenuItem>>() {
        }.getType());
        return items != null ? items : new ArrayList<MenuItem>();
    }

    private static void write(String key, List<MenuItem> items) {
        preferences().edit().putString(key, new Gson().toJson(items)).apply();
    }

    private static SharedPreferences preferences() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep the menu in", e);
        }
    }
}
