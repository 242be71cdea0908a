/*
 * Mirrors a SeekBar's progress into the activity's repeatCount text, so the number shown follows
 * the slider as it moves.
 */
package com.mirerel.whatsapptools.Activity;

import android.widget.SeekBar;

class ProgressTextListener implements SeekBar.OnSeekBarChangeListener {
    final RepeatActivity activity;

    ProgressTextListener(RepeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        try {
            // A progress of zero is shown as one
            if (i == 0) {
                this.activity.repeatCount.setText("1");
            } else {
                // Any other progress is shown as it is, so progress 7 shows "7".
                this.activity.repeatCount.setText("" + i);
            }
        } catch (Exception exp) {
            // Exceptions from setting the text are only printed, so moving the slider never throws
            // out of this listener.
            exp.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
