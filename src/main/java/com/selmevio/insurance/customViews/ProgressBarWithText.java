package com.selmevio.insurance.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.selmevio.insurance.R;

/**
 * Progress bar that draws the progress value as text at the edge of the filled part.
 */
public class ProgressBarWithText extends ProgressBar {
    private final float default_text_size;
    /**
     * Text color of the progress bar's progress text. Default is black.
     */
    private int mTextColor;

    /**
     * Text size of the progress bar's progress text. Default is 10sp.
     */
    private final float mTextSize;

    /**
     * Text of the progress bar's progress text. Being modified in {@link #onDraw(Canvas)}.
     */
    private String mCurrentDrawText;

    /**
     * Paint for drawing text.
     */
    private Paint mTextPaint;

    private String textPrimary;

    /**
     * Padding between the progress edge and the progress text in pixel.
     */
    private float paddingPrimary = 10;

    private String textSecondary;

    private float paddingSecondary = 10;

    private Context mContext;
    float count;

    /**
     * Prefix of the text drawn on the progress bar.
     */
    private String mPrefix = "";

    /**
     * Suffix of the text drawn on the progress bar.
     */
    private String mSuffix = "";
    /**
     * Starting position of text drawn in progress bar
     */
    private float mDrawTextStart;

    /**
     * Baseline of text drawn in progress bar
     */
    private float mDrawTextEnd;

    /**
     * The width of text drawn in progress bar
     */
    private float mDrawTextWidth;

    public ProgressBarWithText(Context context) {
        this(context, null);
    }

    public ProgressBarWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Without this, onDraw is skipped and the text is never drawn.
        setWillNotDraw(false);
        final TypedArray attributes = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ProgressBarWithText, defStyleAttr, 0);
        // Indices 0 and 1 follow the attribute order in the ProgressBarWithText styleable.
        mTextColor = attributes.getColor(0, Color.BLACK);
        // 10sp in pixels, for example 20px at a scaledDensity of 2.
        default_text_size = sp2px(10);
        mTextSize = attributes.getDimension(1, default_text_size);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (progress != 0) {
            // Integer division that is then stored as a float. Max 100 with progress 30 gives 3,
            // and progress 60 gives 1. Progress 0 leaves the previous count in place.
            count = getMax() / progress;
        }
        invalidate();
    }

    @Override
    public void setProgress(int progress, boolean animate) {
        int previous = getProgress();
        super.setProgress(progress, animate);
        // Goes through the one-argument setProgress only when the earlier progress differs from the
        // request. That path is what recomputes count.
        if (previous != progress) {
            setProgress(progress);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty range (max 0, as in a leaderboard where nobody has steps yet) has no fill edge
        // to place the text at.
        if (getMax() == 0) return;
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(ResourcesCompat.getFont(mContext, R.font.pf_handbook_pro_bold));
        mCurrentDrawText = String.format("%d", getProgress());
        mCurrentDrawText = mPrefix + mCurrentDrawText + mSuffix;
        mDrawTextWidth = mTextPaint.measureText(mCurrentDrawText);
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(mCurrentDrawText, 0, mCurrentDrawText.length(), bounds);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Because count is a whole number, this holds once count is 2 or more, which means
        // progress is at most half of max. The text is then drawn just past the fill edge in the
        // configured color.
        if (count > 1.5) {
            mTextPaint.setColor(mTextColor);
            // Integer arithmetic: width 400, progress 25 and max 100 place the fill edge at 100px.
            mDrawTextStart = (getWidth() * getProgress() / getMax()) - density + paddingPrimary;
        } else {
            mTextPaint.setColor(Color.WHITE);
            // With a fuller bar, the text is drawn in white inside the fill, ending paddingPrimary
            // before its edge.
            mDrawTextStart = (getWidth() * getProgress() / getMax()) - density - mDrawTextWidth - paddingPrimary;
        }
        // ascent is negative, so this baseline centres the text vertically in the view.
        mDrawTextEnd = (int) ((getHeight() / 2.0f) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2.0f));
        canvas.drawText(mCurrentDrawText, mDrawTextStart, mDrawTextEnd, mTextPaint);
    }

    public float sp2px(float sp) {
        final float scale = this.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
