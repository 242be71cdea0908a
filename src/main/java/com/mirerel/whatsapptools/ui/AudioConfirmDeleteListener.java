/*
 * Handles the continue button of the dialog built by AudioDeleteClickListener: it reaches the
 * fragment through that listener, deletes the selected audio entries, then dismisses the dialog.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AudioConfirmDeleteListener implements View.OnClickListener {
    final AudioDeleteClickListener parent;
    final AlertDialog dialog;

    AudioConfirmDeleteListener(final AudioDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.fragment.deleteSelected();
        dialog.dismiss();
    }
}
