/*
 * Handles the continue button of the dialog built by VideoDeleteClickListener: it calls
 * deleteSelected on that listener's fragment, then dismisses the dialog.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class VideoConfirmDeleteListener implements View.OnClickListener {
    final VideoDeleteClickListener parent;
    final AlertDialog dialog;

    VideoConfirmDeleteListener(final VideoDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.fragment.deleteSelected();
        dialog.dismiss();
    }
}
