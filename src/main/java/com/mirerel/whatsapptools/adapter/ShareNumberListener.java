/*
 * On a tap it closes the saved-numbers screen and sends the chosen item as a local broadcast with
 * the action "saved_number". The item's label goes in the "number" extra and its value in the
 * "code" extra, for a receiver registered elsewhere in the app.
 */
package com.mirerel.whatsapptools.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.mirerel.whatsapptools.Activity.SavedNumbersActivity;
import com.mirerel.whatsapptools.model.ItemInfo;

class ShareNumberListener implements View.OnClickListener {
    final NumbersAdapter adapter;
    final ItemInfo item;

    ShareNumberListener(NumbersAdapter adapter, ItemInfo itemInfo) {
        this.adapter = adapter;
        this.item = itemInfo;
    }

    @Override
    public void onClick(View view) {
        ((SavedNumbersActivity) this.adapter.context).finish();
        Intent intent = new Intent("saved_number");
        intent.putExtra("number", this.item.getLabel());
        intent.putExtra("code", this.item.getValue());
        // finish only schedules the close, so the broadcast still goes out from this call.
        LocalBroadcastManager.getInstance(this.adapter.context).sendBroadcast(intent);
    }
}
