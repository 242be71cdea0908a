/*
 * Shows one voice-note file row: its name, formatted size, selection state and a preview loaded by
 * Glide. The constructor looks up the row's views once and attaches a ChildCheckListener bound to
 * this holder. bindChild fills the views from a FileEntry each time the row is bound to a
 * position.
 */
package com.mirerel.whatsapptools.media.microphone;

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

public class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder<FileEntry>{
    private TextView nameView;
    private LinearLayout clickLayout;
    private TextView sizeView;
    private ImageView thumbnailView;
    private CheckBox checkBox;
    public ChildViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.child_text_name);
        clickLayout = itemView.findViewById(R.id.child_click_layout);
        sizeView = itemView.findViewById(R.id.child_text_size);
        thumbnailView = itemView.findViewById(R.id.imageView);
        checkBox = itemView.findViewById(R.id.child_checkbox);
        // There is one listener per holder, and it reads positions only when clicked, so it stays
        // correct after the holder is rebound to another file.
        checkBox.setOnClickListener(new ChildCheckListener(this));
    }
    public void bindChild(Context context, FileEntry fileEntry) {
        nameView.setText(fileEntry.file.getName());
        SizeInfo sizeInfo = SizeFormatter.formatSize(fileEntry.file.length());
        // Two decimals in the default locale: a value of 1.5 shows as 1.50 followed by the unit.
        sizeView.setText(String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit);
        checkBox.setChecked(fileEntry.selected);
        RequestBuilder<Drawable> request = Glide.with(context).load(fileEntry.file);
        // The microphone drawable shows until Glide has loaded the file.
        request.apply(new RequestOptions().placeholder(R.drawable.microphone));
        request.into(thumbnailView);
    }
}
