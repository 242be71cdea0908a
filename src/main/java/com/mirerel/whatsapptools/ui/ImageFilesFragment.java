/*
 * Lists the image groups in NavigationActivity.imageGroups and deletes the selected entries.
 * onCreateView builds an ImageAdapter over that shared list, stores it in the static adapter
 * field, and wires the delete button to ImageDeleteClickListener; its dialog checks hasSelected
 * and on confirm calls deleteSelected. deleteSelected edits the shared list in place and notifies
 * the static adapter, so the view must have been created first. Entries whose file is already
 * missing are removed as well, and the run ends with a summary toast and the empty-state check.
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
import com.mirerel.whatsapptools.adapter.image.ImageAdapter;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.SizeFormatter;

import java.io.File;

public class ImageFilesFragment extends android.support.v4.app.Fragment   {

    private TextView emptyText ;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    FloatingActionButton deleteButton;
    /**
     * Static, set in each onCreateView; deleteSelected reports every child and group removal to
     * it.
     */
    public static ImageAdapter adapter;


    private void showCleanedToast(long size, int count){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_toast_layout,null);
        Toast toast = new Toast(getActivity());
        toast.setView(view);
        TextView sizeView = (TextView)view.findViewById(R.id.tv_deleted_size);
        TextView countView = (TextView)view.findViewById(R.id.tv_delete_count);
        SizeInfo sizeInfo = SizeFormatter.formatSize(size);
        countView.setText(count + " files cleaned");
        // The size is printed with two decimals and the unit from SizeFormatter appended directly;
        // the default locale decides the decimal separator.
        sizeView.setText(String.format("%.2f",sizeInfo.value)+ sizeInfo.unit);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Switches only one way: once imageGroups is empty, the delete button is hidden and the empty
     * text shown, and nothing here reverses that.
     */
    private void updateEmptyState(){
        if (NavigationActivity.imageGroups.isEmpty()){
            deleteButton.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first selected child across all groups; with no groups or no selection it
     * returns false, which makes the click listener show a toast instead of the dialog.
     */
    final boolean hasSelected() {
        for (int i = 0; i <NavigationActivity.imageGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.imageGroups.get(i).children.size(); j++){
                if (NavigationActivity.imageGroups.get(i).children.get(j).selected){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first pass handles a selected entry in one of two ways. If its file exists, the entry is
     * removed only when delete() succeeds; if not, it is removed anyway using its stored size. The
     * second pass then removes groups left with no children and refreshes the rest.
     */
    final void deleteSelected() {
        long totalDeletedSize = 0;
        int deletedCount = 0;
        // Example: group 0 holds [A selected and missing, B selected, C]. A is removed by the else
        // branch at j=0 and j steps back. B is then checked at 0 and deleted, and C is kept.
        for (int i = 0; i <NavigationActivity.imageGroups.size(); i++){
            for (int j = 0; j < NavigationActivity.imageGroups.get(i).children.size(); j++){
                if (NavigationActivity.imageGroups.get(i).children.get(j).selected){
                    // If delete() fails on a file that exists, the entry stays in place, still
                    // selected and left out of the count and size.
                    if (NavigationActivity.imageGroups.get(i).children.get(j).file.exists()){

                        File file = NavigationActivity.imageGroups.get(i).children.get(j).file;
                        // Taken before delete() because File.length() reports 0 once the file is
                        // gone.
                        long fileSize = file.length();
                        if (file.delete()){
                            NavigationActivity.imageGroups.get(i).totalSize = NavigationActivity.imageGroups.get(i).totalSize - fileSize;
                            totalDeletedSize += fileSize;
                            deletedCount++;
                            NavigationActivity.imageGroups.get(i).children.remove(j);
                            // The list is changed before the notification, which uses the index
                            // the child held.
                            adapter.notifyChildRemoved(i,j);
                            // the next entry moved into index j
                            j--;
                        }
                    } else {
                        // already gone from storage: drop the entry using its recorded size
                        long fileSize = NavigationActivity.imageGroups.get(i).children.get(j).size;
                        // Totals and count drop just as in the delete branch, so these entries are
                        // counted as cleaned in the toast.
                        NavigationActivity.imageGroups.get(i).totalSize = NavigationActivity.imageGroups.get(i).totalSize - fileSize;
                        totalDeletedSize += fileSize;
                        deletedCount++;
                        NavigationActivity.imageGroups.get(i).children.remove(j);
                        adapter.notifyChildRemoved(i,j);
                        // Same step back as in the delete branch, so the entry that slides into
                        // index j is not skipped.
                        j--;
                    }
                }
            }
        }
        // Runs only after all children are handled, so group indexes stay fixed during the first
        // pass. Each emptied group is removed and i stepped back; each surviving group is notified
        // as changed so its header is rebound.
        for (int i = 0; i < NavigationActivity.imageGroups.size(); i++){
            if (NavigationActivity.imageGroups.get(i).children.isEmpty()){
                NavigationActivity.imageGroups.remove(i);
                adapter.notifyParentRemoved(i);
                i--;
            } else {
                adapter.notifyParentChanged(i);
            }
        }
        // Shown after every run, reporting 0 files if nothing could be removed.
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
        View view = inflater.inflate(R.layout.fragment_image_files_, container, false);
        // A host that is not an AppCompatActivity, or has no action bar, throws here; the
        // exception is printed and view setup continues.
        try{
            ((android.support.v7.app.AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Image Messages");
        }catch (Exception e){e.printStackTrace();}

        emptyText = view.findViewById(R.id.no_image_text);
        recyclerView = view.findViewById(R.id.recyclerView);
        deleteButton = view.findViewById(R.id.imageDeleteButton);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A fresh adapter over the shared imageGroups list replaces the static one each time the
        // view is created.
        adapter = new ImageAdapter(getActivity(), NavigationActivity.imageGroups);
        recyclerView.setAdapter(adapter);
        deleteButton.setOnClickListener(new ImageDeleteClickListener(this));
        // Checked at creation so an empty list starts with the empty text visible and no delete
        // button.
        updateEmptyState();
        return view;
    }



}
