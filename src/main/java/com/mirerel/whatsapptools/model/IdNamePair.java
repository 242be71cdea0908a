/*
 * Pairs an int id with a string; only the name can be read back.
 */
package com.mirerel.whatsapptools.model;

public class IdNamePair {
    private int id;
    private String name;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
