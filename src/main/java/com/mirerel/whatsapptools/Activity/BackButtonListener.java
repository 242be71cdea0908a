/*
 * Click listener that makes a view act like the back key by calling the activity's onBackPressed.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final RepeatActivity activity;

    BackButtonListener(RepeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
