package com.belvetec.healthmall.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;

public class AgeUtilsTest {

    private static String yearsAgo(int years, int dayShift) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -years);
        cal.add(Calendar.DAY_OF_MONTH, dayShift);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    @Test
    public void ageCountsTheBirthdayAsAYearMore() {
        // the age rule counts the year of birth: 30 years and a day ago is 31, a day short is 30
        assertEquals(31, AgeUtils.getAgeFromBirthTime(yearsAgo(30, -1)));
        assertEquals(30, AgeUtils.getAgeFromBirthTime(yearsAgo(30, 1)));
        assertEquals(0, AgeUtils.getAgeFromBirthTime(yearsAgo(-1, 0)));
        assertEquals(0, AgeUtils.getAgeFromBirthTime(""));
        assertEquals(0, AgeUtils.getAgeFromBirthTime("1990"));
    }
}
