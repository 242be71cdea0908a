/*
 * Banner listener for the no-number message screen that retries on the same view: each failed load
 * and each call to c send a fresh ad request.
 */
package com.mirerel.whatsapptools.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class NoNumberBannerAdListener extends AdListener {
    final NoNumberMessageActivity this$0;
    final AdView val$adView;

    NoNumberBannerAdListener(NoNumberMessageActivity this$0, AdView adView) {
        this.this$0 = this$0;
        this.val$adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.val$adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * e and a have empty bodies here.
     */
    public void e() {
    }

    public void a() {
    }

    public void c() {
        this.val$adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A successful load needs no further action.
     */
    @Override
    public void onAdLoaded() {
    }
}
