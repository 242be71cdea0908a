/*
 * Click handler on the main screen that opens the web view activity on a fixed fancy-text
 * generator page, passing the page address in the "url" extra.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

class FancyTextOpenListener implements View.OnClickListener {
    final MainActivity this$0;

    FancyTextOpenListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        Intent fancyTextIntent = new Intent(this$0, WebviewActivity.class);
        // The key "url" has to match the key the receiving activity reads.
        fancyTextIntent.putExtra("url", "http://textgen.example/fancy-text-generator.html");
        this$0.startActivity(fancyTextIntent);
    }
}
