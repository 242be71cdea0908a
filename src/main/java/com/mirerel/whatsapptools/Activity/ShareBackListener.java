/*
 * Click handler that runs the share activity's back handling, as if the system back key were
 * pressed.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class ShareBackListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareBackListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
