/*
 * Reads the colours, border width, max, starting progress and wave period from XML. A looping
 * animator, started on attach and cancelled on detach, moves waveShift from 0 to 1 and redraws.
 * onDraw clips to the circle, turns progress/max into a water line, draws two sine waves half a
 * period apart, then draws the border. setProgressSmoothly animates progress toward a clamped
 * target, and the colour setters redraw at once.
 */
package com.selmevio.insurance.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selmevio.insurance.R;

/**
 * Circle filled with water up to progress / max, its surface two moving waves (one behind the
 * other), inside a border.
 */
public class WaveProgressBar extends View {

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * The value at which the circle is full; the water level is progress divided by this.
     */
    private final int max;
    /**
     * A float so the progress animator can move the level through fractional values.
     */
    private float progress;
    /**
     * How far the waves have moved, as a fraction 0..1 of one wave length.
     */
    private float waveShift;
    private ValueAnimator progressAnimator;
    private final ValueAnimator waveAnimator;

    public WaveProgressBar(Context context) {
        this(context, null);
    }

    public WaveProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomWaveProgressBar);
        frontPaint.setColor(a.getColor(R.styleable.CustomWaveProgressBar_front_wave_color, Color.parseColor("#4FC3F7")));
        behindPaint.setColor(a.getColor(R.styleable.CustomWaveProgressBar_behind_wave_color, Color.parseColor("#B3E5FC")));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(a.getColor(R.styleable.CustomWaveProgressBar_border_color, Color.LTGRAY));
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.CustomWaveProgressBar_border_width, dp(2)));
        max = a.getInt(R.styleable.CustomWaveProgressBar_wpg_max, 100);
        progress = a.getInt(R.styleable.CustomWaveProgressBar_wpg_progress, 0);
        int duration = a.getInt(R.styleable.CustomWaveProgressBar_wave_duration, 2000);
        a.recycle();

        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(duration);
        // Repeats forever. Each cycle jumps from 1 back to 0, which cannot be seen because a shift
        // of 1 draws the same sine as a shift of 0.
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.addUpdateListener(animation -> {
            waveShift = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public int getBehidWaveColor() {
        return behindPaint.getColor();
    }

    public void setBehidWaveColor(int color) {
        behindPaint.setColor(color);
        invalidate();
    }

    public int getFrontWaveColor() {
        return frontPaint.getColor();
    }

    public void setFrontWaveColor(int color) {
        frontPaint.setColor(color);
        invalidate();
    }

    /** Moves the water level to progress (0..max) over half a second. */
    public void setProgressSmoothly(int progress) {
        // Cancelling first stops two animators from writing progress at once. The new one starts
        // from the current, possibly half-way, level, so the water does not jump.
        if (progressAnimator != null) progressAnimator.cancel();
        // The target is clamped to 0..max, so with a max of 100, 150 animates to 100 and -5
        // animates to 0.
        progressAnimator = ValueAnimator.ofFloat(this.progress, Math.max(0, Math.min(progress, max)));
        progressAnimator.setDuration(500);
        progressAnimator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The waves move only while the view is attached.
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator from continuing to redraw a view that has left the window.
        waveAnimator.cancel();
        if (progressAnimator != null) progressAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Leaves room for the border stroke. A 200 by 300 view with a 4 px border gets radius 96,
        // centred at (100, 150).
        float radius = size / 2f - borderPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // The clip keeps the waves inside the circle. restore comes before the border is drawn, so
        // the border itself is not clipped.
        canvas.clipPath(clipPath);
        // The water line's y runs from the bottom of the circle at 0 to its top at max. With
        // progress 25 of 100 and the figures above, it is 150 + 96 - 48 = 198.
        float level = cy + radius - 2 * radius * progress / max;
        // Empty and full circles get a flat surface. Otherwise the waves rise and fall by a tenth
        // of the radius, 9.6 px at radius 96.
        float amplitude = progress <= 0 || progress >= max ? 0 : radius / 10f;
        // The back wave is drawn first and shifted half a wave length, so its crests sit under the
        // front wave's troughs and the front wave paints over it.
        drawWave(canvas, cx - radius, 2 * radius, level, amplitude, waveShift + 0.5f, behindPaint);
        drawWave(canvas, cx - radius, 2 * radius, level, amplitude, waveShift, frontPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }

    private void drawWave(Canvas canvas, float left, float width, float level, float amplitude, float shift, Paint paint) {
        wavePath.reset();
        // The path starts at the view's bottom, follows the wave across, and returns to the
        // bottom, so the filled area is the water below the surface.
        wavePath.moveTo(left, getHeight());
        // Samples every 4 px. x / width makes one full sine wave span the circle's diameter, and
        // the final lineTo covers any last part of a step short of the right edge.
        for (float x = 0; x <= width; x += 4) {
            double phase = 2 * Math.PI * (x / width + shift);
            wavePath.lineTo(left + x, level + (float) (amplitude * Math.sin(phase)));
        }
        wavePath.lineTo(left + width, getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
