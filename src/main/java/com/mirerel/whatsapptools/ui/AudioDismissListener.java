/*
 * Handles the cancel button of the audio delete confirmation dialog: it only dismisses the dialog,
 * leaving the selection and the files untouched.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AudioDismissListener implements View.OnClickListener {
    final AudioDeleteClickListener parent;
    final AlertDialog dialog;

    AudioDismissListener(final AudioDeleteClickListener parent, final AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
