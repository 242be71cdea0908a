/*
 * A size number paired with its unit label, as formatSize returns.
 */
package com.mirerel.whatsapptools.model;

public class SizeInfo {
    public double value;
    public String unit;

    public SizeInfo(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
