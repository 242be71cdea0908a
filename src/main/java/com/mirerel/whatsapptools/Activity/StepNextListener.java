/*
 * Moves the intro pager on by one page, or ends the intro once no page is left.
 */
package com.mirerel.whatsapptools.Activity;

import android.view.View;

class StepNextListener implements View.OnClickListener {
    final StepActivity activity;

    StepNextListener(StepActivity stepActivity) {
        activity = stepActivity;
    }

    @Override
    public void onClick(View view) {
        int nextPage = activity.getPageOffset(1);
        // An offset at or beyond the layout count, such as 3 with three layouts, finishes the
        // intro.
        if (nextPage < activity.layouts.length) {
            activity.viewPager.setCurrentItem(nextPage);
        } else {
            activity.finishIntro();
        }
    }
}
