/*
 * Click listener for the main menu's privacy card; it starts TOSActivity on top of the main menu.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.view.View;

class PolicyOpenListener implements View.OnClickListener {
    final MainActivity this$0;

    PolicyOpenListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this$0.startActivity(new Intent(this$0, TOSActivity.class));
    }
}
