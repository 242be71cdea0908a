/*
 * Click handler that ends the intro steps by calling the step activity's finishIntro method.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class StepFinishListener implements View.OnClickListener {
    final StepActivity activity;

    StepFinishListener(StepActivity stepActivity) {
        activity = stepActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finishIntro();
    }
}
