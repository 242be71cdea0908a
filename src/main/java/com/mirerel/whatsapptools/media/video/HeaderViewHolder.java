package com.mirerel.whatsapptools.media.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

/**
 * ViewHolder cho tiêu đề nhóm Video trong RecyclerView.
 * - Hiển thị tiêu đề nhóm, tổng kích thước.
 * - Quản lý CheckBox chọn toàn bộ nhóm.
 */
public class HeaderViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder<GroupItem, FileEntry> {
    private TextView titleView; // TextView hiển thị tiêu đề nhóm
    private ImageView expandToggle; // ImageView hiển thị icon mở/thu gọn
    private TextView sizeView; // TextView hiển thị kích thước nhóm
    private CheckBox checkBox; // CheckBox chọn toàn bộ nhóm

    // Constructor: ánh xạ view và thiết lập listener
    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.header_title);
        expandToggle = itemView.findViewById(R.id.btn_expand_toggle);
        sizeView = itemView.findViewById(R.id.header_size);
        checkBox = itemView.findViewById(R.id.header_checkbox);
        // One listener is set per holder and kept across rebinds. Because it is a click listener,
        // setChecked() in bindHeader does not write back into videoGroups.
        checkBox.setOnClickListener(new HeaderCheckListener(this));
    }

    // Liên kết dữ liệu GroupItem với giao diện
    public void bindHeader(GroupItem groupItem) {
        titleView.setText(groupItem.title); // Tiêu đề nhóm
        SizeInfo sizeInfo = SizeFormatter.formatSize(groupItem.totalSize); // Định dạng kích thước
        // %.2f rounds to two decimals and uses the default locale's separator. For example, a
        // value of 3.456 shows as 3.46 followed by the unit.
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit); // Hiển thị kích thước
        // This is set on every bind because a reused holder may still show another group's state.
        checkBox.setChecked(groupItem.selected); // Trạng thái chọn toàn bộ
        if (isExpanded()) { // Nhóm đang mở
            expandToggle.setImageResource(R.drawable.down_arrows); // Icon thu gọn
        } else { // Nhóm đang thu gọn
            expandToggle.setImageResource(R.drawable.up_arrows); // Icon mở rộng
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // The base method runs first, then the icon follows the passed flag.
        super.onExpansionToggled(expanded);
        if (expanded) {
            expandToggle.setImageResource(R.drawable.up_arrows); // Icon mở rộng
        } else {
            expandToggle.setImageResource(R.drawable.down_arrows); // Icon thu gọn
        }
    }
}
