/*
 * Handles the continue button of the dialog built by ImageDeleteClickListener: it runs the image
 * fragment's deleteSelected through that listener, then dismisses the dialog.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ImageConfirmDeleteListener implements View.OnClickListener {
    final ImageDeleteClickListener parent;
    final AlertDialog dialog;

    ImageConfirmDeleteListener(final ImageDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.fragment.deleteSelected();
        dialog.dismiss();
    }
}
