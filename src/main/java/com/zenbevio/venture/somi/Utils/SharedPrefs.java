/*
 * Stores and reads long values in a private SharedPreferences file named AppPreferences. This is a
 * different file from Preference's, whose name has the app name prepended. Writes commit
 * synchronously, and reads fall back to the caller's default when a key is missing.
 */
package com.zenbevio.venture.somi.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor sharedPreferencesEditor;

    public SharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
    }

    public void putLong(String key, long num) {
        sharedPreferencesEditor.putLong(key, num);
        sharedPreferencesEditor.commit();
    }

    public long getLong(String key, long value) {
        return sharedPreferences.getLong(key, value);
    }
}
