/*
 * Shows the interstitial ad as soon as its load completes. The isLoaded check ensures show is
 * called only when the ad reports itself ready.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class ShareInterstitialListener extends AdListener {
    final ShareActivity activity;
    final InterstitialAd interstitialAd;

    ShareInterstitialListener(ShareActivity shareActivity, InterstitialAd interstitialad) {
        activity = shareActivity;
        interstitialAd = interstitialad;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
