/*
 * Handles the cancel button of the voice-note delete dialog by dismissing it; no files or
 * selections change.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FilesDismissListener implements View.OnClickListener {
    final FilesDeleteClickListener parent;
    final AlertDialog dialog;

    FilesDismissListener(final FilesDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
