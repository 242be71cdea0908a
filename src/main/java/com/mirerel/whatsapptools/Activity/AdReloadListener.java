/*
 * Keeps a banner ad trying to load. When a load fails, or when c is called, it builds a fresh
 * default AdRequest and loads it into the same AdView again. Every other callback here has an
 * empty body.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class AdReloadListener extends AdListener {
    final RepeatActivity activity;
    final AdView adView;

    AdReloadListener(RepeatActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void a() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // A failed load is retried at once, with no delay, using the same view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void e() {

    }

    @Override
    public void c() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
