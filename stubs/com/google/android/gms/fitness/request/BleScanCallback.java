// Stand-in for Google Fit's BleScanCallback (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.BleDevice;

public abstract class BleScanCallback {
    public abstract void onDeviceFound(BleDevice device);

    public abstract void onScanStopped();
}
