/*
 * Binds one image file row (name, formatted size, checkbox, and a thumbnail loaded through Glide)
 * and keeps the selection flags in NavigationActivity.imageGroups in step with its checkbox. A
 * click updates the entry at this row's parent and child adapter positions and recomputes whether
 * the whole group is selected. It asks ImageFilesFragment's adapter to redraw the header only when
 * that changes. HeaderCheckListener does the reverse, from group to files.
 */
package com.mirerel.whatsapptools.media;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.ui.ImageFilesFragment;
import com.mirerel.whatsapptools.util.SizeFormatter;

/**
 * Row for one image file. Its checkbox selects the file in imageGroups, and the group too once
 * every file of the group is selected.
 */
public class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder<FileEntry> implements View.OnClickListener {
    private TextView nameView;
    private TextView sizeView;
    private ImageView thumbnailView;
    private CheckBox checkBox;

    public ChildViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.child_text_name);
        sizeView = itemView.findViewById(R.id.child_text_size);
        thumbnailView = itemView.findViewById(R.id.imageView);
        checkBox = itemView.findViewById(R.id.child_checkbox);
        checkBox.setOnClickListener(this);
    }

    public void bind(Context context, FileEntry fileEntry) {
        nameView.setText(fileEntry.file.getName());
        // The size shown is read from the file now, not taken from the entry's size recorded at
        // scan time.
        SizeInfo sizeInfo = SizeFormatter.formatSize(fileEntry.file.length());
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit);
        // The checkbox follows the model flag so a recycled row never keeps the check mark of its
        // previous file.
        checkBox.setChecked(fileEntry.selected);
        Glide.with(context).load(fileEntry.file).into(thumbnailView);
    }

    @Override
    public void onClick(View view) {
        int groupPos = getParentAdapterPosition();
        GroupItem group = NavigationActivity.imageGroups.get(groupPos);
        // The checkbox has already toggled when its click listener runs, so isChecked() gives the
        // new state.
        group.children.get(getChildAdapterPosition()).selected = checkBox.isChecked();
        boolean allSelected = true;
        for (FileEntry entry : group.children) {
            // This ANDs the flags over all entries: one unselected file leaves the group
            // unselected, and an empty group counts as selected. For example, with two of three
            // files selected, checking the third makes allSelected true.
            allSelected &= entry.selected;
        }
        // Redrawing the header only when the flag changes avoids rebinding it on every click.
        if (group.selected != allSelected) {
            group.selected = allSelected;
            ImageFilesFragment.adapter.notifyParentChanged(groupPos);
        }
    }
}
