/*
 * Binds the header row of one image folder: its title, total size, selection checkbox and expand
 * icon. Checkbox clicks go to HeaderCheckListener, which uses this holder's parent position to
 * find the group in NavigationActivity.imageGroups. The icon is set from the expansion state both
 * when the row is bound and whenever expansion toggles.
 */
package com.mirerel.whatsapptools.media;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

/**
 * Header of one image folder. Its checkbox selects or clears the group and all of its files in
 * imageGroups.
 */
public class GroupViewHolder extends ParentViewHolder<GroupItem, FileEntry> {
    private TextView titleView;
    private ImageView expandToggle;
    private TextView sizeView;
    private CheckBox checkBox;

    public GroupViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.header_title);
        expandToggle = itemView.findViewById(R.id.btn_expand_toggle);
        sizeView = itemView.findViewById(R.id.header_size);
        checkBox = itemView.findViewById(R.id.header_checkbox);
        checkBox.setOnClickListener(new HeaderCheckListener(this));
    }

    public void bind(GroupItem groupItem) {
        titleView.setText(groupItem.title);
        // totalSize is the sum made when the group was built, so it does not change as files are
        // selected.
        SizeInfo sizeInfo = SizeFormatter.formatSize(groupItem.totalSize);
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit);
        // Setting the checkbox from the model on every bind stops a recycled header from showing
        // another group's state.
        checkBox.setChecked(groupItem.selected);
        expandToggle.setImageResource(isExpanded() ? R.drawable.down_arrows : R.drawable.up_arrows);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // The super call keeps the library's own expansion handling; this override only adds the
        // icon change.
        super.onExpansionToggled(expanded);
        expandToggle.setImageResource(expanded ? R.drawable.up_arrows : R.drawable.down_arrows);
    }
}
