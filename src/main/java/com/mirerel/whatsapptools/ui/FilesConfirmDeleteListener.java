/*
 * Handles the continue button of the dialog built by FilesDeleteClickListener: it calls
 * deleteSelected on that listener's VoiceNotesFragment, then dismisses the dialog.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FilesConfirmDeleteListener implements View.OnClickListener {
    final FilesDeleteClickListener parent;
    final AlertDialog dialog;

    FilesConfirmDeleteListener(final FilesDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.fragment.deleteSelected();
        dialog.dismiss();
    }
}
