/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur over one or more passes, and returns
 * that same bitmap. The caller owns the RenderScript context; each blur call creates and destroys
 * its own allocations and script.
 */
package com.selmevio.insurance.Wellness;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public class RSBlurProcessor {
    /**
     * ScriptIntrinsicBlur accepts radii up to 25, so larger requests are clamped here rather than
     * rejected by setRadius.
     */
    private static final int MAX_RADIUS = 25;
    private static final boolean IS_BLUR_SUPPORTED;

    static {
        IS_BLUR_SUPPORTED = true;
    }

    private RenderScript rs;

    public RSBlurProcessor(RenderScript rs) {
        this.rs = rs;
    }

    public Bitmap blur(Bitmap bitmapOriginal, float radius, int repeat) {
        if (!IS_BLUR_SUPPORTED) {
            return null;
        }
        if (radius > MAX_RADIUS) {
            radius = MAX_RADIUS;
        }
        int width = bitmapOriginal.getWidth();
        int height = bitmapOriginal.getHeight();
        // Both allocations match the bitmap's width and height as RGBA_8888, which copyFrom and
        // copyTo expect of an ARGB_8888 bitmap.
        final Type.Builder builder = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        final Type type = builder.setMipmaps(false).create();
        final Allocation input = Allocation.createTyped(rs, type);
        final Allocation output = Allocation.createTyped(rs, type);
        final ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(radius);
        input.copyFrom(bitmapOriginal);
        Allocation src = input;
        Allocation dst = output;
        blur.setInput(src);
        // Input and output alternate between two allocations, so each pass blurs the previous
        // result. The total is repeat + 1 passes, and repeat ≤ 0 still gives one pass.
        blur.forEach(dst);
        for (int i = 0 ; i < repeat ; i++) {
            Allocation tmp = src;
            src = dst;
            dst = tmp;
            blur.setInput(src);
            blur.forEach(dst);
        }
        dst.copyTo(bitmapOriginal);
        // The allocations and the script are released on each call, but the shared RenderScript
        // context is left for the caller.
        input.destroy();
        output.destroy();
        blur.destroy();
        return bitmapOriginal;
    }
}
