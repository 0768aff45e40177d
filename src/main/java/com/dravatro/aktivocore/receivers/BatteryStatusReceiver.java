package com.dravatro.aktivocore.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

/**
 * Registered by ExtraSensoryService for ACTION_BATTERY_CHANGED. The service reads the battery
 * from the sticky intent that the registration returns; this receiver only logs the changes.
 */
public class BatteryStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BatteryStatusReceiver", "battery level: " + intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
    }
}
