/*
 * Starts loading an interstitial ad, then opens the address from the intent's url extra in a
 * WebView with JavaScript turned on.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mirerel.whatsapptools.R;

/**
 * Shows the web page named by the intent's "url" extra.
 */
public class WebviewActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new WebviewAdListener(this));
        WebView webView = (WebView) findViewById(R.id.webView);
        // WebView has JavaScript off by default, so it is switched on here for scripted pages to
        // work.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView instead of another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
