/*
 * Lists the voice-note folders in NavigationActivity.voiceNoteGroups through a grouped adapter
 * built on that same list object, and removes chosen files from disk and from that list.
 * deleteSelected reports the freed bytes and the file count in a custom toast. Once no folders
 * remain, the empty message replaces the delete button.
 */
package com.mirerel.whatsapptools.ui;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.adapter.other.GenericFileAdapter;
import com.mirerel.whatsapptools.model.GroupItem;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

import java.io.File;

/**
 * Deletes selected voice notes from the shared NavigationActivity.voiceNoteGroups, keeping the
 * static adapter in step by index.
 */
public class VoiceNotesFragment extends android.support.v4.app.Fragment {

    /**
     * Bound in onCreateView; updateEmptyState uses both, so it must not run before the view
     * exists.
     */
    private TextView emptyText;
    private FloatingActionButton deleteButton;
    /**
     * Public and static: each onCreateView replaces it, and deleteSelected notifies whichever
     * instance was built last.
     */
    public static GenericFileAdapter adapter;

    private void showCleanedToast(long size, int count) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_toast_layout, null);
        Toast toast = new Toast(getActivity());
        toast.setView(view);
        // formatSize picks the unit. The value is printed with two decimals and no space before
        // the unit, so 2048 bytes shows as 2.00KB.
        SizeInfo sizeInfo = SizeFormatter.formatSize(size);
        ((TextView) view.findViewById(R.id.tv_delete_count)).setText(count + " files cleaned");
        ((TextView) view.findViewById(R.id.tv_deleted_size)).setText(String.format("%.2f", sizeInfo.value) + sizeInfo.unit);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    private void updateEmptyState() {
        // Only hides the button and shows the message, not the reverse.
        if (NavigationActivity.voiceNoteGroups.isEmpty()) {
            deleteButton.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first selected file. Returns false when there are no groups or every group is
     * empty.
     */
    final boolean hasSelectedItems() {
        for (GroupItem group : NavigationActivity.voiceNoteGroups) {
            for (int j = 0; j < group.children.size(); j++) {
                if (group.children.get(j).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A file whose delete fails stays listed and selected, and is left out of the totals.
     */
    final void deleteSelected() {
        long totalDeletedSize = 0;
        int deletedCount = 0;
        for (int i = 0; i < NavigationActivity.voiceNoteGroups.size(); i++) {
            GroupItem group = NavigationActivity.voiceNoteGroups.get(i);
            for (int j = 0; j < group.children.size(); j++) {
                if (!group.children.get(j).selected) {
                    continue;
                }
                File file = group.children.get(j).file;
                // read before deleting, since a deleted file reports 0
                long fileSize = file.length();
                if (file.delete()) {
                    // Keeps the folder total in step with the files still listed; a 3072-byte
                    // folder drops to 1024 after a 2048-byte file goes.
                    group.totalSize -= fileSize;
                    totalDeletedSize += fileSize;
                    deletedCount++;
                    // The list shrinks before the adapter is notified at (i, j). Stepping j back
                    // revisits the index the next child slid into, so two selected neighbours are
                    // both handled.
                    group.children.remove(j);
                    adapter.notifyChildRemoved(i, j);
                    j--;
                }
            }
        }
        // This second pass runs after all child removals, so the group indices notified above stay
        // valid. Emptied folders are dropped and the others have their header rows rebound.
        for (int i = 0; i < NavigationActivity.voiceNoteGroups.size(); i++) {
            if (NavigationActivity.voiceNoteGroups.get(i).children.isEmpty()) {
                NavigationActivity.voiceNoteGroups.remove(i);
                adapter.notifyParentRemoved(i);
                // Step back so the group that moved into index i is checked too.
                i--;
            } else {
                adapter.notifyParentChanged(i);
            }
        }
        // Runs even when nothing was deleted, which shows 0 files and 0.00B.
        showCleanedToast(totalDeletedSize, deletedCount);
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_notes, container, false);
        ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Voice Notes");
        emptyText = view.findViewById(R.id.no_voice_text);
        deleteButton = view.findViewById(R.id.voiceDeleteButton);
        RecyclerView recyclerView = view.findViewById(R.id.voiceRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the shared list itself, so removals made by deleteSelected show once
        // they are notified.
        adapter = new GenericFileAdapter(getActivity(), NavigationActivity.voiceNoteGroups);
        recyclerView.setAdapter(adapter);
        deleteButton.setOnClickListener(new FilesDeleteClickListener(this));
        updateEmptyState();
        return view;
    }
}
