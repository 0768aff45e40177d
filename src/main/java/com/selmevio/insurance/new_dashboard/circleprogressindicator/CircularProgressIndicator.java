/*
 * Draws a progress ring as a custom View. It draws a background circle, an arc sized by how much
 * of maxProgress is reached, an optional dot where the arc ends, and the formatted progress in the
 * centre. Paints, start angle, direction and text pattern are read once from XML attributes in the
 * constructor. The two progress setters only store a value and call invalidate, so onDraw
 * recomputes all geometry from the view's current size and padding on every frame.
 */
package com.selmevio.insurance.new_dashboard.circleprogressindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selmevio.insurance.R;

/**
 * Ring that fills clockwise from startAngle by currentProgress / maxProgress, with a dot at the end
 * of the arc and the progress as text in the middle.
 */
public class CircularProgressIndicator extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    private double maxProgress = 100;
    private double currentProgress = 0;
    private int startAngle = 270;
    private boolean clockwise = true;
    private boolean drawDot = true;
    private float dotWidth;
    private String formattingPattern = "%.0f";

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressIndicator);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_progressColor, Color.parseColor("#3F51B5")));
        progressPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressIndicator_progressStrokeWidth, dp(8)));
        progressPaint.setStrokeCap(a.getInt(R.styleable.CircularProgressIndicator_progressCap, 0) == 0 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // With fillBackground the background circle is filled as well as stroked, giving a solid
        // disc behind the arc.
        backgroundPaint.setStyle(a.getBoolean(R.styleable.CircularProgressIndicator_fillBackground, false) ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_progressBackgroundColor, Color.parseColor("#E0E0E0")));
        // Background stroke, dot width and the dot and text colours fall back to the progress
        // paint's values, so the progress attributes alone style all of them.
        backgroundPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressIndicator_progressBackgroundStrokeWidth, progressPaint.getStrokeWidth()));
        dotPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_dotColor, progressPaint.getColor()));
        dotWidth = a.getDimension(R.styleable.CircularProgressIndicator_dotWidth, progressPaint.getStrokeWidth());
        drawDot = a.getBoolean(R.styleable.CircularProgressIndicator_drawDot, true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_textColor, progressPaint.getColor()));
        textPaint.setTextSize(a.getDimension(R.styleable.CircularProgressIndicator_textSize, dp(24)));
        startAngle = a.getInt(R.styleable.CircularProgressIndicator_startAngle, 270);
        // Direction value 0 means clockwise; any other value makes onDraw negate the sweep.
        clockwise = a.getInt(R.styleable.CircularProgressIndicator_direction, 0) == 0;
        String pattern = a.getString(R.styleable.CircularProgressIndicator_formattingPattern);
        // The pattern is formatted with one double in onDraw, so a custom pattern needs a
        // floating-point conversion such as %.1f.
        if (pattern != null) formattingPattern = pattern;
        a.recycle();
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        // Not clamped here: the arc stops at maxProgress, but the centre text shows the raw value,
        // so 150 of 100 draws a full ring labelled 150.
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size from the parent the view asks for a 100dp square; resolveSize
        // keeps an exact spec and caps the request by an at-most one.
        int size = (int) dp(100);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by the widest of the three strokes so half a stroke on each side stays
        // inside the padding. Example: a 200 by 150 px view with no padding and stroke 8 gives
        // diameter 142, radius 71 and centre (100, 75).
        float stroke = Math.max(Math.max(progressPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()), drawDot ? dotWidth : 0);
        float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = diameter / 2f;
        circleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(circleBounds, backgroundPaint);

        // Example: current 30 of 120 gives 90 degrees, and 150 of 120 is capped to 360. A max of 0
        // or less draws no arc instead of dividing by zero.
        float sweep = maxProgress > 0 ? (float) (360 * Math.min(currentProgress, maxProgress) / maxProgress) : 0;
        if (!clockwise) sweep = -sweep;
        canvas.drawArc(circleBounds, startAngle, sweep, false, progressPaint);
        if (drawDot) {
            // Canvas angles start at 3 o'clock and grow clockwise with y pointing down, as in
            // drawArc, so the default 270 is 12 o'clock. A 90 degree sweep from there puts the dot
            // at (cx + radius, cy).
            double angle = Math.toRadians(startAngle + sweep);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), dotWidth / 2f, dotPaint);
        }
        String text = String.format(formattingPattern, currentProgress);
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically. For example, ascent -20 and descent 5 put the baseline 7.5 px below cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
