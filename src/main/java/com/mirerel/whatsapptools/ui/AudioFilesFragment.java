/*
 * Shows the audio groups held in NavigationActivity.audioGroups in a RecyclerView and deletes the
 * selected entries. onCreateView wires the list to a GroupedAdapter over that shared list and
 * hooks the delete button to AudioDeleteClickListener. That listener's dialog calls hasSelected
 * first and deleteSelected on confirm. deleteSelected edits the shared list in place and notifies
 * the static adapter index by index, so onCreateView must have run before it; it ends with a
 * summary toast and the empty-state check.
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
import com.mirerel.whatsapptools.adapter.expandable.GroupedAdapter;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

import java.io.File;

public class AudioFilesFragment extends android.support.v4.app.Fragment  {

    private TextView emptyText ;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    FloatingActionButton deleteButton;
    /**
     * Static, holding the adapter from the latest onCreateView; deleteSelected sends all its
     * change notifications through it.
     */
    public static GroupedAdapter adapter;


    private void showCleanedToast(long size, int count){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_toast_layout,null);
        Toast toast = new Toast(getActivity());
        toast.setView(view);
        TextView sizeView = (TextView)view.findViewById(R.id.tv_deleted_size);
        TextView countView = (TextView)view.findViewById(R.id.tv_delete_count);
        // SizeFormatter splits the byte count into a value and a unit. The value is printed with
        // two decimals and the unit appended with no space; String.format uses the default locale,
        // so the decimal separator may be a comma.
        SizeInfo sizeInfo = SizeFormatter.formatSize(size);
        countView.setText(count + " files cleaned");
        sizeView.setText(String.format("%.2f",sizeInfo.value)+ sizeInfo.unit);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Only moves into the empty state: with no groups left, the delete button is hidden and the
     * empty text shown; nothing here shows them again.
     */
    private void updateEmptyState(){
        if (NavigationActivity.audioGroups.isEmpty()){
            deleteButton.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns on the first selected child found in any group, so an empty list or no selection at
     * all yields false; AudioDeleteClickListener uses this to choose between the dialog and a
     * toast.
     */
    final boolean hasSelected() {
        for (int i = 0; i <NavigationActivity.audioGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.audioGroups.get(i).children.size(); j++){
                if (NavigationActivity.audioGroups.get(i).children.get(j).selected){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Makes two passes over the shared list: the first deletes selected files and removes their
     * entries, the second drops groups left empty. A selected entry whose delete() fails stays in
     * its group, still selected, and is left out of the size and count.
     */
    final void deleteSelected() {
        long totalDeletedSize = 0;
        int deletedCount = 0;
        // Example: group 0 holds [A selected, B selected, C]. A is removed at j=0 and j steps back
        // to -1, which the loop raises to 0. B is then checked at index 0 and removed, and C, now
        // at 0, is kept.
        for (int i = 0; i <NavigationActivity.audioGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.audioGroups.get(i).children.size(); j++){
                if (NavigationActivity.audioGroups.get(i).children.get(j).selected){
                    File file = NavigationActivity.audioGroups.get(i).children.get(j).file;
                    // Read before delete() because File.length() returns 0 for a file that no
                    // longer exists.
                    long fileSize = file.length();
                    if (file.delete()){
                        NavigationActivity.audioGroups.get(i).totalSize = NavigationActivity.audioGroups.get(i).totalSize - fileSize;
                        totalDeletedSize += fileSize;
                        deletedCount++;
                        NavigationActivity.audioGroups.get(i).children.remove(j);
                        // The entry leaves the list first, and the notification carries the index
                        // it held, keeping the adapter's flat positions in step.
                        adapter.notifyChildRemoved(i,j);
                        // the next entry moved into index j
                        j--;
                    }
                }
            }
        }
        // Runs after every child removal, so group indexes do not shift during the first pass. An
        // emptied group is removed and i is stepped back: for groups [X empty, Y], X is removed
        // and Y is then checked at index 0.
        for (int i = 0; i < NavigationActivity.audioGroups.size(); i++){
            if (NavigationActivity.audioGroups.get(i).children.isEmpty()){
                NavigationActivity.audioGroups.remove(i);
                adapter.notifyParentRemoved(i);
                i--;
            } else {
                // Each remaining group is notified as changed, whether or not it lost children, so
                // its header row is rebound.
                adapter.notifyParentChanged(i);
            }
        }
        // If every delete failed, the toast still appears and reports 0 files.
        showCleanedToast(totalDeletedSize,deletedCount);
        updateEmptyState();
    }



    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_files, container, false);
        // The cast or getSupportActionBar() can fail when the host is not an AppCompatActivity or
        // has no action bar; the exception is printed and setup continues with the current title.
        try{
            ((android.support.v7.app.AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Audio Messages");
        }catch (Exception e){e.printStackTrace();}
        emptyText = view.findViewById(R.id.no_audio_text);
        recyclerView = view.findViewById(R.id.audioRecyclerView);
        deleteButton = view.findViewById(R.id.audioDeleteButton);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter over the shared audioGroups list is made for each view and replaces the
        // static one used by deleteSelected.
        adapter = new GroupedAdapter(getActivity(), NavigationActivity.audioGroups);
        recyclerView.setAdapter(adapter);
        deleteButton.setOnClickListener(new AudioDeleteClickListener(this));
        // Run here so a list that is already empty shows the empty text, with no delete button,
        // from the start.
        updateEmptyState();
        return view;
    }



}
