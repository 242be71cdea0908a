package com.mirerel.whatsapptools.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.a.b_2;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.media.ChildViewHolder;
import com.mirerel.whatsapptools.media.GroupViewHolder;

import java.util.List;

/**
 * Shows grouped files. Every group must be a GroupItem and every child a FileEntry, or the casts
 * below throw ClassCastException.
 */
public class ImageAdapter extends b_2<GroupViewHolder, ChildViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    public ImageAdapter(Context context, List<? extends b.b.a.a.a_2> groups) {
        super(groups);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void a(GroupViewHolder holder, int flatPosition,
                                        b.b.a.a.a_2 group) {

        holder.bind((GroupItem) group);
    }

    @Override

    public void a(ChildViewHolder holder, int flatPosition, int groupPosition,
                                       Object child) {
        FileEntry fileItem = (FileEntry) child;
        // The context comes from construction because the child binder takes it along with the
        // entry.
        holder.bind(context,fileItem);
    }

    @Override
    public ChildViewHolder c(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.list_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public GroupViewHolder d(ViewGroup p, int viewType) {
        View view = inflater.inflate(R.layout.list_header, p, false);
        return new GroupViewHolder(view);
    }
}
