/*
 * Expandable list adapter that shows GroupItem headers which open to FileEntry children, built on
 * the bignerdranch ExpandableRecyclerAdapter. The base class tracks which groups are expanded and
 * maps flat positions to groups and children. This subclass only inflates the list_header and
 * list_child rows and passes each bound group or child to its view holder, which fills in the row.
 */
package com.mirerel.whatsapptools.adapter.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.media.audio.ChildViewHolder;
import com.mirerel.whatsapptools.media.audio.HeaderViewHolder;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;

import java.util.List;

public class GroupedAdapter extends ExpandableRecyclerAdapter<GroupItem, FileEntry, HeaderViewHolder, ChildViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    public GroupedAdapter(Context context, List<GroupItem> groups) {
        // The group list goes to the base class, which holds the expansion state.
        super(groups);
        this.context = context;
        // Built once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HeaderViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new HeaderViewHolder(this.inflater.inflate(R.layout.list_header, parent, false));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(this.inflater.inflate(R.layout.list_child, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, int childIndex, FileEntry child) {
        // The child holder gets the adapter's context along with the entry.
        holder.bindChild(this.context, (FileEntry) child);
    }

    @Override
    public void onBindParentViewHolder(HeaderViewHolder holder, int flatPosition, GroupItem group) {
        holder.bindHeader((GroupItem) group);
    }
}
