/*
 * Handles the cancel button of the video delete dialog by dismissing it, leaving files and
 * selections unchanged.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class VideoDismissListener implements View.OnClickListener {
    final VideoDeleteClickListener parent;
    final AlertDialog dialog;

    VideoDismissListener(final VideoDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
