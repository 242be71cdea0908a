/*
 * Shows the video groups from NavigationActivity.videoGroups and deletes the selected entries.
 * onCreateView creates a VideoAdapter over that shared list, keeps it in the static adapter field,
 * and gives the delete button a VideoDeleteClickListener, whose dialog calls hasSelected and then
 * deleteSelected. deleteSelected removes entries from the shared list and notifies the static
 * adapter position by position, so it relies on onCreateView having run. It finishes with a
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
import com.mirerel.whatsapptools.adapter.video.VideoAdapter;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

import java.io.File;

public class VideoFilesFragment extends android.support.v4.app.Fragment  {

    private TextView emptyText ;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    FloatingActionButton deleteButton;
    /**
     * Static and replaced on each onCreateView; deleteSelected notifies it of each removal and
     * change.
     */
    public static VideoAdapter adapter;


    private void showCleanedToast(long size, int count){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_toast_layout,null);
        Toast toast = new Toast(getActivity());
        toast.setView(view);
        TextView sizeView = (TextView)view.findViewById(R.id.tv_deleted_size);
        TextView countView = (TextView)view.findViewById(R.id.tv_delete_count);
        SizeInfo sizeInfo = SizeFormatter.formatSize(size);
        countView.setText(count + " files cleaned");
        // The formatted value has two decimals in the default locale, and the unit follows with no
        // space.
        sizeView.setText(String.format("%.2f",sizeInfo.value)+ sizeInfo.unit);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    /**
     * Only turns the empty state on: when no video groups remain, the delete button disappears and
     * the empty text appears.
     */
    private void updateEmptyState(){
        if (NavigationActivity.videoGroups.isEmpty()){
            deleteButton.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true as soon as any child in any group is selected; an empty list or no selection
     * gives false.
     */
    final boolean hasSelected() {
        for (int i = 0; i <NavigationActivity.videoGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.videoGroups.get(i).children.size(); j++){
                if (NavigationActivity.videoGroups.get(i).children.get(j).selected){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first pass removes each selected entry whose file delete() succeeds, subtracting the
     * file's length from its group's totalSize and the running totals. Entries whose delete fails
     * remain selected and uncounted. The second pass removes groups left empty and notifies the
     * rest as changed.
     */
    final void deleteSelected() {
        long totalDeletedSize = 0;
        int deletedCount = 0;
        // Example: group 0 holds [A, B selected, C selected]. B is removed at j=1 and j returns to
        // 1, so C is checked there and removed, leaving [A].
        for (int i = 0; i <NavigationActivity.videoGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.videoGroups.get(i).children.size(); j++){
                if (NavigationActivity.videoGroups.get(i).children.get(j).selected){
                    File file = NavigationActivity.videoGroups.get(i).children.get(j).file;
                    // Length must be read first, since File.length() gives 0 for a deleted file.
                    long fileSize = file.length();
                    if (file.delete()){
                        NavigationActivity.videoGroups.get(i).totalSize = NavigationActivity.videoGroups.get(i).totalSize - fileSize;
                        totalDeletedSize += fileSize;
                        deletedCount++;
                        NavigationActivity.videoGroups.get(i).children.remove(j);
                        // Notified after the removal, using the index the child occupied before
                        // it.
                        adapter.notifyChildRemoved(i,j);
                        // the next entry moved into index j
                        j--;
                    }
                }
            }
        }
        // Done after the child pass so group positions stay fixed while children are removed.
        // Emptied groups are removed with i stepped back, so the next group, shifted into index i,
        // is still visited.
        for (int i = 0; i < NavigationActivity.videoGroups.size(); i++){
            if (NavigationActivity.videoGroups.get(i).children.isEmpty()){
                NavigationActivity.videoGroups.remove(i);
                adapter.notifyParentRemoved(i);
                i--;
            } else {
                adapter.notifyParentChanged(i);
            }
        }
        // The toast appears even when every delete failed, reporting 0 files.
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
        View view = inflater.inflate(R.layout.fragment_video_files, container, false);
        // Failure to reach the support action bar is printed and ignored, so the view is still
        // built.
        try{
            ((android.support.v7.app.AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Video Messages");
        }catch (Exception e){e.printStackTrace();}

        emptyText = view.findViewById(R.id.no_video_text);
        recyclerView = view.findViewById(R.id.VideoRecyclerView);
        deleteButton = view.findViewById(R.id.videoDeleteButton);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Each created view gets a new adapter over the shared videoGroups list, replacing the
        // static reference.
        adapter = new VideoAdapter(getActivity(), NavigationActivity.videoGroups);
        recyclerView.setAdapter(adapter);
        deleteButton.setOnClickListener(new VideoDeleteClickListener(this));
        // Checked at creation so an already empty list shows the empty text immediately.
        updateEmptyState();
        return view;
    }


}
