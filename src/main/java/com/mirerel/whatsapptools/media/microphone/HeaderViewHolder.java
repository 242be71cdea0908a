/*
 * Shows a voice-note group header with its title, total size, select-all checkbox and expand
 * arrow. The constructor finds the views and attaches a HeaderCheckListener for this holder.
 * bindHeader fills the views from a GroupItem, and onExpansionToggled updates the arrow when the
 * group is opened or closed between binds.
 */
package com.mirerel.whatsapptools.media.microphone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

public class HeaderViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder<GroupItem, FileEntry> {
    private TextView titleView;
    private ImageView expandToggle;
    private TextView sizeView;
    private CheckBox checkBox;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.header_title);
        expandToggle = itemView.findViewById(R.id.btn_expand_toggle);
        sizeView = itemView.findViewById(R.id.header_size);
        checkBox = itemView.findViewById(R.id.header_checkbox);
        checkBox.setOnClickListener(new HeaderCheckListener(this));
    }

    public void bindHeader(GroupItem groupItem) {
        titleView.setText(groupItem.title);
        SizeInfo sizeInfo = SizeFormatter.formatSize(groupItem.totalSize);
        // Uses the same two-decimal, default-locale format as the file rows, applied to the group
        // total.
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit);
        checkBox.setChecked(groupItem.selected);
        // The arrow is chosen from the expansion state at bind time, since the holder may be
        // reused for a group in either state.
        if (isExpanded()) {
            expandToggle.setImageResource(R.drawable.down_arrows);
        } else {
            expandToggle.setImageResource(R.drawable.up_arrows);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // Runs the library's own handling first, then swaps the arrow image.
        super.onExpansionToggled(expanded);
        if (expanded) {
            expandToggle.setImageResource(R.drawable.up_arrows);
        } else {
            expandToggle.setImageResource(R.drawable.down_arrows);
        }

    }
}
