/*
 * Binds GroupItem groups and their FileEntry children into an expandable RecyclerView, using the
 * header and child holders from the microphone package. The base ExpandableRecyclerAdapter
 * flattens the groups into rows. For each row it asks for a HeaderViewHolder or ChildViewHolder
 * inflated from list_header or list_child, then passes that holder its item through bindHeader or
 * bindChild.
 */
package com.mirerel.whatsapptools.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.media.microphone.ChildViewHolder;
import com.mirerel.whatsapptools.media.microphone.HeaderViewHolder;

import java.util.List;

public class GenericFileAdapter extends ExpandableRecyclerAdapter<GroupItem, FileEntry, HeaderViewHolder, ChildViewHolder> {

    private LayoutInflater inflater;
    /**
     * Kept from construction because bindChild takes a Context for every child row.
     */
    private Context context;

    public GenericFileAdapter(Context context, List<GroupItem> groups) {
        super(groups);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindParentViewHolder(HeaderViewHolder holder, int flatPosition,
                                        GroupItem group) {

        holder.bindHeader((GroupItem) group);
    }

    @Override

    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, int groupPosition,
                                       FileEntry child) {
        FileEntry fileItem = (FileEntry) child;


        // Each child row is bound with the adapter's stored context and its entry; headers get
        // only their GroupItem.
        holder.bindChild(context,fileItem);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateParentViewHolder(ViewGroup p, int viewType) {
        // Row views are inflated without being attached, since RecyclerView adds each holder's
        // view to the list itself.
        View view = inflater.inflate(R.layout.list_header, p, false);
        return new HeaderViewHolder(view);
    }

 }
