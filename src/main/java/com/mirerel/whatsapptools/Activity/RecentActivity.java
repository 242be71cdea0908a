/*
 * Lays out its screen and loads a banner and an interstitial ad; the screen has no other logic.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mirerel.whatsapptools.R;

/**
 * A screen with the banner and interstitial that the Recent ad listeners serve.
 */
public class RecentActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The banner's listener is given the AdView itself so it can act on that view.
        adView.setAdListener(new RecentBannerAdListener(this, adView));
        // The interstitial is not kept in a field; its listener receives the instance so it can
        // work with the ad once it loads.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new RecentInterstitialAdListener(this, interstitialAd));
    }
}
