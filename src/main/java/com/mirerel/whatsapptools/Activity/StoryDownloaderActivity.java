/*
 * Screen that lists the media files in a fixed statuses folder on external storage in a vertical
 * RecyclerView, or shows a message when the folder has none. onCreate also loads a banner ad and
 * an interstitial, sets up the back button, and scans the folder once through listMediaFiles.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.adapter.MediaAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class StoryDownloaderActivity extends AppCompatActivity {
    private LinearLayoutManager layoutManager;
    private ArrayList<File> mediaFiles;
    private TextView message;
    private RecyclerView recyclerView;

    /**
     * Collects the .jpg, .gif and .mp4 files directly inside mediaDirectory into a new list.
     * Subfolders are not searched, and the suffix match is case-sensitive, so "a.JPG" is left out.
     * If the folder is missing or unreadable, listFiles returns null and the result is an empty
     * list.
     */
    private ArrayList <File> listMediaFiles(File mediaDirectory) {
        // Empties the current field list; the caller then replaces the field with the list
        // returned here.
        this.mediaFiles.clear();
        ArrayList <File> mediaList = new ArrayList();
        File[] files = mediaDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && !mediaList.contains(file)) {
                    mediaList.add(file);
                }
            }
        }
        return mediaList;
    }

    public void onBackPressed() {
        // Runs any shared-element return transition before the default Back handling.
        supportFinishAfterTransition();
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_downloader);
        AdView adview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        adview.setAdListener(new StoryAdListener(this, adview));
        // StoryInterstitialAdListener receives this same instance, so it acts on the ad loaded
        // here.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        mInterstitialAd.setAdListener(new StoryInterstitialAdListener(this, mInterstitialAd));
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.stories_menu));
        ImageView buttonReturn = (ImageView) findViewById(R.id.back);
        buttonReturn.setOnClickListener(new StoryBackListener(this));
        this.message = (TextView) findViewById(R.id.message);
        buttonReturn.setOnClickListener(new StoryViewClickListener(this));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewMedia);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(new CenterScrollListener());
        this.mediaFiles = new ArrayList();
        // getExternalStorageDirectory gives the root of shared storage; reading it needs storage
        // permission.
        this.mediaFiles = listMediaFiles(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses"));
        if (this.mediaFiles != null) {
            if (this.mediaFiles.size() > 0) {
                // The list shows when files exist, otherwise the message shows.
                this.message.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                this.recyclerView.setAdapter(new MediaAdapter(this.mediaFiles, this));
                return;
            }
            // Empty folder: the message is shown and the list is hidden.
            this.message.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }
}
