/*
 * Interstitial listener for the main screen whose a method sends a new request into the activity's
 * shared interstitialAd field, so the next ad starts loading on each call.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class MainInterstitialAdListener
        extends AdListener {
    final MainActivity this$0;

    MainInterstitialAdListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void a() {
        this$0.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
