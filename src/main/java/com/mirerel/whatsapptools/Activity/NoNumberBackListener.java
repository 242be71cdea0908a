/*
 * Click handler that makes the on-screen back button of the no-number message screen act like the
 * system Back key.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class NoNumberBackListener implements View.OnClickListener {
    final NoNumberMessageActivity this$0;

    NoNumberBackListener(NoNumberMessageActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.onBackPressed();
    }
}
