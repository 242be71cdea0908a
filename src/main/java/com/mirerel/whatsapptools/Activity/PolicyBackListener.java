/*
 * Click listener that closes the terms screen as the system back button would.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class PolicyBackListener implements View.OnClickListener {
    final TOSActivity this$0;

    PolicyBackListener(TOSActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.onBackPressed();
    }
}
