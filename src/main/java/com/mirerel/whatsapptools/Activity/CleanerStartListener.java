/*
 * Click handler that forwards a tap to the cleaner activity's onStartClicked, so the work stays in
 * the activity.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class CleanerStartListener implements View.OnClickListener {
    final CleanerWAActivity this$0;

    CleanerStartListener(CleanerWAActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.onStartClicked();
    }
}
