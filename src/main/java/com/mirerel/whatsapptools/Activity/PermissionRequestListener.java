/*
 * Dialog button handler on the main screen that asks again for permission to write external
 * storage, using request code 200.
 */
package com.mirerel.whatsapptools.Activity;

import android.content.DialogInterface;
import android.os.Build;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final MainActivity this$0;

    PermissionRequestListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Runtime permission requests exist only from API 23. Older versions grant the permission
        // at install, so the click does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this$0.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
        }
    }
}
