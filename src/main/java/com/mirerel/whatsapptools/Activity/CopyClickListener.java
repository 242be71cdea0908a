/*
 * Copies the name of the second entry in the share activity's idNames list to the clipboard as
 * plain text, then shows a short toast.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mirerel.whatsapptools.model.IdNamePair;

class CopyClickListener implements View.OnClickListener {
    final ShareActivity activity;

    CopyClickListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Index 1 is read, so a list with fewer than two entries throws; the catch prints the
            // trace and no toast is shown.
            IdNamePair idNamePair = activity.idNames.get(1);
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", idNamePair.getName()));
            Toast.makeText(activity, "Copied.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
