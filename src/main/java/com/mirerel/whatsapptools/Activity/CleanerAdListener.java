/*
 * Ad listener that shows the cleaner screen's shared interstitialAd as soon as the ad reports it
 * has loaded.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;

class CleanerAdListener extends AdListener {
    final CleanerWAActivity this$0;

    CleanerAdListener(CleanerWAActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdLoaded() {
        this$0.interstitialAd.show();
    }
}
