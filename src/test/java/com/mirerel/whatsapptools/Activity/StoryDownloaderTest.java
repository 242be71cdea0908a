/*
 * Robolectric tests that put files in the emulated WhatsApp status folder, start
 * StoryDownloaderActivity and check what its RecyclerView shows. Each test writes its files before
 * building the activity, because the counts are checked right after setup. download() walks every
 * row, presses one kind of card's button, then looks in Downloads for the single copy of that
 * type. The tests cover listing and copying an image and a video, one visible card per row, and
 * the message and back button for an empty folder.
 */
package com.mirerel.whatsapptools.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirerel.whatsapptools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StoryDownloaderTest {

    /**
     * mkdirs returns false when the folder already exists, and that result is ignored, so every
     * call gives the same folder whether or not it was made before.
     */
    private static File statuses() {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        return folder;
    }

    /**
     * Presses the download button of the row that shows the file on the given card, and returns
     * the copy that appeared in Downloads.
     */
    private static File download(RecyclerView list, int card, int button, String extension) {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Each row is scrolled to and the main looper idled so its view holder is bound; without
        // this, findViewHolderForAdapterPosition can return null for a row not laid out yet.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Only rows whose given card is visible are clicked, so passing the image card and
            // then the video card copies the files of one type per call.
            if (row.findViewById(card).getVisibility() == View.VISIBLE) {
                row.findViewById(button).performClick();
            }
        }
        // This reads only the latest toast, so it proves that at least the last click reported a
        // save.
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast());
        // The extension filter leaves out copies from an earlier call of another type; exactly one
        // match means one file of this type was saved.
        File[] copies = downloads.listFiles((dir, name) -> name.endsWith(extension));
        assertEquals(1, copies.length);
        // The name must be six lowercase letters then the extension, e.g. "qwerty.jpg"; the
        // backslash escapes the extension's dot in the pattern.
        assertTrue(copies[0].getName().matches("[a-z]{6}\\" + extension));
        return copies[0];
    }

    @Test
    public void listsTheStatusesAndDownloadsACopy() throws Exception {
        byte[] image = {1, 2, 3, 4, 5};
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(new File(statuses(), "a.jpg").toPath(), image);
        Files.write(new File(statuses(), "b.mp4").toPath(), video);
        // c.txt is neither an image nor a video, so only 2 of the 3 files are expected in the list
        // below.
        Files.write(new File(statuses(), "c.txt").toPath(), image);

        StoryDownloaderActivity story = Robolectric.buildActivity(StoryDownloaderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = story.findViewById(R.id.recyclerViewMedia);
        assertEquals(View.GONE, story.findViewById(R.id.message).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        // Images are copied first; the video call then filters by .mp4, so the .jpg copy already
        // in Downloads does not break its count of one.
        File imageCopy = download(list, R.id.cardViewImageMedia, R.id.buttonImageDownload, ".jpg");
        assertArrayEquals(image, Files.readAllBytes(imageCopy.toPath()));
        File videoCopy = download(list, R.id.cardViewVideoMedia, R.id.buttonVideoDownload, ".mp4");
        assertArrayEquals(video, Files.readAllBytes(videoCopy.toPath()));
    }

    @Test
    public void recycledRowsShowTheCardOfTheirOwnFile() throws Exception {
        // Even i gives .mp4 and odd i .jpg, e.g. 0.mp4, 1.jpg, so 6 of the 12 files are images.
        for (int i = 0; i < 12; i++) {
            Files.write(new File(statuses(), i + (i % 2 == 0 ? ".mp4" : ".jpg")).toPath(), new byte[]{1});
        }
        StoryDownloaderActivity story = Robolectric.buildActivity(StoryDownloaderActivity.class).setup().get();
        RecyclerView list = story.findViewById(R.id.recyclerViewMedia);
        int images = 0;
        for (int i = 0; i < 12; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            boolean image = row.findViewById(R.id.cardViewImageMedia).getVisibility() == View.VISIBLE;
            // Exactly one of the two cards must be visible in each row; both visible or neither
            // fails.
            assertTrue(image != (row.findViewById(R.id.cardViewVideoMedia).getVisibility() == View.VISIBLE));
            images += image ? 1 : 0;
        }
        assertEquals(6, images);
    }

    @Test
    public void anEmptyFolderShowsTheMessageAndBackCloses() {
        // Creates the folder but writes nothing into it, so the list has no items.
        statuses();
        StoryDownloaderActivity story = Robolectric.buildActivity(StoryDownloaderActivity.class).setup().get();
        assertEquals(View.VISIBLE, story.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, story.findViewById(R.id.recyclerViewMedia).getVisibility());
        story.findViewById(R.id.back).performClick();
        assertTrue(story.isFinishing());
    }
}
