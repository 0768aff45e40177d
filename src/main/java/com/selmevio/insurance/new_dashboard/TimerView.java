/*
 * Draws a circular countdown indicator: a red full ring, a white arc over it, and a small white
 * dot at that arc's end, all sized from the view's padded bounds. A repeating linear animator
 * drives a value from 1 to 0 and requests a redraw on every frame. The animator starts when the
 * view is attached to a window and is cancelled when it is detached. Calling start cancels a
 * running animator before creating a new one.
 */
package com.selmevio.insurance.new_dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

public class TimerView extends View {
    /**
     * Red ring, white arc and filled white dot paints; ini creates them once and every draw reuses
     * them.
     */
    private Paint DefaultPaint, ProgressPaint, indicatorPaint;

    float stratAngel = 270f;
    /**
     * Latest animated value, moving from 1.0 to 0.0 in each cycle; set to 0 when a running
     * animation is stopped.
     */
    private float mProgressValue;

    /**
     * Stroke width in pixels, shared by both arc paints.
     */
    private int strokeWidth = 10;
    private ValueAnimator mTimerAnimator;


    public TimerView(Context context) {
        super(context);
        ini();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    /**
     * Every constructor calls this, so the paints exist before the first onDraw.
     */
    void ini() {
        // Paint for Default...
        DefaultPaint = new Paint();
        DefaultPaint.setAntiAlias(true);
        DefaultPaint.setStyle(Paint.Style.STROKE);
        DefaultPaint.setStrokeWidth(strokeWidth);
        DefaultPaint.setColor(Color.parseColor("#CA2F38"));

        // Paint for Progress
        ProgressPaint = new Paint();
        ProgressPaint.setAntiAlias(true);
        ProgressPaint.setStyle(Paint.Style.STROKE);
        ProgressPaint.setStrokeWidth(strokeWidth);
        ProgressPaint.setColor(Color.WHITE);

        // Paint for round indicator
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The integer halves are computed before the float cast, then the smaller one is halved
        // again, giving a quarter of the smaller padded side; e.g. 400x300 with no padding gives
        // min(200, 150) / 2 = 75.
        float radius = (float) Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / 2, (getHeight() - getPaddingTop() - getPaddingBottom()) / 2) / 2;
        // Offsetting by padding plus radius anchors the circle at the top-left of the padded area,
        // e.g. center (75, 75) for the example above.
        PointF center = new PointF(getPaddingLeft() + radius, getPaddingTop() + radius);
        // Both arcs use this square: the ring sweeps 360 degrees, and the white arc sweeps 200
        // degrees clockwise from 270 (the top), ending at 470, which is 110 degrees. The 12-pixel
        // dot is placed at that same angle.
        RectF rectF = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        // draw circle
        canvas.drawArc(rectF, 180, 360, false, DefaultPaint);

        // draw progress
        canvas.drawArc(rectF, 270, 200, false, ProgressPaint);

        // draw indicator
        canvas.drawCircle(center.x + radius * (float) Math.cos(Math.toRadians(470)), center.y + radius * (float) Math.sin(Math.toRadians(470)), 12, indicatorPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void start(int totalDurationInSeconds) {
        stop();
        // Each cycle counts down from 1.0 to 0.0.
        mTimerAnimator = ValueAnimator.ofFloat(1.0f, 0.00f);
        // Seconds become the cycle length in milliseconds, e.g. 5 gives 5000 ms.
        mTimerAnimator.setDuration(TimeUnit.SECONDS.toMillis(totalDurationInSeconds));
        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgressValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // With the default restart mode, each repeat begins again from 1.0.
        mTimerAnimator.setRepeatCount(Integer.MAX_VALUE);
        mTimerAnimator.start();

    }

    public void stop() {
        // Only a running animator is cancelled and cleared; otherwise nothing changes.
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            mTimerAnimator.cancel();
            mTimerAnimator = null;
            mProgressValue = 0.00f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts a fixed 5-second cycle.
        start(5);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before super keeps the animator from invalidating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

}
