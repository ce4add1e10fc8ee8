/*
 * Computes an age in whole years from a birth date, given either as a "yyyy-MM-dd" string or as
 * epoch seconds that the second overload formats and passes to the first. Empty, dashless or short
 * input and future dates give 0.
 */
package com.belvetec.healthmall.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeUtils {


    /**
     * 根据生日获取年龄
     *
     * @param birthTime 时间格式为：1992-09-03
     */
    public static int getAgeFromBirthTime(String birthTime) {
        if (StringUtils.isEmpty(birthTime) || birthTime.indexOf("-") == -1) {
            return 0;
        }
        // 先截取到字符串中的年、月、日
        String strs[] = birthTime.trim().split("-");
        if (strs == null) {
            return 0;
        }
        // Non-numeric parts are not caught: parseInt throws NumberFormatException, for example
        // when a time follows the day, as in "1992-09-03 10:00".
        if (strs.length < 3) return 0;
        int selectYear = Integer.parseInt(strs[0]);
        int selectMonth = Integer.parseInt(strs[1]);
        int selectDay = Integer.parseInt(strs[2]);
        // 得到当前时间的年、月、日
        Calendar cal = Calendar.getInstance();
        int yearMinus = cal.get(Calendar.YEAR);
        int monthMinus = cal.get(Calendar.MONTH) + 1;
        int dayMinus = cal.get(Calendar.DAY_OF_MONTH);

        yearMinus = yearMinus - selectYear;
        monthMinus = monthMinus - selectMonth;
        dayMinus = dayMinus - selectDay;

        // 年龄先初始为年份差减1,根据月份和天数判断生日已过则加1
        int age = yearMinus - 1;
        if (yearMinus < 0) {// 选了未来的年份
            age = 0;
        } else if (yearMinus == 0) {// 同年的，不满一岁，为0
            if (monthMinus < 0) {// 选了未来的月份
                age = 0;
            } else if (monthMinus == 0) {// 同月份的
                if (dayMinus < 0) {// 选了未来的日期
                    age = 0;
                } else if (dayMinus >= 0) {
                    age = 0;
                }
            } else if (monthMinus > 0) {
                age = 0;
            }
        } else if (yearMinus > 0) {
            if (monthMinus < 0) {

            } else if (monthMinus == 0) {// 同月份的，再根据日期计算年龄
                if (dayMinus < 0) {

                } else if (dayMinus >= 0) {
                    age = age + 1;
                }
            } else if (monthMinus > 0) {
                age = age + 1;
            }
        }

        return age;
    }

    public static int getAgeFromBirthTime(long secs) {
        // Converts seconds to milliseconds; the date is formatted in the device's default time
        // zone, so the derived day can differ between zones.
        long timestamp = secs * 1000;
        Date date = new Date(timestamp);
        String birthTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return getAgeFromBirthTime(birthTime);
    }
}
