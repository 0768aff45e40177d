/*
 * An ImageView that lets the platform measure it normally, then keeps the measured width and
 * replaces the height with one derived from it.
 */
package com.selmevio.insurance.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure must run first so getMeasuredWidth holds this pass's width; its height
        // is then discarded, so heightMeasureSpec never limits the final height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Set the height to 16:9 (widescreen) while maintaining the original width
        int width = getMeasuredWidth();
        // A width of 1080 gives 607.5, which Math.round turns into 608.
        setMeasuredDimension(width, Math.round(width * 0.5625f));
    }

}
