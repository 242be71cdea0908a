/*
 * Validates the repeat activity's text and count fields on click. If both are filled and the count
 * parses to a positive int, it starts a RepeatTask. Otherwise it sets an error on the first
 * failing field, checking text before count, and focuses that field.
 */
package com.mirerel.whatsapptools.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class RepeatClickListener implements View.OnClickListener {
    final RepeatActivity activity;

    RepeatClickListener(RepeatActivity repeatActivity) {
        activity = repeatActivity;
    }

    @Override
    public void onClick(View view) {
        // Holds whichever field failed, so one requestFocus call after the branches covers each
        // error case.
        EditText field;
        try {
            if (!TextUtils.isEmpty(activity.repeatText.getText().toString().trim())) {
                if (!TextUtils.isEmpty(activity.repeatCount.getText().toString().trim())) {
                    // A value that is no int, such as one too large, makes parseInt throw; the
                    // catch below shows the error on the count field.
                    if (Integer.parseInt(activity.repeatCount.getText().toString().trim()) > 0) {
                        // Returns at once, so the focus step below runs only on an error path.
                        activity.new RepeatTask().execute(new String[0]);
                        return;
                    }
                    // Reached for zero or negative counts, such as "0" or "-3".
                    activity.repeatCount.setError("Repeat limit should be 1 or more.");
                    field = activity.repeatCount;
                } else {
                    activity.repeatCount.setError("Please enter value.");
                    field = activity.repeatCount;
                }
            } else {
                activity.repeatText.setError("Please enter text to repeat.");
                field = activity.repeatText;
            }
            field.requestFocus();
        } catch (NumberFormatException e) {
            activity.repeatCount.setError("Please enter a valid number.");
            activity.repeatCount.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
