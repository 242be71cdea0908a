/*
 * Builds the main menu, where each card's click listener opens one tool, and shows a banner and an
 * interstitial ad. On creation it asks for write access to external storage if that is not yet
 * granted. Request code 200 ties that request to onRequestPermissionsResult, which explains the
 * need in a dialog when access is refused. The dialog's OK button is handled by
 * PermissionRequestListener.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mirerel.whatsapptools.R;

/**
 * The main menu: one card per tool.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Only these three cards are kept as fields; the other cards are looked up, given a listener
     * and not kept.
     */
    CardView repeatCard;
    CardView noNumberCard;
    CardView storyCard;
    InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.repeatCard = (CardView) findViewById(R.id.repeatCard);
        this.noNumberCard = (CardView) findViewById(R.id.noNumberCard);
        this.storyCard = (CardView) findViewById(R.id.storyCard);
        this.repeatCard.setOnClickListener(new RepeatOpenListener(this));
        this.noNumberCard.setOnClickListener(new NoNumberOpenListener(this));
        this.storyCard.setOnClickListener(new StoryOpenListener(this));
        findViewById(R.id.cleanerCard).setOnClickListener(new CleanerOpenListener(this));
        findViewById(R.id.fancyTextCard).setOnClickListener(new FancyTextOpenListener(this));
        findViewById(R.id.bigTextCard).setOnClickListener(new BigTextOpenListener(this));
        findViewById(R.id.privacyCard).setOnClickListener(new PolicyOpenListener(this));
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MainBannerAdListener(this, adView));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        // Asking only when the check fails avoids a prompt on every launch once access has been
        // granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check skips an interrupted request, which Android reports with empty results.
        // Only a refusal of the single requested permission opens the dialog, and Cancel just
        // closes it.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setMessage("Storage access is needed to save and clean media.").setPositiveButton("OK", new PermissionRequestListener(this)).setNegativeButton("Cancel", null).create().show();
        }
    }
}
