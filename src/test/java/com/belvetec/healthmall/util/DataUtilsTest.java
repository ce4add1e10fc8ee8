/*
 * Tests that getConstellation reads a date with a one-digit month and day; 3月5日 falls in Pisces.
 */
package com.belvetec.healthmall.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataUtilsTest {

    @Test
    public void constellationReadsADateWithOneDigitMonthAndDay() {
        assertEquals("双鱼座", DataUtils.getConstellation("1990年3月5日"));
    }
}
