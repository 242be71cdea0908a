package com.mirerel.whatsapptools.Activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.mirerel.whatsapptools.R;

class StepPageChangeListener implements ViewPager.OnPageChangeListener {
    final StepActivity activity;

    StepPageChangeListener(StepActivity stepActivity) {
        activity = stepActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // The dots update first, for every page including the last.
        activity.addBottomDots(i);
        // hide the skip button on the last page
        int visibility = View.GONE;
        // The last page shows the start label and hides skip. Other pages show next and skip.
        if (i == activity.layouts.length - 1) {
            activity.btnNext.setText(activity.getString(R.string.start));
        } else {
            activity.btnNext.setText(activity.getString(R.string.next));
            visibility = View.VISIBLE;
        }
        activity.btnSkip.setVisibility(visibility);
    }
}
