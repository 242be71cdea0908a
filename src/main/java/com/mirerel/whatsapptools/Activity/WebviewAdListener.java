/*
 * Interstitial listener for the web view screen that shows the activity's shared interstitialAd
 * once it has loaded, checking isLoaded first so only a ready ad is shown.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;

class WebviewAdListener extends AdListener {
    final WebviewActivity this$0;

    WebviewAdListener(WebviewActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (this$0.interstitialAd.isLoaded()) this$0.interstitialAd.show();
    }
}
