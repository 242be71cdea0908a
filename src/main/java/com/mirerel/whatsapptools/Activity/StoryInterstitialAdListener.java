/*
 * Shows the story downloader's interstitial the moment it finishes loading.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class StoryInterstitialAdListener extends AdListener {
    final StoryDownloaderActivity this$0;
    final InterstitialAd val$interstitialAd;

    StoryInterstitialAdListener(StoryDownloaderActivity this$0, InterstitialAd interstitialAd) {
        this.this$0 = this$0;
        this.val$interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The isLoaded() guard keeps show() from running on an ad that is not ready.
        if (this.val$interstitialAd.isLoaded()) {
            this.val$interstitialAd.show();
        }
    }
}
