/*
 * Turns a byte count into a value and a unit, scaled by powers of 1024.
 */
package com.mirerel.whatsapptools.util;

import com.mirerel.whatsapptools.model.SizeInfo;

public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Divides by 1024 until the value is below 1024 or the largest unit is reached. For example,
     * 1536 gives 1.5 KB.
     */
    public static SizeInfo formatSize(long bytes) {
        double value = bytes;
        int unit = 0;
        // Stops at TB, so larger counts stay above 1024 TB; negative counts stay in B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new SizeInfo(value, UNITS[unit]);
    }
}
