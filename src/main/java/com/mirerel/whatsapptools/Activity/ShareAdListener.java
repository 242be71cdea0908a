/*
 * Keeps the share activity's banner filled. On a failed load, and in callback c, it asks the
 * AdView to load a new default AdRequest. The other callbacks do nothing.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class ShareAdListener extends AdListener {
    final ShareActivity activity;
    final AdView adView;

    ShareAdListener(ShareActivity shareActivity, AdView adview) {
        activity = shareActivity;
        adView = adview;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The error code i is ignored; every failure leads to the same reload.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void c() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void e() {
    }
}
