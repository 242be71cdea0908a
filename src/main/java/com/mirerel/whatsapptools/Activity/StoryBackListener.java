/*
 * Click listener that leaves the story downloader screen as the system back button would.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class StoryBackListener implements View.OnClickListener {
    final StoryDownloaderActivity this$0;

    StoryBackListener(StoryDownloaderActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.onBackPressed();
    }
}
