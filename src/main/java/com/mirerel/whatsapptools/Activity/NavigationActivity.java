/*
 * Turns the scanned image, video, audio and voice note lists kept on MyApplication into folder
 * groups and shows one bottom-bar tab per type. The groups live in public static lists, so row
 * holders and their listeners reach them by adapter position without a reference to this activity.
 * Each onCreate replaces all four lists, which drops any selection flags set on the previous ones.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.mirerel.whatsapptools.MyApplication;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Browses the scanned files by type, one tab each, grouped by folder.
 */
public class NavigationActivity extends AppCompatActivity {
    /**
     * Row holders index this list by parent adapter position, so its order must match what the
     * adapter shows.
     */
    public static ArrayList<GroupItem> imageGroups = new ArrayList<>();
    public static ArrayList<GroupItem> videoGroups = new ArrayList<>();
    public static ArrayList<GroupItem> audioGroups = new ArrayList<>();
    public static ArrayList<GroupItem> voiceNoteGroups = new ArrayList<>();
    FragmentTransaction fragmentTransaction;

    /**
     * One group per folder, in the order the folders first appear, titled with the folder's name.
     */
    private static ArrayList<GroupItem> groupByFolder(ArrayList<File> files) {
        // Groups are keyed by the full folder path, so two folders that share a name stay apart,
        // while the title uses only the name; the LinkedHashMap keeps first-seen order. For
        // example, /a/x.jpg (10 bytes), /b/y.jpg (20) and /a/z.jpg (5) give [a: x, z, 15 bytes]
        // then [b: y, 20 bytes].
        LinkedHashMap<String, GroupItem> groups = new LinkedHashMap<>();
        for (File file : files) {
            File folder = file.getParentFile();
            GroupItem group = groups.get(folder.getPath());
            if (group == null) {
                group = new GroupItem(folder.getName());
                groups.put(folder.getPath(), group);
            }
            FileEntry entry = new FileEntry(file);
            group.children.add(entry);
            // totalSize sums each entry's size as read when the entry was made, so it does not
            // follow later changes to the files.
            group.totalSize += entry.size;
        }
        return new ArrayList<>(groups.values());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        imageGroups = groupByFolder(MyApplication.imageFiles);
        videoGroups = groupByFolder(MyApplication.videoFiles);
        audioGroups = groupByFolder(MyApplication.audioFiles);
        voiceNoteGroups = groupByFolder(MyApplication.voiceNoteFiles);
        // This listener instance is kept so the first tab can be shown by calling it directly
        // below.
        NavigationTabListener tabListener = new NavigationTabListener(this);
        ((BottomNavigationBar) findViewById(R.id.bottomNavigationBar))
                .addItem(new BottomNavigationItem(android.R.drawable.ic_menu_gallery, "Images"))
                .addItem(new BottomNavigationItem(R.drawable.video, "Videos"))
                .addItem(new BottomNavigationItem(R.drawable.earphones, "Audio"))
                .addItem(new BottomNavigationItem(R.drawable.microphone, "Voice notes"))
                .setTabSelectedListener(tabListener)
                .initialise();
        // initialise() selects the first tab without calling the listener.
        tabListener.onTabSelected(0);
    }
}
