/*
 * Send handler for the no-number message screen. It joins the picked country code and the typed
 * number, saves the number to the local database if asked, then opens a chat through startChat.
 */
package com.mirerel.whatsapptools.Activity;

import android.text.TextUtils;
import android.view.View;

import com.mirerel.whatsapptools.model.ItemInfo;

class NoNumberSendListener implements View.OnClickListener {
    final NoNumberMessageActivity this$0;

    NoNumberSendListener(NoNumberMessageActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        String code = this$0.countryCodePicker.getSelectedCountryCode();
        String phoneNumber = this$0.phoneNumberInput.getText().toString().trim();
        String msg = this$0.messageInput.getText().toString().trim();
        // The code is put in front of the number with no separator, so code "91" and number
        // "9876543210" give "919876543210".
        String fullNumber = code + phoneNumber;

        // Saving needs the checkbox ticked and a non-empty number. The number and the code are
        // stored as separate values.
        if (this$0.saveNumberCheckBox.isChecked() && !TextUtils.isEmpty(phoneNumber)) {

            ItemInfo item = new ItemInfo(1, phoneNumber ,code);
            this$0.databaseHelper.addItem(item);

        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            if (TextUtils.isEmpty(msg)) {
                // An empty message is sent as a single space.
                msg= " ";
            }
            NoNumberMessageActivity.startChat(this$0, fullNumber, msg);
            return;
        }
        // With no number, no chat opens and the input field shows an error instead.
        this$0.phoneNumberInput.setError("Please enter phone number first.");
    }
}
