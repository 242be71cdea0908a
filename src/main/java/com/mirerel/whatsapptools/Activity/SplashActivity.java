/*
 * Splash screen that shows its layout, then one second later starts another activity and finishes
 * itself. The launch is posted to a Handler on the main thread as a MainLaunchRunnable, and the
 * static launch helper gives that runnable a way in.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.mirerel.whatsapptools.R;

public class SplashActivity extends AppCompatActivity {

    // Lets the delayed launch runnable reach the private launcher.
    static void launch(SplashActivity activity, Class<?> cls) {
        activity.launchActivity(cls);
    }

    private void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        // finish keeps the splash screen off the back stack.
        finish();
    }

    private void scheduleLaunch() {
        // The delay is in milliseconds, so 1000 is one second.
        new Handler().postDelayed(new MainLaunchRunnable(this), 1000);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        scheduleLaunch();
    }
}
