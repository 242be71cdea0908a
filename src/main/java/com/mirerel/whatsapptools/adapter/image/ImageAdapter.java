/*
 * Feeds a list of GroupItem groups, each holding FileEntry children, to an expandable
 * RecyclerView. The base ExpandableRecyclerAdapter maps groups and children to flat positions. It
 * calls the create methods to inflate list_header or list_child rows into GroupViewHolder or
 * ChildViewHolder, then the bind methods to fill each row for its item. The context given to the
 * constructor is kept for child binding.
 */
package com.mirerel.whatsapptools.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.media.ChildViewHolder;
import com.mirerel.whatsapptools.media.GroupViewHolder;

import java.util.List;

public class ImageAdapter extends ExpandableRecyclerAdapter<GroupItem, FileEntry, GroupViewHolder, ChildViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;

    public ImageAdapter(Context context, List<GroupItem> groups) {
        super(groups);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindParentViewHolder(GroupViewHolder holder, int flatPosition,
                                        GroupItem group) {

        holder.bind((GroupItem) group);
    }

    @Override

    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, int groupPosition,
                                       FileEntry child) {
        FileEntry fileItem = (FileEntry) child;
        // Child rows receive the stored context along with the entry, while group rows are bound
        // from the GroupItem alone.
        holder.bind(context,fileItem);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // attaching it, since RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.list_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public GroupViewHolder onCreateParentViewHolder(ViewGroup p, int viewType) {
        View view = inflater.inflate(R.layout.list_header, p, false);
        return new GroupViewHolder(view);
    }
}
