/*
 * Exercises the screen that opens a chat link from a country code, a number and a message,
 * together with its saved-number list. Covers building the link, rejecting a blank number,
 * refilling the form from a saved entry, and a swipe delete that persists. send sets every field,
 * including the save checkbox, before tapping send. openSaved replays the saved-list intent into a
 * real activity.
 */
package com.mirerel.whatsapptools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import com.mirerel.whatsapptools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoNumberTest {

    private static NoNumberMessageActivity open() {
        return Robolectric.buildActivity(NoNumberMessageActivity.class).setup().get();
    }

    /**
     * Saving is chosen per call, so each send decides whether the number joins the saved list.
     */
    private static void send(NoNumberMessageActivity screen, int code, String number, String message, boolean save) {
        screen.countryCodePicker.setCountryForPhoneCode(code);
        screen.phoneNumberInput.setText(number);
        screen.messageInput.setText(message);
        screen.saveNumberCheckBox.setChecked(save);
        screen.findViewById(R.id.sendButton).performClick();
    }

    private static SavedNumbersActivity openSaved(NoNumberMessageActivity screen) {
        // Dropping earlier intents, such as chat links from send, makes the next read the
        // saved-list screen.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.savedNumbersButton).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SavedNumbersActivity.class.getName(), intent.getComponent().getClassName());
        SavedNumbersActivity saved = Robolectric.buildActivity(SavedNumbersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return saved;
    }

    private static RecyclerView.ViewHolder row(SavedNumbersActivity saved, int position) {
        // Null when that position has no laid-out row.
        return ((RecyclerView) saved.findViewById(R.id.numbersRecyclerView)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void sendOpensTheChatLinkWithCodeNumberAndMessage() {
        NoNumberMessageActivity screen = open();
        send(screen, 44, "7700900123", "hello & bye", false);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // Code and number are joined without a plus sign. The message is URL-encoded, with spaces
        // as + and & as %26.
        assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hello+%26+bye", chat.getDataString());

        // A message of only spaces is not rejected and is still sent as a text parameter.
        send(screen, 1, "5550100", "  ", false);
        assertEquals("https://api.whatsapp.com/send?phone=15550100&text=+", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyNumberShowsTheErrorAndSendsNothing() {
        NoNumberMessageActivity screen = open();
        // Spaces alone count as no number: the field shows the error and no link is started.
        send(screen, 44, "   ", "hello", false);
        assertEquals("Please enter phone number first.", screen.phoneNumberInput.getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aSavedNumberTappedInTheListFillsTheMessageScreen() {
        NoNumberMessageActivity screen = open();
        send(screen, 49, "15112345678", "hi", true);
        // Clearing the number and switching the code let the refill below be seen in both fields.
        screen.phoneNumberInput.setText("");
        screen.countryCodePicker.setCountryForPhoneCode(1);

        SavedNumbersActivity saved = openSaved(screen);
        RecyclerView.ViewHolder first = row(saved, 0);
        assertEquals("15112345678", ((TextView) first.itemView.findViewById(R.id.number)).getText().toString());
        first.itemView.findViewById(R.id.view_foreground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap closes the list and writes the entry's number and code back into the still-open
        // form.
        assertTrue(saved.isFinishing());
        assertEquals("15112345678", screen.phoneNumberInput.getText().toString());
        assertEquals("49", screen.countryCodePicker.getSelectedCountryCode());
    }

    @Test
    public void aSwipedNumberStaysDeletedAfterReopening() {
        NoNumberMessageActivity screen = open();
        send(screen, 44, "7700900001", "", true);
        send(screen, 44, "7700900002", "", true);

        SavedNumbersActivity saved = openSaved(screen);
        // Swiping left removes the row at position 0; the remaining row checked below shows it
        // held the first number saved.
        saved.swipeCallback.onSwiped(row(saved, 0), ItemTouchHelper.LEFT);
        assertEquals(1, saved.adapter.getItemCount());

        // A new list screen reads the store again, so a count of 1 shows the delete reached the
        // store and not only the adapter.
        SavedNumbersActivity reopened = openSaved(screen);
        assertEquals(1, reopened.adapter.getItemCount());
        assertEquals("7700900002", ((TextView) row(reopened, 0).itemView.findViewById(R.id.number)).getText().toString());
    }
}
