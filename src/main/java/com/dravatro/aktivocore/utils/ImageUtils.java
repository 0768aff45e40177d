package com.dravatro.aktivocore.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class ImageUtils {

    /**
     * Paints a (vector) drawable in one colour, keeping its shape.
     */
    public static void setColorToSvg(int color, Drawable drawable) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
