/*
 * Scans seven fixed folders under external storage's WhatsApp/Media directory into one list per
 * media type, then shows how many files and bytes were found. The lists are instance fields that
 * onStartClicked fills, so each tap of the start button rescans from scratch. onCreate wires the
 * start and navigate buttons, restores the notification switch from a stored preference and loads
 * an interstitial ad.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.SizeInfo;
import com.mirerel.whatsapptools.util.PrefsHelper;
import com.mirerel.whatsapptools.util.SizeFormatter;
import com.rey.material.widget.Switch;

import java.io.File;
import java.util.ArrayList;

/**
 * Scans the messaging app's media folders and hands the files to NavigationActivity.
 */
public class CleanerWAActivity extends AppCompatActivity {
    ArrayList<File> imageFiles = new ArrayList<>();
    ArrayList<File> videoFiles = new ArrayList<>();
    ArrayList<File> audioFiles = new ArrayList<>();
    ArrayList<File> voiceNoteFiles = new ArrayList<>();
    ArrayList<File> documentFiles = new ArrayList<>();
    ArrayList<File> gifFiles = new ArrayList<>();
    ArrayList<File> savedFiles = new ArrayList<>();
    ArrayList<File> statusFiles = new ArrayList<>();
    InterstitialAd interstitialAd;
    private TextView scanResult;

    /**
     * Adds every file under the directory, subfolders included. A missing directory adds nothing.
     */
    private static long listFiles(File directory, ArrayList<File> into) {
        // The recursion returns the byte total of the whole subtree but appends only plain files,
        // never directories, to into. For example, a folder holding files of 100 and 200 bytes and
        // a subfolder with one 50-byte file adds three files and returns 350.
        long size = 0;
        File[] files = directory.listFiles();
        // listFiles() gives null when the path is missing or is not a directory, so that case
        // returns 0 and leaves into untouched.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += listFiles(file, into);
                } else {
                    into.add(file);
                    size += file.length();
                }
            }
        }
        return size;
    }

    final void onStartClicked() {
        File media = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media");
        // folders and lists are parallel arrays: index i of one names the folder whose files go
        // into index i of the other, so both must keep the same length and order.
        String[] folders = {"WhatsApp Images", "WhatsApp Video", "WhatsApp Audio", "WhatsApp Voice Notes", "WhatsApp Documents", "WhatsApp Animated Gifs", ".Statuses"};
        ArrayList<File>[] lists = new ArrayList[]{imageFiles, videoFiles, audioFiles, voiceNoteFiles, documentFiles, gifFiles, statusFiles};
        long totalSize = 0;
        int count = 0;
        for (int i = 0; i < folders.length; i++) {
            // Clearing first keeps a repeated scan from adding the same files twice.
            lists[i].clear();
            totalSize += listFiles(new File(media, folders[i]), lists[i]);
            // Because every list was emptied before its scan, count ends as the number of files
            // found in this scan alone.
            count += lists[i].size();
        }
        SizeInfo sizeInfo = SizeFormatter.formatSize(totalSize);
        // The total is printed to two decimals next to the unit that SizeFormatter picked for it.
        scanResult.setText(count + " files found, " + String.format("%.2f", sizeInfo.value) + " " + sizeInfo.unit);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner);
        this.scanResult = (TextView) findViewById(R.id.scanResult);
        findViewById(R.id.startButton).setOnClickListener(new CleanerStartListener(this));
        findViewById(R.id.navigateButton).setOnClickListener(new CleanerNavigateListener(this));
        Switch notificationSwitch = (Switch) findViewById(R.id.notificationSwitch);
        // The switch takes the stored preference, with false passed as the fallback. It is set
        // before its listener is attached, so restoring it fires no change event.
        notificationSwitch.setCheckedImmediately(PrefsHelper.getBooleanPref("com.richlabs.statussavercleaner.user_notification_pref", false));
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new CleanerAdListener(this));
    }
}
