/*
 * Tests AgeUtils.getAgeFromBirthTime on birth dates built from today's date, so the cases hold on
 * whatever day the tests run.
 */
package com.belvetec.healthmall.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;

public class AgeUtilsTest {

    /**
     * Formats today moved back by years and then by dayShift days as yyyy-MM-dd; for example,
     * yearsAgo(30, -1) is thirty years and one day before today.
     */
    private static String yearsAgo(int years, int dayShift) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -years);
        cal.add(Calendar.DAY_OF_MONTH, dayShift);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    @Test
    public void ageCountsTheFullYearsSinceTheBirth() {
        // 30 years and a day ago is 30, a day short of 30 years is 29, a day ago is 0
        assertEquals(30, AgeUtils.getAgeFromBirthTime(yearsAgo(30, -1)));
        assertEquals(29, AgeUtils.getAgeFromBirthTime(yearsAgo(30, 1)));
        assertEquals(0, AgeUtils.getAgeFromBirthTime(yearsAgo(0, -1)));
        // yearsAgo(-1, 0) is a year ahead, so a future birth date gives 0, as do the empty and
        // year-only strings below.
        assertEquals(0, AgeUtils.getAgeFromBirthTime(yearsAgo(-1, 0)));
        assertEquals(0, AgeUtils.getAgeFromBirthTime(""));
        assertEquals(0, AgeUtils.getAgeFromBirthTime("1990"));
    }
}
