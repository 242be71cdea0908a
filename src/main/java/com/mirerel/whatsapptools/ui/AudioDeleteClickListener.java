package com.mirerel.whatsapptools.ui;

import android.support.v7.app.n;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mirerel.whatsapptools.R;

class AudioDeleteClickListener implements View.OnClickListener {
    final AudioFilesFragment fragment;

    AudioDeleteClickListener(final AudioFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The confirm dialog opens only when an entry is selected. Otherwise a short toast appears
        // and nothing is deleted.
        if (fragment.hasSelected()) {
            final n.a_2 alertDialog = new n.a_2(fragment.d());
            final LayoutInflater factory = fragment.d().getLayoutInflater();
            // With a null root, the layout params on dialog_layout's root are not applied.
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.b(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final n show = alertDialog.a();
            show.show();
            // Both handlers get the same shown object, so either button closes that dialog.
            cancel.setOnClickListener(new AudioDismissListener(this, show));
            continueButton.setOnClickListener(new AudioConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.d(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
