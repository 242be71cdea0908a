/*
 * Click handler that hands the cleaner screen's scanned file lists to the results screen: it
 * copies all eight lists into static fields on the application class, starts the navigation
 * activity and closes the cleaner.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

import com.mirerel.whatsapptools.MyApplication;

class CleanerNavigateListener implements View.OnClickListener {
    final CleanerWAActivity this$0;

    CleanerNavigateListener(CleanerWAActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // The lists travel through shared static fields, not the intent, and are all set before
        // startActivity so they are in place when the next screen starts.
        MyApplication.imageFiles = this$0.imageFiles;
        MyApplication.videoFiles = this$0.videoFiles;
        MyApplication.audioFiles = this$0.audioFiles;
        MyApplication.documentFiles = this$0.documentFiles;
        MyApplication.gifFiles = this$0.gifFiles;
        MyApplication.savedFiles = this$0.savedFiles;
        MyApplication.statusFiles = this$0.statusFiles;
        MyApplication.voiceNoteFiles = this$0.voiceNoteFiles;
        Intent intent = new Intent(this$0, NavigationActivity.class);
        this$0.startActivity(intent);
        // finish takes the cleaner off the back stack, so Back from the navigation screen does not
        // return to it.
        this$0.finish();
    }
}
