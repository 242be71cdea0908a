/*
 * Switch listener on the cleaner screen that saves the user's notification choice as a boolean
 * preference each time the switch is toggled.
 */
package com.mirerel.whatsapptools.Activity;

import com.mirerel.whatsapptools.util.PrefsHelper;
import com.rey.material.widget.Switch;

class NotificationSwitchListener implements Switch.OnCheckedChangeListener {
    final CleanerWAActivity this$0;

    NotificationSwitchListener(CleanerWAActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean isChecked) {
        // The new checked state is written as it is, so the stored value follows the switch.
        PrefsHelper.putBooleanPref("com.richlabs.statussavercleaner.user_notification_pref", isChecked);
    }
}
