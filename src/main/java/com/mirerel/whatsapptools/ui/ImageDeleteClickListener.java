package com.mirerel.whatsapptools.ui;

import android.support.v7.app.n;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mirerel.whatsapptools.R;

class ImageDeleteClickListener implements View.OnClickListener {
    final ImageFilesFragment fragment;

    ImageDeleteClickListener(final ImageFilesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        if (fragment.hasSelected()) {
            final n.a_2 alertDialog = new n.a_2(fragment.d());
            final LayoutInflater factory = fragment.d().getLayoutInflater();
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.b(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final n show = alertDialog.a();
            show.show();
            cancel.setOnClickListener(new ImageDismissListener(this, show));
            continueButton.setOnClickListener(new ImageConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.d(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
