/*
 * Handles the cancel button of the image delete dialog: it only dismisses the dialog, so
 * selections and files stay as they were.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ImageDismissListener implements View.OnClickListener {
    final ImageDeleteClickListener parent;
    final AlertDialog dialog;

    ImageDismissListener(final ImageDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
