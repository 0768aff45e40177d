/*
 * Two independent static helpers: one downloads and decodes an image, the other masks a bitmap to
 * a centred circle.
 */
package com.dravatro.aktivocore.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtility {

    /**
     * Downloads and decodes the image at the URL; null when it cannot be read.
     */
    public static Bitmap getBitmapFromURL(String url) {
        // The stream closes whether decoding returns or throws, and a malformed URL is also an
        // IOException, so it yields null too.
        try (InputStream inputStream = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Log.e("BitmapUtility", "cannot load image: " + e.getMessage());
            return null;
        }
    }

    /**
     * The largest centred circle of the bitmap, on a transparent square.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first, so SRC_IN then keeps bitmap pixels only inside it.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The offsets centre the bitmap: a 200x100 bitmap gives size 100 and is drawn at x -50, y
        // 0, keeping its middle 100 columns.
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }
}
