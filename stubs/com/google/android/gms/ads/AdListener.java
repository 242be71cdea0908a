// Stand-in for the Google Mobile Ads SDK's AdListener (the ad service is not rebuilt here).
// The stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
