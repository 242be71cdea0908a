package com.mirerel.whatsapptools.ui;

import android.support.v7.app.n;
import android.view.View;

class ImageConfirmDeleteListener implements View.OnClickListener {
    final ImageDeleteClickListener parent;
    final n dialog;

    ImageConfirmDeleteListener(final ImageDeleteClickListener parent, final n dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        parent.fragment.deleteSelected();
        dialog.dismiss();
    }
}
