// Stand-in for daasuu BubbleLayout: a FrameLayout drawn as a plain white speech bubble with its arrow below.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library, layout attributes are ignored: the bubble is white with an 8dp corner radius
 * and an 8dp arrow centred below.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrow = 8 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight() - arrow, r = arrow;
        path.reset();
        path.addRoundRect(0, 0, w, h, r, r, Path.Direction.CW);
        path.moveTo(w / 2 - arrow, h);
        path.lineTo(w / 2, h + arrow);
        path.lineTo(w / 2 + arrow, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
