package com.dravatro.aktivocore.data.models.motionsensors;

import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the screen is "on" (the device is interactive) or "off".
 */
public class ScreenState {

    private final Context context;

    public ScreenState(Context context) {
        this.context = context;
    }

    public String getScreenState() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isInteractive() ? "on" : "off";
    }
}
