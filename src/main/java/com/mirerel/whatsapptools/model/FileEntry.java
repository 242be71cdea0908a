/*
 * Holds one scanned file together with its byte length and a selection flag that the cleaner's
 * checkboxes set.
 */
package com.mirerel.whatsapptools.model;

import java.io.File;

/**
 * One file in a cleaner group. size is read once, when the entry is made.
 */
public class FileEntry {
    public File file;
    public long size;
    public boolean selected;

    public FileEntry(File file) {
        this.file = file;
        this.size = file.length();
    }
}
