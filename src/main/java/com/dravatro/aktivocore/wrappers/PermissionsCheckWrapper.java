package com.dravatro.aktivocore.wrappers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Whether the device grants what a fitness sync reads: the Google Fit activity scopes and, from
 * Android Q on, the activity recognition permission.
 */
public class PermissionsCheckWrapper extends GoogleApiWrapper {

    public PermissionsCheckWrapper(Context context) {
        super(context);
    }

    public boolean hasPermissionsGranted() {
        if (!isGoogleFitActivityPermissionGranted()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
