/*
 * Opens the main screen from the splash activity, then finishes the splash so it leaves the back
 * stack.
 */
package com.mirerel.whatsapptools.Activity;

class MainLaunchRunnable implements Runnable {
    final SplashActivity activity;

    MainLaunchRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity.launch(activity, MainActivity.class);
        activity.finish();
    }
}
