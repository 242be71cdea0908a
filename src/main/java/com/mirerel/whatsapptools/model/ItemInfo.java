/*
 * Immutable holder for one saved number row. Its database id is what the swipe handler passes when
 * deleting the row.
 */
package com.mirerel.whatsapptools.model;

/**
 * A saved number: the label is the phone number and the value its country calling code.
 */
public class ItemInfo {
    private int id;
    private String label;
    private String value;

    public ItemInfo(int id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
