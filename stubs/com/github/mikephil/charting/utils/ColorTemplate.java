// Stand-in for MPAndroidChart's colour lists.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {}

    /**
     * Five colours as in MPAndroidChart's list, but other shades.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(230, 80, 60), Color.rgb(245, 170, 40), Color.rgb(250, 220, 60),
            Color.rgb(90, 180, 90), Color.rgb(60, 130, 210)
    };
}
