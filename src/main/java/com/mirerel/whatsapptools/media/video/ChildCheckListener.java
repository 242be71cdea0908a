package com.mirerel.whatsapptools.media.video;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.ui.VideoFilesFragment;

/**
 * Listener cho CheckBox file con trong Video.
 * - Đánh dấu/bỏ đánh dấu file và cập nhật trạng thái nhóm nếu cần.
 */
class ChildCheckListener implements View.OnClickListener {
    /**
     * Both positions are read from the holder at click time.
     */
    final ChildViewHolder holder; // Holder chứa CheckBox

    // Constructor: lưu holder
    ChildCheckListener(ChildViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int groupPos, childPos;
        if (((CheckBox) view).isChecked()) {
            // CheckBox file được bật
            groupPos = holder.getParentAdapterPosition();
            childPos = holder.getChildAdapterPosition();
            NavigationActivity.videoGroups.get(groupPos).children.get(childPos).selected = true;
            // Kiểm tra xem tất cả file con có được chọn không
            boolean allChildrenSelected = true;
            // The scan does not stop early and covers every child in the list, not only visible
            // rows. For example, with 3 children and 2 already selected, checking the third sets
            // the group flag.
            for (int i = 0; i < NavigationActivity.videoGroups.get(groupPos).children.size(); i++) {
                if (!NavigationActivity.videoGroups.get(groupPos).children.get(i).selected) {
                    allChildrenSelected = false;
                }
            }
            // Nếu không chọn tất cả, thoát
            if (!allChildrenSelected) {
                // Returning here skips the refresh because the group flag is unchanged and the
                // tapped box already shows its state.
                return;
            }
            // Đánh dấu nhóm đã chọn toàn bộ nếu tất cả file con được chọn
            NavigationActivity.videoGroups.get(groupPos).selected = true;
        } else {
            // CheckBox file bị tắt
            groupPos = holder.getParentAdapterPosition();
            childPos = holder.getChildAdapterPosition();
            NavigationActivity.videoGroups.get(groupPos).children.get(childPos).selected = false;
            // Nếu nhóm không được đánh dấu toàn bộ, thoát
            if (!NavigationActivity.videoGroups.get(groupPos).selected) {
                // The group flag is true only while every child is selected, so a refresh is
                // needed only when it was set.
                return;
            }
            // Bỏ đánh dấu nhóm
            NavigationActivity.videoGroups.get(groupPos).selected = false;
        }
        // Cập nhật RecyclerView để hiển thị thay đổi
        VideoFilesFragment.adapter.notifyParentChanged(groupPos);
    }
}
