/*
 * Click handler on the no-number message screen that opens the saved numbers list, leaving the
 * message screen underneath on the back stack.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

class SavedNumbersOpenListener implements View.OnClickListener {
    final NoNumberMessageActivity this$0;

    SavedNumbersOpenListener(NoNumberMessageActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.startActivity(new Intent(this$0, SavedNumbersActivity.class));
    }
}
