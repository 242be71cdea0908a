/*
 * Checks SizeFormatter.formatSize at and around each 1024 step, comparing the value within 1e-9
 * and the unit string.
 */
package com.mirerel.whatsapptools.util;

import static org.junit.Assert.assertEquals;

import com.mirerel.whatsapptools.model.SizeInfo;

import org.junit.Test;

public class SizeFormatterTest {

    private static void assertSize(long bytes, double value, String unit) {
        SizeInfo size = SizeFormatter.formatSize(bytes);
        assertEquals(value, size.value, 1e-9);
        assertEquals(unit, size.unit);
    }

    @Test
    public void stepsUpAUnitAtEach1024() {
        assertSize(0, 0, "B");
        assertSize(1023, 1023, "B");
        assertSize(1024, 1, "KB");
        assertSize(1536, 1.5, "KB");
        // 3L << 20 is 3 × 1,048,576 bytes, exactly 3 MB; the long literal keeps the larger shifts
        // from overflowing an int.
        assertSize(3L << 20, 3, "MB");
        assertSize(5L << 30, 5, "GB");
        // 2048 TB stays in TB, so TB is the largest unit and bigger counts are not scaled further.
        assertSize(2048L << 40, 2048, "TB");
    }
}
