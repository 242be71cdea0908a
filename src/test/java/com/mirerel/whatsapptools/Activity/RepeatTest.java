/*
 * Checks the text-repeat screen and the result screen it opens. The count comes from the seek bar
 * or the text field, and the result is the text repeated and joined by line breaks. It also checks
 * copying to the clipboard, sharing through a chooser, and per-field validation that stops any
 * run.
 */
package com.mirerel.whatsapptools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mirerel.whatsapptools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatTest {

    /**
     * Lets the main looper run until the activity starts another one (RepeatTask works off it).
     */
    private static Intent awaitStarted(RepeatActivity activity) throws InterruptedException {
        // Polls at most 250 times at 20 ms, about 5 s. Each pass idles the looper so a result
        // posted from background work can start the next screen.
        for (int i = 0; i < 250 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void repeatsThenCopiesAndSharesTheResult() throws Exception {
        RepeatActivity repeat = Robolectric.buildActivity(RepeatActivity.class).setup().get();
        repeat.repeatText.setText("hi");
        ((SeekBar) repeat.findViewById(R.id.repeatSeekBar)).setProgress(3);
        // Moving the seek bar writes its value into the count field.
        assertEquals("3", repeat.repeatCount.getText().toString());
        repeat.findViewById(R.id.repeatButton).performClick();
        Intent intent = awaitStarted(repeat);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // Three copies are joined by newlines, with none after the last.
        assertEquals("hi\nhi\nhi", ((TextView) share.findViewById(R.id.resultText)).getText().toString());
        share.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi\nhi\nhi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied.", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.shareButton).performClick();
        // Share wraps a plain-text send intent in a chooser, and the inner intent carries the
        // text.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("hi\nhi\nhi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachInputErrorStaysOnItsFieldAndNothingRuns() throws Exception {
        RepeatActivity repeat = Robolectric.buildActivity(RepeatActivity.class).setup().get();
        // Checks run in field order: text first, then an empty count, then a count below 1. Each
        // error lands on its own field.
        repeat.findViewById(R.id.repeatButton).performClick();
        assertEquals("Please enter text to repeat.", repeat.repeatText.getError().toString());

        repeat.repeatText.setText("hi");
        repeat.findViewById(R.id.repeatButton).performClick();
        assertEquals("Please enter value.", repeat.repeatCount.getError().toString());

        repeat.repeatCount.setText("0");
        repeat.findViewById(R.id.repeatButton).performClick();
        assertEquals("Repeat limit should be 1 or more.", repeat.repeatCount.getError().toString());

        ((SeekBar) repeat.findViewById(R.id.repeatSeekBar)).setProgress(5);
        ((SeekBar) repeat.findViewById(R.id.repeatSeekBar)).setProgress(0);
        // After the bar moves to 5 and back to 0, the field shows 1, so a bar at 0 still means one
        // repeat.
        assertEquals("1", repeat.repeatCount.getText().toString());
        // Gives any background run time to post a result; none must have started a screen.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(repeat).getNextStartedActivity());
    }
}
