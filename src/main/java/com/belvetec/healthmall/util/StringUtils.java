package com.belvetec.healthmall.util;

import android.widget.TextView;

public class StringUtils {

    public static final String GET = "GET";
    public static final String POST = "POST";

    // true: the aunt screens work on employers
    public static boolean isEmployer = false;

    // true while a complaint or an order picks its people: each side then sees the other kind
    private static boolean affirmSign = false;

    public static void setIsEmployer(boolean employer) {
        isEmployer = employer;
    }

    public static boolean isAffirmSign() {
        return affirmSign;
    }

    public static void setAffirmSign(boolean sign) {
        affirmSign = sign;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * true when every view holds text
     */
    public static boolean isEmptyByView(TextView... views) {
        for (TextView view : views) {
            if (view == null || isEmpty(view.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
