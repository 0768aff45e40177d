/*
 * Wraps a private SharedPreferences file named MyPrefsPerm that holds saved credentials plus
 * biometric and CleverTap flags. Each setter writes synchronously through one editor created in
 * the constructor, and clearPermPrefs empties the whole file.
 */
package com.selmevio.insurance.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelperPerm {

    // Shared Preferences
    private SharedPreferences preferences;

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    private static final String CREDS = "creds";
    private static final String SHOW_BIOMETRIC_OPTION = "show_biometric_option";
    private static final String BIOMETRIC_ENABLED = "biometric_enabled";
    private static final String SEND_CLEVERTAP_INFO = "send_clevertap_info";

    public PrefHelperPerm(Context context) {
        this.preferences = context.getSharedPreferences("MyPrefsPerm",
                Context.MODE_PRIVATE);
        // One editor is reused for every write; the commit after each put makes the change visible
        // to the getters by the time the setter returns.
        this.editor = this.preferences.edit();
    }

    public void setCreds(String password) {
        editor.putString(CREDS, password).commit();
    }

    public void setShowBiometricOption(boolean showBiometricOption) {
        editor.putBoolean(SHOW_BIOMETRIC_OPTION, showBiometricOption);
        editor.commit();
    }

    public boolean getShowBiometricOption() {
        // Defaults to true when never set, unlike the other two flags, which default to false.
        return preferences.getBoolean(SHOW_BIOMETRIC_OPTION, true);
    }

    public void setBiometricEnabled(boolean biometricEnabled) {
        editor.putBoolean(BIOMETRIC_ENABLED, biometricEnabled);
        editor.commit();
    }

    public boolean getBiometricEnabled() {
        return preferences.getBoolean(BIOMETRIC_ENABLED, false);
    }

    public String getCreds() {
        // Returns an empty string, not null, when nothing is stored.
        return preferences.getString(CREDS, "");
    }

    public void clearPermPrefs() {
        // Removes every key in this file, including the credentials and all flags, so every getter
        // returns its default afterwards.
        editor.clear();
        editor.commit();
    }

    public void setSendClevertapInfo(boolean sendClevertapInfo) {
        editor.putBoolean(SEND_CLEVERTAP_INFO, sendClevertapInfo);
        editor.commit();
    }

    public boolean getSendClevertapInfo() {
        return preferences.getBoolean(SEND_CLEVERTAP_INFO, false);
    }

}
