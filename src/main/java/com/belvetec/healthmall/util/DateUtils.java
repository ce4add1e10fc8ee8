package com.belvetec.healthmall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. The agency server writes times as "yyyy-MM-dd HH:mm:ss"; the health server sends Unix
 * seconds (as AgeUtils.getAgeFromBirthTime reads them).
 */
public class DateUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses a server time; throws for any other text.
     */
    public static Date formateDate(String text) throws ParseException {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(text);
    }

    /**
     * Like formateDate, but null for text that does not parse.
     */
    public static Date parseDate(String text) {
        try {
            return text == null ? null : formateDate(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** e.g. "2020年03月07日" */
    public static String formatDateTimeCN(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    /** e.g. "09:05:30" */
    public static String formatDateTimeHHSS(long millis) {
        return format("HH:mm:ss", millis);
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm:ss" */
    public static String formatDateTime(long seconds) {
        return format(SERVER_PATTERN, seconds * 1000);
    }

    /** Unix seconds as "yyyy-MM-dd" */
    public static String formatDateTimeDay(long seconds) {
        return format("yyyy-MM-dd", seconds * 1000);
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
