/*
 * Drives the media cleaner end to end under Robolectric. Files of known sizes are written to
 * emulated external storage, and the cleaner screen scans them. The browser screen it opens is
 * then used to select, fold and delete entries. Assertions check both the files on disk and the
 * static group lists in NavigationActivity that the browser's lists show. Helpers find rows by
 * their text among attached list children, and idle the main looper after clicks so posted updates
 * land before checks.
 */
package com.mirerel.whatsapptools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.FileEntry;
import com.mirerel.whatsapptools.model.GroupItem;
import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    private File sentImage;
    private File otherSentImage;
    private File image;

    private static File make(String path, int size) throws IOException {
        // Parent folders are made first because the write needs them to exist.
        File file = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Before
    public void makeMedia() throws IOException {
        // Seven files of 7168 bytes in all: one image in the images folder, two in its Sent
        // subfolder, two audio files, one voice note inside a subfolder and one document.
        image = make("WhatsApp Images/IMG-1.jpg", 1024);
        sentImage = make("WhatsApp Images/Sent/IMG-2.jpg", 2048);
        otherSentImage = make("WhatsApp Images/Sent/IMG-3.jpg", 1024);
        make("WhatsApp Audio/AUD-1.mp3", 1024);
        make("WhatsApp Audio/AUD-2.mp3", 1024);
        make("WhatsApp Voice Notes/202601/PTT-1.opus", 512);
        make("WhatsApp Documents/DOC-1.pdf", 512);
    }

    /**
     * Start, then the browse button, as a user does; returns the browser on its images tab.
     */
    private static NavigationActivity scanAndBrowse() {
        CleanerWAActivity cleaner = Robolectric.buildActivity(CleanerWAActivity.class).setup().get();
        cleaner.findViewById(R.id.startButton).performClick();
        // 1024+2048+1024+1024+1024+512+512 = 7168 bytes, which formatSize turns into 7.00 KB.
        assertEquals("7 files found, 7.00 KB", ((TextView) cleaner.findViewById(R.id.scanResult)).getText().toString());
        cleaner.findViewById(R.id.navigateButton).performClick();
        // The cleaner closes itself after starting the browser, whose intent is then replayed to
        // build it.
        assertTrue(cleaner.isFinishing());
        NavigationActivity browser = Robolectric.buildActivity(NavigationActivity.class,
                shadowOf(cleaner).getNextStartedActivity()).setup().get();
        // Runs work the browser posted during setup before any row lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    /**
     * Looks only at child views currently attached to the list, so a collapsed or removed row
     * gives null; tests assert absence this way.
     */
    private static View row(NavigationActivity browser, int listId, int textId, String text) {
        RecyclerView list = browser.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static GroupItem group(java.util.List<GroupItem> groups, String title) {
        for (GroupItem group : groups) {
            if (group.title.equals(title)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Idling after the click lets any posted checkbox or list update settle before the next
     * assertion.
     */
    private static void check(View row, int checkBoxId) {
        row.findViewById(checkBoxId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the delete button and, when the dialog shows, one of its buttons.
     */
    private static Dialog delete(NavigationActivity browser, int buttonId, int choice) {
        // Clearing first makes getLatestDialog report only a dialog this click raised; null means
        // no dialog opened.
        ShadowDialog.reset();
        browser.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.findViewById(choice).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    @Test
    public void deletesTheSelectedFileAndKeepsTheOthers() {
        NavigationActivity browser = scanAndBrowse();
        // There is one group per folder: the images folder itself and its Sent subfolder.
        assertEquals(2, NavigationActivity.imageGroups.size());
        check(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg"), R.id.child_checkbox);
        delete(browser, R.id.imageDeleteButton, R.id.continue_button);

        assertFalse(sentImage.exists());
        assertTrue(otherSentImage.exists() && image.exists());
        assertNull(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg"));
        assertTrue(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-3.jpg") != null);
        // The Sent folder held 2048 + 1024 bytes, and only the 1024-byte file remains.
        assertEquals(1024, group(NavigationActivity.imageGroups, "Sent").totalSize);
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("1 files cleaned", ((TextView) toast.findViewById(R.id.tv_delete_count)).getText().toString());
        // 2048 bytes is 2.0 KB, printed with two decimals and no space.
        assertEquals("2.00KB", ((TextView) toast.findViewById(R.id.tv_deleted_size)).getText().toString());

        ((BottomNavigationBar) browser.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(browser, R.id.voiceRecyclerView, R.id.header_title, "202601") != null);
        assertTrue(row(browser, R.id.voiceRecyclerView, R.id.child_text_name, "PTT-1.opus") != null);
    }

    @Test
    public void groupCheckboxesFollowTheirFilesAndAnEmptiedTabSaysSo() {
        NavigationActivity browser = scanAndBrowse();
        // Checking a folder header selects every file in it, and the rows' boxes follow.
        check(row(browser, R.id.recyclerView, R.id.header_title, "Sent"), R.id.header_checkbox);
        for (FileEntry entry : group(NavigationActivity.imageGroups, "Sent").children) {
            assertTrue(entry.selected);
        }
        assertTrue(((CheckBox) row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-3.jpg").findViewById(R.id.child_checkbox)).isChecked());
        check(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-3.jpg"), R.id.child_checkbox);
        // Clearing one file clears the folder's own flag.
        assertFalse(group(NavigationActivity.imageGroups, "Sent").selected);
        check(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-1.jpg"), R.id.child_checkbox);
        // The top images folder has only one file, so checking it marks the whole folder selected.
        assertTrue(group(NavigationActivity.imageGroups, "WhatsApp Images").selected);

        ((BottomNavigationBar) browser.findViewById(R.id.bottomNavigationBar)).selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 2 is audio. Its one folder holds both audio files, so deleting them leaves no group;
        // the screen then shows its empty message and hides the button.
        check(row(browser, R.id.audioRecyclerView, R.id.header_title, "WhatsApp Audio"), R.id.header_checkbox);
        assertTrue(NavigationActivity.audioGroups.get(0).children.get(1).selected);
        delete(browser, R.id.audioDeleteButton, R.id.continue_button);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.no_audio_text).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.audioDeleteButton).getVisibility());
    }

    @Test
    public void tappingAFolderRowFoldsItAndKeepsItsChecks() {
        NavigationActivity browser = scanAndBrowse();
        check(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg"), R.id.child_checkbox);
        // Tapping the header row, not its checkbox, collapses the folder and detaches its file
        // rows.
        row(browser, R.id.recyclerView, R.id.header_title, "Sent").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg"));

        row(browser, R.id.recyclerView, R.id.header_title, "Sent").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selection lives in the model, so the checkbox comes back checked with the row.
        assertTrue(((CheckBox) row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg").findViewById(R.id.child_checkbox)).isChecked());
    }

    @Test
    public void nothingIsDeletedWithoutASelectionOrOnCancel() {
        NavigationActivity browser = scanAndBrowse();
        // With nothing selected no dialog opens, so delete returns null and a toast explains why;
        // the cancel id is never clicked.
        assertNull(delete(browser, R.id.imageDeleteButton, R.id.cancel_button));
        assertEquals("Select a file to delete", ShadowToast.getTextOfLatestToast());

        check(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg"), R.id.child_checkbox);
        // Cancel closes the dialog without touching the file or its row.
        assertFalse(delete(browser, R.id.imageDeleteButton, R.id.cancel_button).isShowing());
        assertTrue(sentImage.exists());
        assertTrue(row(browser, R.id.recyclerView, R.id.child_text_name, "IMG-2.jpg") != null);
    }

    @Test
    public void theNotificationSwitchKeepsItsStateOnReopen() {
        // The switch starts off here. A second instance of the screen must come up on, which shows
        // the state outlives the first instance.
        CleanerWAActivity cleaner = Robolectric.buildActivity(CleanerWAActivity.class).setup().get();
        Switch toggle = cleaner.findViewById(R.id.notificationSwitch);
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        CleanerWAActivity reopened = Robolectric.buildActivity(CleanerWAActivity.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.notificationSwitch)).isChecked());
    }
}
