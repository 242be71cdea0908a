/*
 * Copies the clicked file into the downloads folder under a random name and keeps its extension.
 * It builds a six-letter name, then tests the file's path against a fixed list of video and image
 * suffixes. A matching test calls MediaAdapter.copyFile and shows the success toast. A file whose
 * suffix is not listed is neither copied nor toasted, and matching is case-sensitive, so IMG.JPG
 * is skipped. Any exception while naming or copying is logged and shown with the error toast
 * instead.
 */
package com.mirerel.whatsapptools.adapter;

import android.util.Log;
import android.widget.Toast;

import com.mirerel.whatsapptools.R;

import java.io.File;
import java.util.Random;

class SaveMediaRunnable implements Runnable {
    /**
     * Gives access to the file to save and, through its adapter, to the activity used for the
     * toasts.
     */
    final FileClickListener click;

    SaveMediaRunnable(FileClickListener clickListener) {
        this.click = clickListener;
    }

    @Override
    public void run() {
        // Only the 26 lowercase letters are used, so there are 26^6 = 308,915,776 possible names.
        final String ALLOWED_CHARACTERS = "abcdefghijklmnopqrstuvwxyz";
        try {
            // The copy is saved under a random six-letter name
            StringBuilder random = new StringBuilder();
            char[] text = ALLOWED_CHARACTERS.toCharArray();
            Random rnd = new Random();
            for (int d = 0; d < 6; d++) {
                // nextInt(26) returns an index from 0 to 25 with equal chance. Index 2, for
                // example, appends 'c'.
                random.append(text[rnd.nextInt(text.length)]);
            }
            String mainText = random.toString();
            Log.d("Hello", "onClick:  " + MediaAdapter.downloadPath);
            // The tests are separate ifs, not else-ifs, but no listed suffix ends another, so at
            // most one copy runs. For /x/clip.mp4 and the name qwerty, the copy goes to
            // downloadPath followed by qwerty.mp4.
            if (this.click.file.getAbsolutePath().endsWith(".mp4")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".mp4"));
                // The toast is reached only after copyFile returns. If copyFile throws, the catch
                // shows the error toast instead.
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".3gp")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".3gp"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".flv")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".flv"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".mov")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".mov"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".mpeg")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".mpeg"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".m4v")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".m4v"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            // Image suffixes start here and are copied the same way as the video suffixes.
            if (this.click.file.getAbsolutePath().endsWith(".png")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".png"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".jpg")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".jpg"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".ico")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".ico"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
            if (this.click.file.getAbsolutePath().endsWith(".gif")) {
                MediaAdapter.copyFile(this.click.file, new File(MediaAdapter.downloadPath + mainText + ".gif"));
                Toast.makeText(this.click.adapter.activity, R.string.save_successful_message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catching Exception covers the IOException from copyFile and any runtime failure, so
            // a failed save ends in the error toast rather than escaping the click handler.
            e.printStackTrace();
            Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
            Toast.makeText(this.click.adapter.activity, R.string.save_error_message, Toast.LENGTH_SHORT).show();
        }
    }
}
