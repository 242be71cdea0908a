package com.mirerel.whatsapptools.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Checks the text, then the count, then that the count is positive. The first field that fails
 * gets the error and focus, and RepeatTask starts only if all checks pass.
 */
class RepeatClickListener implements View.OnClickListener {
    final RepeatActivity activity;

    RepeatClickListener(RepeatActivity repeatActivity) {
        activity = repeatActivity;
    }

    @Override
    public void onClick(View view) {
        EditText field;
        try {
            if (!TextUtils.isEmpty(activity.repeatText.getText().toString().trim())) {
                if (!TextUtils.isEmpty(activity.repeatCount.getText().toString().trim())) {
                    // A non-numeric value, an out-of-range value or surrounding spaces make
                    // parseInt throw. The catch below only logs it, with no error shown.
                    if (Integer.parseInt(activity.repeatCount.getText().toString()) > 0) {
                        activity.new RepeatTask().execute(new String[0]);
                        return;
                    }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
