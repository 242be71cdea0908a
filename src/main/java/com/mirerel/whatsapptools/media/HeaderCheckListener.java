/*
 * Uses the header holder to find its group by parent adapter position, then copies the checkbox's
 * new state to the group and to every file in it.
 */
package com.mirerel.whatsapptools.media;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.ui.ImageFilesFragment;

/**
 * Checkbox of an image folder's header: selects or clears the group and all of its files in
 * imageGroups.
 */
class HeaderCheckListener implements View.OnClickListener {
    final GroupViewHolder holder;

    HeaderCheckListener(GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int groupPos = holder.getParentAdapterPosition();
        GroupItem group = NavigationActivity.imageGroups.get(groupPos);
        group.selected = ((CheckBox) view).isChecked();
        for (FileEntry entry : group.children) {
            entry.selected = group.selected;
        }
        // Rebinding all of the group's child rows, from 0 to its size, redraws their checkboxes.
        // For example, checking a group of 4 sets 4 entries and refreshes rows 0 to 3.
        ImageFilesFragment.adapter.notifyChildRangeChanged(groupPos, 0, group.children.size());
    }
}
