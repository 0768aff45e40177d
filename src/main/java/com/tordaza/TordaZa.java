package com.tordaza;

import android.util.Log;

import java.util.Map;

/**
 * The app's session analytics: screens, events, messages, tags and exceptions are written to the
 * log, under the identifier of the signed-in user.
 */
public class TordaZa {
    private static final String TAG = "TordaZa";
    private static String userIdentifier;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void startScreen(String screenName) {
        Log.i(TAG, userIdentifier + " screen: " + screenName);
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
        Log.i(TAG, userIdentifier + " event: " + eventName + (properties == null ? "" : " " + properties));
    }

    public static void logMessage(String message) {
        Log.i(TAG, userIdentifier + " message: " + message);
    }

    public static void setCustomTag(String tag, String type) {
        Log.i(TAG, userIdentifier + " " + type + ": " + tag);
    }

    public static void sendException(Throwable exception, String tag) {
        Log.e(TAG, userIdentifier + " exception: " + tag, exception);
    }
}
