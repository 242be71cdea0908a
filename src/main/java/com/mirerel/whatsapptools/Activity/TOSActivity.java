/*
 * Privacy policy screen that shows a fixed web page in a WebView, along with a banner ad, an
 * interstitial and a back button. From API 21 the status bar gets the primary color. Links tapped
 * inside the page load in the same WebView.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.mirerel.whatsapptools.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TOSActivity extends AppCompatActivity {
    private WebView webView;

    /**
     * Keeps navigation inside this WebView: each requested URL is loaded here, and returning true
     * tells the WebView the app has handled it.
     */
    private class PolicyWebViewClient
            extends WebViewClient {
        private PolicyWebViewClient() {
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Runs any shared-element return transition before the default Back handling.
     */
    public void onBackPressed() {
        supportFinishAfterTransition();
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        // Starts the ad library with the app ID from resources before this screen makes any ad
        // request.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing translucent status and enabling system bar backgrounds lets the
            // colorPrimary status bar color take effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new PolicyBackListener(this));
        AdView mAdView = (AdView) findViewById(R.id.admob_adview);
        mAdView.loadAd(new AdRequest.Builder().build());
        // PolicyInterstitialAdListener receives this same instance, so it acts on the ad loaded
        // here.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new PolicyInterstitialAdListener(this, mInterstitialAd));
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("https://privacy.example/policy");
        // The client is set after loadUrl and applies to navigations from then on, including links
        // tapped in the policy page.
        this.webView.setWebViewClient(new PolicyWebViewClient());
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.requestFocus();
    }
}
