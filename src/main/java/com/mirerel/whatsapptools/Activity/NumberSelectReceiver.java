/*
 * Broadcast receiver that fills in the no-number screen with a chosen number and country code,
 * taken from the intent's "number" and "code" extras.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NumberSelectReceiver extends BroadcastReceiver {
    final NoNumberMessageActivity this$0;

    NumberSelectReceiver(NoNumberMessageActivity this$0) {
        this.this$0 = this$0;
    }

    public void onReceive(Context context, Intent intent) {
        String number = intent.getStringExtra("number");
        String code = intent.getStringExtra("code");
        this$0.phoneNumberInput.setText(number);
        // The code extra must be a decimal string. A null or non-numeric value makes parseInt
        // throw.
        this$0.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(code));
    }
}
