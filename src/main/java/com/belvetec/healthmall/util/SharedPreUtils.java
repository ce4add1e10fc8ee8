package com.belvetec.healthmall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's values (userId, tokens, name, …), kept in the "user_info" preferences.
 * MyApplication calls init before anything reads them.
 */
public class SharedPreUtils {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /**
     * "" for a key never written, so callers may call equals on the result.
     */
    public static String getStringUserInfo(String key) {
        return sPreferences.getString(key, "");
    }

    public static void putStringUserInfo(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }
}
