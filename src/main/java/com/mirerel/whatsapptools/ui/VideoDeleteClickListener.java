/*
 * Handles the delete button of VideoFilesFragment. If any video entry is selected, it shows a
 * confirmation dialog from dialog_layout, attaching VideoDismissListener to cancel and
 * VideoConfirmDeleteListener to continue. Otherwise it shows a short toast and deletes nothing.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mirerel.whatsapptools.R;

class VideoDeleteClickListener implements View.OnClickListener {
    final VideoFilesFragment fragment;

    VideoDeleteClickListener(final VideoFilesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        if (fragment.hasSelected()) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
            final LayoutInflater factory = fragment.getActivity().getLayoutInflater();
            // The view is inflated with no parent because AlertDialog.Builder.setView places it in
            // the dialog.
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.setView(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final AlertDialog show = alertDialog.create();
            // Listeners are attached once the dialog is shown, and both keep this dialog so they
            // can dismiss it.
            show.show();
            cancel.setOnClickListener(new VideoDismissListener(this, show));
            continueButton.setOnClickListener(new VideoConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.getActivity(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
