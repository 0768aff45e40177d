package com.dravatro.aktivocore.data.models.motionsensors;

import android.content.Context;
import android.provider.Settings;

/**
 * The screen brightness setting, 0 to 255, or -1 when the setting cannot be read.
 */
public class ScreenBrightness {

    private final Context context;

    public ScreenBrightness(Context context) {
        this.context = context;
    }

    public int getBrightness() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
    }
}
