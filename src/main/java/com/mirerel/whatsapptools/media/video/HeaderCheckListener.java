package com.mirerel.whatsapptools.media.video;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.ui.VideoFilesFragment;

/**
 * Listener cho CheckBox tiêu đề nhóm trong Video.
 * - Đánh dấu/bỏ đánh dấu toàn bộ file con trong nhóm.
 */
class HeaderCheckListener implements View.OnClickListener {
    /**
     * The group index is read from the holder on each click, not fixed when this listener is
     * built.
     */
    final HeaderViewHolder holder; // Holder chứa CheckBox

    // Constructor: lưu holder
    HeaderCheckListener(HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition;
        // isChecked() already reports the state after the click, so that is the value written to
        // the model.
        if (((CheckBox) view).isChecked()) {
            // CheckBox nhóm được bật: đánh dấu tất cả file con
            adapterPosition = holder.getParentAdapterPosition();
            NavigationActivity.videoGroups.get(adapterPosition).selected = true;
            // The group flag and every child flag end up equal. With no children, only the group
            // flag changes.
            for (int i = 0; i < NavigationActivity.videoGroups.get(adapterPosition).children.size(); i++) {
                NavigationActivity.videoGroups.get(adapterPosition).children.get(i).selected = true;
            }
        } else {
            // CheckBox nhóm bị tắt: bỏ đánh dấu tất cả file con
            adapterPosition = holder.getParentAdapterPosition();
            NavigationActivity.videoGroups.get(adapterPosition).selected = false;
            for (int i = 0; i < NavigationActivity.videoGroups.get(adapterPosition).children.size(); i++) {
                NavigationActivity.videoGroups.get(adapterPosition).children.get(i).selected = false;
            }
        }
        // Cập nhật RecyclerView để hiển thị thay đổi
        VideoFilesFragment.adapter.notifyChildRangeChanged(adapterPosition, 0, NavigationActivity.videoGroups.get(adapterPosition).children.size());
    }
}
