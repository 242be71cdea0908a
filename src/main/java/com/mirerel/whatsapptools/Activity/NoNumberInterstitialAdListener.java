/*
 * Interstitial listener for the no-number message screen that shows the ad it was given as soon as
 * that ad finishes loading.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class NoNumberInterstitialAdListener extends AdListener {
    final NoNumberMessageActivity this$0;
    final InterstitialAd val$interstitialAd;

    NoNumberInterstitialAdListener(NoNumberMessageActivity this$0, InterstitialAd interstitialAd) {
        this.this$0 = this$0;
        this.val$interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // isLoaded is checked first, so show is only called on an ad that is ready.
        if (this.val$interstitialAd.isLoaded()) {
            this.val$interstitialAd.show();
        }
    }
}
