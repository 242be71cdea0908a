/*
 * Holds one SharedPreferences in a static field that Builder.build sets, so every putBooleanPref
 * and getBooleanPref call reads and writes the same store. build must run before either accessor,
 * because the field is null until then.
 */
package com.mirerel.whatsapptools.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to one SharedPreferences, chosen once by Builder (MyApplication builds it).
 */
public class PrefsHelper {
    private static SharedPreferences preferences;

    public static void putBooleanPref(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static class Builder {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        /**
         * The context.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The file mode, such as Context.MODE_PRIVATE.
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * The preferences file name.
         */
        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Whether to use the app's default preferences instead of the named file.
         */
        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /**
         * Builds: later putBooleanPref and getBooleanPref calls use the chosen preferences.
         */
        public void build() {
            // When useDefault is set, name and mode are ignored. Calling build again swaps the
            // store for all later calls.
            preferences = useDefault ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(name, mode);
        }
    }
}
