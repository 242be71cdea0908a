/*
 * Handles a delete button for VoiceNotesFragment. If the fragment reports selected items, it
 * builds a confirmation dialog from dialog_layout and gives its cancel button a
 * FilesDismissListener and its continue button a FilesConfirmDeleteListener. Otherwise it only
 * shows a short toast.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mirerel.whatsapptools.R;

class FilesDeleteClickListener implements View.OnClickListener {
    final VoiceNotesFragment fragment;

    FilesDeleteClickListener(final VoiceNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        if (fragment.hasSelectedItems()) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
            final LayoutInflater factory = fragment.getActivity().getLayoutInflater();
            // No parent is given because the builder's setView places the view inside the dialog.
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.setView(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final AlertDialog show = alertDialog.create();
            // The dialog is shown before the buttons get listeners; both listeners hold this
            // dialog so they can dismiss it.
            show.show();
            cancel.setOnClickListener(new FilesDismissListener(this, show));
            continueButton.setOnClickListener(new FilesConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.getActivity(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
