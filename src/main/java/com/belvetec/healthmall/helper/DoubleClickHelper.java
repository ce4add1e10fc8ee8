package com.belvetec.healthmall.helper;

import android.os.SystemClock;

/**
 * Tells a second press within 1.5 s of the first.
 */
public final class DoubleClickHelper {

    private static final long TIME = 1500;

    private static long sLastClickTime;

    /**
     * true when the previous call was less than 1.5 s ago; a true answer starts over, so a third
     * quick press counts as a first one.
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < TIME;
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
