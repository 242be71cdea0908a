/*
 * Handles the delete button of AudioFilesFragment. With at least one entry selected, it shows a
 * confirmation dialog from dialog_layout whose cancel and continue buttons get the dismiss and
 * confirm listeners. Otherwise it shows a short toast and nothing is deleted.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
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
        if (fragment.hasSelected()) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
            final LayoutInflater factory = fragment.getActivity().getLayoutInflater();
            // Inflated with a null parent because AlertDialog.Builder.setView hosts the view
            // inside the dialog.
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.setView(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final AlertDialog show = alertDialog.create();
            // Both button listeners are attached after show() and receive the created dialog, so
            // either button can close it.
            show.show();
            cancel.setOnClickListener(new AudioDismissListener(this, show));
            continueButton.setOnClickListener(new AudioConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.getActivity(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
