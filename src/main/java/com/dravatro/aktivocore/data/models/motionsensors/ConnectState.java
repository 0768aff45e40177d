/*
 * Works out the active network's transport as a string on each call to getConnectState, using the
 * Context given to the constructor.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's network connection: "wifi", "cellular", "other" or "none".
 */
public class ConnectState {

    private final Context context;

    public ConnectState(Context context) {
        this.context = context;
    }

    public String getConnectState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If no ConnectivityManager is available, or it reports no capabilities, the result is
        // "none".
        NetworkCapabilities capabilities = connectivityManager == null ? null
                : connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }
}
