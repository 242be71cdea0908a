/*
 * Presents GroupItem groups with FileEntry children in an expandable RecyclerView, using the video
 * package's header and child holders. ExpandableRecyclerAdapter turns the group list into flat
 * rows. It calls onCreateParentViewHolder or onCreateChildViewHolder to inflate list_header or
 * list_child, then the matching bind method for that row's item.
 */
package com.mirerel.whatsapptools.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.media.video.ChildViewHolder;
import com.mirerel.whatsapptools.media.video.HeaderViewHolder;

import java.util.List;

public class VideoAdapter extends ExpandableRecyclerAdapter<GroupItem, FileEntry, HeaderViewHolder, ChildViewHolder> {

    private LayoutInflater inflater;
    /**
     * Stored so every child row is bound with the same Context that was passed to the constructor.
     */
    private Context context;

    public VideoAdapter(Context context, List<GroupItem> groups) {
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


        // Only child rows get the context; header rows are filled from their GroupItem through
        // bindHeader.
        holder.bindChild(context,fileItem);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateParentViewHolder(ViewGroup p, int viewType) {
        // The header layout is inflated against the list as parent but left unattached, so
        // RecyclerView can attach it.
        View view = inflater.inflate(R.layout.list_header, p, false);
        return new HeaderViewHolder(view);
    }

 }
