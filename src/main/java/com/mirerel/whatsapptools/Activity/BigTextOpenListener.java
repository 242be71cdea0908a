/*
 * Click handler on the main screen that opens the web view activity on a fixed text-generator
 * page, passing the page address in the "url" extra.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

class BigTextOpenListener implements View.OnClickListener {
    final MainActivity this$0;

    BigTextOpenListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        Intent bigTextIntent = new Intent(this$0, WebviewActivity.class);
        // The key "url" has to match the key the receiving activity reads.
        bigTextIntent.putExtra("url", "http://textgen.example/big-text-generator/");
        this$0.startActivity(bigTextIntent);
    }
}
