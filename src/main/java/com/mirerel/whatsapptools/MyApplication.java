/*
 * Runs once at process start. It initializes the Mobile Ads SDK with the app id from resources,
 * keeps the application context in a static field, and configures PrefsHelper with the package
 * name as the preferences name. The static file lists start empty and are shared by all code in
 * the process.
 */
package com.mirerel.whatsapptools;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.mirerel.whatsapptools.util.PrefsHelper;

import java.io.File;
import java.util.ArrayList;

public class MyApplication extends Application {

    public static ArrayList<File> imageFiles = new ArrayList<>();
    public static ArrayList<File> videoFiles = new ArrayList<>();
    public static ArrayList<File> audioFiles = new ArrayList<>();
    public static ArrayList<File> documentFiles = new ArrayList<>();
    public static ArrayList<File> gifFiles = new ArrayList<>();
    public static ArrayList<File> savedFiles = new ArrayList<>();
    public static ArrayList<File> statusFiles = new ArrayList<>();
    public static ArrayList<File> voiceNoteFiles = new ArrayList<>();

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // The application context lives as long as the process, so holding it statically keeps no
        // activity alive.
        appContext = getApplicationContext();

        // The builder calls run in this order, with build() last.
        PrefsHelper.Builder builder = new PrefsHelper.Builder();

        builder.setContext(this);
        builder.setMode(Context.MODE_PRIVATE);
        builder.setPrefsName(getPackageName());
        builder.setUseDefaultSharedPreference(true);
        builder.build();
    }
}
