/*
 * Takes a text and a repeat count, joins that many copies with newlines in an AsyncTask, and
 * passes both the typed text and the result to ShareActivity. The seek bar, the repeat button and
 * the back button each get a listener that holds this activity. RepeatTask reads the two input
 * fields through the outer instance, so it must run while those views exist.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mirerel.whatsapptools.R;

/**
 * Repeats a text a chosen number of times and hands the result to ShareActivity.
 */
public class RepeatActivity extends AppCompatActivity {
    EditText repeatText;
    EditText repeatCount;

    /**
     * Reads the fields on the main thread, builds the text off it, then opens ShareActivity.
     */
    class RepeatTask extends AsyncTask<String, Void, String> {
        private String text;
        private int count;

        @Override
        protected void onPreExecute() {
            // The fields are read here on the main thread because views must not be touched from
            // doInBackground. A blank or non-numeric count makes parseInt throw
            // NumberFormatException before the background step starts.
            text = repeatText.getText().toString();
            count = Integer.parseInt(repeatCount.getText().toString().trim());
        }

        @Override
        protected String doInBackground(String... params) {
            StringBuilder result = new StringBuilder();
            // A count of zero or less yields an empty string. For example, "hi" with a count of 3
            // gives "hi\nhi\nhi", with a newline only between copies.
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    result.append('\n');
                }
                result.append(text);
            }
            return result.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            Intent intent = new Intent(RepeatActivity.this, ShareActivity.class);
            // Both the source text and the result travel in the intent, and ShareActivity reads
            // them under these same keys.
            intent.putExtra("text", text);
            intent.putExtra("result", result);
            startActivity(intent);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat);
        this.repeatText = (EditText) findViewById(R.id.repeatText);
        this.repeatCount = (EditText) findViewById(R.id.repeatCount);
        ((SeekBar) findViewById(R.id.repeatSeekBar)).setOnSeekBarChangeListener(new ProgressTextListener(this));
        findViewById(R.id.repeatButton).setOnClickListener(new RepeatClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackButtonListener(this));
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdReloadListener(this, adView));
    }
}
