/*
 * Click handler on the main screen that opens the cleaner activity with a plain intent: no extras,
 * no transition, and the main screen stays underneath.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

class CleanerOpenListener implements View.OnClickListener {
    final MainActivity this$0;

    CleanerOpenListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this$0, CleanerWAActivity.class);
        this$0.startActivity(intent);
    }
}
