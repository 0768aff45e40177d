/*
 * Turns the AudioManager ringer mode into a lower-case string.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import android.content.Context;
import android.media.AudioManager;

/**
 * The ringer mode: "normal", "vibrate" or "silent".
 */
public class RingerModeState {

    public String getRingerMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return "silent";
            case AudioManager.RINGER_MODE_VIBRATE:
                return "vibrate";
            // Any value other than silent or vibrate, including RINGER_MODE_NORMAL, maps to
            // "normal".
            default:
                return "normal";
        }
    }
}
