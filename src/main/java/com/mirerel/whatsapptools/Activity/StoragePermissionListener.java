/*
 * Dialog button handler that requests write access to external storage with request code 200.
 * Before Marshmallow (API 23) it does nothing, because runtime permission requests start there.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.DialogInterface;
import android.os.Build;

class StoragePermissionListener implements DialogInterface.OnClickListener {
    final StepActivity activity;

    StoragePermissionListener(StepActivity stepActivity) {
        activity = stepActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
        }
    }
}
