package com.mirerel.whatsapptools.media.audio;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.ui.AudioFilesFragment;

/**
 * Listener cho CheckBox file con trong Audio.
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
            NavigationActivity.audioGroups.get(groupPos).children.get(childPos).selected = true;
            // Kiểm tra xem tất cả file con có được chọn không
            boolean allChildrenSelected = true;
            // The scan does not stop early and covers every child in the list, not only visible
            // rows. For example, with 3 children and 2 already selected, checking the third sets
            // the group flag.
            for (int i = 0; i < NavigationActivity.audioGroups.get(groupPos).children.size(); i++) {
                if (!NavigationActivity.audioGroups.get(groupPos).children.get(i).selected) {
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
            NavigationActivity.audioGroups.get(groupPos).selected = true;
        } else {
            // CheckBox file bị tắt
            groupPos = holder.getParentAdapterPosition();
            childPos = holder.getChildAdapterPosition();
            NavigationActivity.audioGroups.get(groupPos).children.get(childPos).selected = false;
            // Nếu nhóm không được đánh dấu toàn bộ, thoát
            if (!NavigationActivity.audioGroups.get(groupPos).selected) {
                // The group flag is true only while every child is selected, so a refresh is
                // needed only when it was set.
                return;
            }
            // Bỏ đánh dấu nhóm
            NavigationActivity.audioGroups.get(groupPos).selected = false;
        }
        // Cập nhật RecyclerView để hiển thị thay đổi
        AudioFilesFragment.adapter.notifyParentChanged(groupPos);
    }
}
