package com.mirerel.whatsapptools.media.audio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

/**
 * ViewHolder cho các mục file Audio trong RecyclerView.
 * - Hiển thị tên file, kích thước, và thumbnail.
 * - Quản lý CheckBox chọn file.
 */
public class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder<FileEntry> {
    private TextView nameView; // TextView hiển thị tên file
    private LinearLayout clickLayout; // Layout cho sự kiện click
    private TextView sizeView; // TextView hiển thị kích thước file
    private ImageView thumbnailView; // ImageView hiển thị thumbnail
    private CheckBox checkBox; // CheckBox chọn file

    // Constructor: ánh xạ view và thiết lập listener
    public ChildViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.child_text_name);
        clickLayout = itemView.findViewById(R.id.child_click_layout);
        sizeView = itemView.findViewById(R.id.child_text_size);
        thumbnailView = itemView.findViewById(R.id.imageView);
        checkBox = itemView.findViewById(R.id.child_checkbox);
        // This is a click listener, not a checked-change one, so setChecked() during binding
        // leaves the model alone.
        checkBox.setOnClickListener(new ChildCheckListener(this));
    }

    // Liên kết dữ liệu FileEntry với giao diện
    public void bindChild(Context context, FileEntry fileEntry) {
        nameView.setText(fileEntry.file.getName()); // Tên file
        SizeInfo sizeInfo = SizeFormatter.formatSize(fileEntry.file.length()); // Định dạng kích thước
        // This uses the same two-decimal format as the group header. For example, 12.5 shows as
        // 12.50 plus the unit.
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit); // Hiển thị kích thước
        // This is reset on every bind because a reused holder may still show the previous file's
        // state.
        checkBox.setChecked(fileEntry.selected); // Trạng thái chọn

        // Tải thumbnail
        RequestBuilder<Drawable> request = Glide.with(context).load(fileEntry.file);
        // Each media type passes its own drawable here: earphones for audio, with video and
        // microphone in the sibling holders.
        request.apply(new RequestOptions().placeholder(R.drawable.earphones));
        request.into(thumbnailView);
    }
}
