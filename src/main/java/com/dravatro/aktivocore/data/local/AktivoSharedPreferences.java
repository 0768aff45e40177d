/*
 * Wraps one private SharedPreferences file, chosen by name at construction, and gives subclasses
 * typed protected read and write helpers keyed by string. Each write opens its own editor and
 * finishes with apply, so later reads see the change at once while the disk write happens in the
 * background.
 */
package com.dravatro.aktivocore.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class AktivoSharedPreferences {

    private final SharedPreferences sharedPreferences;

    public AktivoSharedPreferences(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    protected String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    protected void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    protected void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Removes every key in this one named file; other preference files are left as they are.
     */
    protected void clearAll() {
        sharedPreferences.edit().clear().apply();
    }
}
