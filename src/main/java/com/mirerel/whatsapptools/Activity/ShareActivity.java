/*
 * Shows the repeated text received from RepeatActivity, with buttons to copy it, share it or go
 * back, plus a banner and an interstitial ad. The two intent extras are stored as id-name pairs in
 * idNames, which the copy and share actions read. share() builds a plain-text send intent and
 * wraps it in a chooser.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.IdNamePair;

import java.util.ArrayList;

/**
 * Shows the repeated text, with copy and share.
 */
public class ShareActivity extends AppCompatActivity {
    /**
     * Entry 0 is the typed text and entry 1 the repeated result.
     */
    ArrayList<IdNamePair> idNames = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // getStringExtra returns null for an absent key, so a missing extra is stored as a null
        // name and the result view shows as empty.
        this.idNames.add(new IdNamePair(0, getIntent().getStringExtra("text")));
        this.idNames.add(new IdNamePair(1, getIntent().getStringExtra("result")));
        ((TextView) findViewById(R.id.resultText)).setText(this.idNames.get(1).getName());
        findViewById(R.id.copyButton).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareActionListener(this));
        findViewById(R.id.back).setOnClickListener(new ShareBackListener(this));
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ShareAdListener(this, adView));
        // The interstitial is not kept in a field; its listener receives the instance.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ShareInterstitialListener(this, interstitialAd));
    }

    /**
     * Sends the result as plain text through the system's share chooser.
     */
    final void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.idNames.get(1).getName());
        // Wrapping the intent in a chooser makes the user pick an app each time instead of going
        // to a remembered default.
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
