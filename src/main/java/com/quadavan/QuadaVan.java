package com.quadavan;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.quadavan.callback.BKUserInfoCallback;

import java.util.Map;

/**
 * The app's engagement library: user details, custom events and opened pushes are kept in the
 * log; nothing is uploaded, so the user info callback reports false.
 */
public class QuadaVan {
    private static final String TAG = "QuadaVan";
    private static final QuadaVan INSTANCE = new QuadaVan();

    public static QuadaVan getBKInstance() {
        return INSTANCE;
    }

    public void setUserInfoBundle(Bundle userInfo, BKUserInfoCallback callback) {
        Log.i(TAG, "user info: " + userInfo);
        if (callback != null) {
            callback.onUserInfoUploaded(false);
        }
    }

    public void createCustomEvent(String eventName, Map<String, ?> eventDetails) {
        Log.i(TAG, "event: " + eventName + " " + eventDetails);
    }

    public void handlePushNotification(Context context, Bundle payload) {
        Log.i(TAG, "push: " + payload);
    }
}
