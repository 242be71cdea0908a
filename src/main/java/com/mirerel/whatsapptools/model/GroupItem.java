/*
 * Models one folder group in the expandable list: a title, a total byte size, a selection flag and
 * its file entries. The library reads the entries through getChildList, which returns the live
 * list, so entries added later show up.
 */
package com.mirerel.whatsapptools.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of one folder, shown as an expandable group.
 */
public class GroupItem implements Parent<FileEntry> {
    public String title;
    /**
     * This class does not compute the total; whoever adds children must also add their sizes here.
     */
    public long totalSize;
    public boolean selected;
    public List<FileEntry> children = new ArrayList<>();

    public GroupItem(String title) {
        this.title = title;
    }

    @Override
    public List<FileEntry> getChildList() {
        return children;
    }

    /**
     * Groups open expanded, because the headers have no control that expands them.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
