/*
 * Click handler that passes the press straight to the share activity's share method, with no
 * checks of its own.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class ShareActionListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareActionListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        activity.share();
    }
}
