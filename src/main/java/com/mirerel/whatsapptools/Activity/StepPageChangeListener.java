package com.mirerel.whatsapptools.Activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;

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
        Button skipButton;
        // hide the skip button on the last page
        int visibility = 8;
        // 8 is View.GONE and 0 is View.VISIBLE. The last page shows the start label and hides
        // skip. Other pages show next and skip.
        if (i == activity.layouts.length - 1) {
            activity.btnNext.setText(activity.getString(R.string.start));
            skipButton = activity.btnSkip;
        } else {
            activity.btnNext.setText(activity.getString(R.string.next));
            skipButton = activity.btnSkip;
            visibility = 0;
        }
        skipButton.setVisibility(visibility);
    }
}
