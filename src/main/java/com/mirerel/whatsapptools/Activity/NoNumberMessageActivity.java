/*
 * Lets the user pick a country code, type a phone number and a message, and open a chat through
 * the messaging app's click-to-chat link, optionally saving the number with DatabaseHelper. Each
 * button gets a listener holding this activity, which calls back into it. A local broadcast
 * receiver for the saved_number action is registered in onCreate and removed in onDestroy, so
 * broadcasts with that action reach NumberSelectReceiver only while this activity exists.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.hbb20.CountryCodePicker;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.util.DatabaseHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens a chat with a number that is not in the contacts, and can save the number.
 */
public class NoNumberMessageActivity extends AppCompatActivity {
    CountryCodePicker countryCodePicker;
    EditText phoneNumberInput;
    EditText messageInput;
    CheckBox saveNumberCheckBox;
    DatabaseHelper databaseHelper;
    private NumberSelectReceiver numberSelectReceiver;

    // Lets NoNumberSendListener reach the private chat launcher.
    static void startChat(NoNumberMessageActivity activity, String number, String message) {
        activity.openChat(number, message);
    }

    /**
     * Opens the messaging app's click-to-chat link for the number, with the message as its text.
     */
    private void openChat(String number, String message) {
        try {
            // Only the message is URL-encoded, so spaces or an & in it cannot break the query; the
            // number goes in as given. For example, number 12345 and message "hi there" give
            // ...send?phone=12345&text=hi+there.
            String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode(message, "UTF-8");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_number);
        this.databaseHelper = new DatabaseHelper(this);
        this.countryCodePicker = (CountryCodePicker) findViewById(R.id.countryCodePicker);
        this.phoneNumberInput = (EditText) findViewById(R.id.phoneNumberInput);
        this.messageInput = (EditText) findViewById(R.id.messageInput);
        this.saveNumberCheckBox = (CheckBox) findViewById(R.id.saveNumberCheckBox);
        findViewById(R.id.sendButton).setOnClickListener(new NoNumberSendListener(this));
        findViewById(R.id.savedNumbersButton).setOnClickListener(new SavedNumbersOpenListener(this));
        findViewById(R.id.back).setOnClickListener(new NoNumberBackListener(this));
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new NoNumberBannerAdListener(this, adView));
        // The interstitial is not kept in a field; its listener receives the instance so it can
        // act on the ad once it loads.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new NoNumberInterstitialAdListener(this, interstitialAd));
        // The receiver is kept in a field because onDestroy must unregister this same instance.
        this.numberSelectReceiver = new NumberSelectReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.numberSelectReceiver, new IntentFilter("saved_number"));
    }

    protected void onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reaching a receiver that
        // still holds the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.numberSelectReceiver);
        super.onDestroy();
    }
}
