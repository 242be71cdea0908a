/*
 * Stores a first-launch flag in a private shared preferences file. setFirstTimeLaunch writes it
 * with a synchronous commit. isFirstTimeLaunch returns true until a value has been written.
 */
package com.mirerel.whatsapptools;

import android.content.Context;
import android.content.SharedPreferences;

public class IntroPrefs {

    int privateMode = Context.MODE_PRIVATE;

    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public IntroPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("snow-intro-slider", privateMode);
        // A single editor is created here and reused for every write.
        editor = preferences.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }
}
