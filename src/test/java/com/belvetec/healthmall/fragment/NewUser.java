package com.belvetec.healthmall.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belvetec.healthmall.TestServer;
import java.util.HashMap;
import java.util.Map;
import stubserver.Store;

/** A staff member of its own, stored straight into the stub server, so that tests share none of their data. */
final class NewUser {

    private NewUser() {
    }

    /** Logs a new user in; answers the intent of the main screen. The user's id is then SharedPreUtils' "userId". */
    static Intent login() throws InterruptedException {
        TestServer.start();
        Map<String, Object> user = new HashMap<>();
        user.put("phone", String.format("139%08d", System.nanoTime() % 100000000L));
        user.put("password", "123456");
        user.put("userName", "员工" + user.get("phone"));
        user.put("userParentId", "1");
        user.put("avatar", "");
        Store.insert("users", user);
        return TestServer.login((String) user.get("phone"), "123456");
    }

    /** The class name of the screen the activity started last (null when none). */
    static String next(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Stores a record as the app's writer would: these fields (name, value, …) and create_time now. */
    static Map<String, Object> record(String table, String... fields) {
        Map<String, Object> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        record.put("create_time", Store.now());
        return Store.insert(table, record);
    }
}
