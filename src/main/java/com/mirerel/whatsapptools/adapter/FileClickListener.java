/*
 * Download-button listener bound to one file. A click runs SaveMediaRunnable directly on the
 * calling thread, which copies this file into the downloads folder.
 */
package com.mirerel.whatsapptools.adapter;

import android.view.View;

import java.io.File;

class FileClickListener implements View.OnClickListener {
    final MediaAdapter adapter;
    final File file;

    FileClickListener(MediaAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        new SaveMediaRunnable(this).run();
    }
}
