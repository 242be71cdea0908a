/*
 * Handles the delete button of ImageFilesFragment. When any image entry is selected, it shows a
 * confirmation dialog from dialog_layout whose cancel button gets ImageDismissListener and whose
 * continue button gets ImageConfirmDeleteListener. With nothing selected, it only shows a short
 * toast.
 */
package com.mirerel.whatsapptools.ui;

import android.support.v7.app.AlertDialog;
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
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
            final LayoutInflater factory = fragment.getActivity().getLayoutInflater();
            // Inflated with a null parent, since AlertDialog.Builder.setView takes over hosting
            // the view.
            final View dialogView = factory.inflate(R.layout.dialog_layout, null);
            alertDialog.setView(dialogView);
            final Button cancel = dialogView.findViewById(R.id.cancel_button);
            final Button continueButton = dialogView.findViewById(R.id.continue_button);
            final AlertDialog show = alertDialog.create();
            // Listeners are set after show() and receive the created dialog, which lets either
            // button close it.
            show.show();
            cancel.setOnClickListener(new ImageDismissListener(this, show));
            continueButton.setOnClickListener(new ImageConfirmDeleteListener(this, show));
        } else {
            Toast.makeText(fragment.getActivity(), "Select a file to delete", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
