/*
 * Connects one Activity to Samsung Health through a HealthDataStore and reports the outcome to the
 * given listener. Each connectToShealth call builds a fresh store and replaces the kept reference,
 * so disconnectShealth closes only the newest one. It does nothing before the first connect.
 */
package com.selmevio.insurance.shealth;

import android.app.Activity;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;

/**
 * Opens and closes the connection to Samsung Health for a screen, and tells it when Samsung
 * Health is connected or lost.
 */
public class SHealthUtilities {

    private final Activity activity;
    private final SHealthConnectionListener listener;
    private HealthDataStore store;

    public SHealthUtilities(Activity activity, SHealthConnectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void connectToShealth() {
        store = new HealthDataStore(activity, new HealthDataStore.ConnectionListener() {
            @Override
            public void onConnected() {
                listener.onConnectedtoShealth();
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult error) {
                // A failed connection reports the same callback as a lost one; the error result is
                // not passed on.
                listener.onDisconnectedShealth();
            }

            @Override
            public void onDisconnected() {
                listener.onDisconnectedShealth();
            }
        });
        store.connectService();
    }

    public void disconnectShealth() {
        if (store != null) {
            store.disconnectService();
        }
    }

    public interface SHealthConnectionListener {
        void onConnectedtoShealth();

        void onDisconnectedShealth();

        void onPermissionSuccess();
    }
}
