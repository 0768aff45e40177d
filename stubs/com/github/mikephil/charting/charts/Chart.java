// Stand-in for MPAndroidChart's chart view: axes, grid, legend and marker around the data a subclass draws; a tap highlights the nearest entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each onDraw lays the plot out from the paddings, offsets and label sizes, then draws axes, the
 * subclass's data, the queued value labels, the legend and the marker. Unlike the library, the
 * chart keeps no zoom or scroll state. The description is stored but never drawn, where the
 * library puts its text in the lower right corner.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final List<Runnable> values = new ArrayList<>();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private Description description = new Description();
    private T data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private Typeface noDataTypeface;
    private boolean touchEnabled = true, highlightPerTap = true, drawMarkers = true, doubleTapToZoom = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    protected float phaseX = 1f, phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Works the axes' ranges out again from the data. */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            calcXRange(xAxis, data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    protected void calcXRange(XAxis axis, float min, float max) {
        axis.calculate(min, max);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public void fitScreen() { viewPortHandler.fitScreen(); }

    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextTypeface(Typeface typeface) { noDataTypeface = typeface; }

    public float getExtraBottomOffset() { return extraBottom; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** The stand-in neither zooms nor scrolls: it always shows the whole range, and draws no border or grid background. */
    public void setPinchZoom(boolean enabled) {}
    public void setScaleEnabled(boolean enabled) {}
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public void setVisibleXRangeMaximum(float range) {}
    public void setDrawGridBackground(boolean enabled) {}
    public void setDrawBorders(boolean enabled) {}

    public void animateX(int durationMillis) { animate(durationMillis, true, false); }
    public void animateY(int durationMillis) { animate(durationMillis, false, true); }
    /**
     * Both phases run over the longer of the two durations, whereas the library animates each axis
     * over its own.
     */
    public void animateXY(int durationX, int durationY) { animate(Math.max(durationX, durationY), true, true); }

    private void animate(int durationMillis, boolean x, boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x) phaseX = phase;
            if (y) phaseY = phase;
            invalidate();
        });
        animator.start();
    }

    protected float px(float x) {
        float range = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        return content.left + (range == 0 ? 0.5f : (x - xAxis.mAxisMinimum) / range) * content.width();
    }

    /**
     * Every data set is plotted against the left axis here, whereas the library maps each set
     * against the axis it depends on.
     */
    protected float py(float y) {
        float range = axisLeft.mAxisMaximum - axisLeft.mAxisMinimum;
        return content.bottom - (range == 0 ? 0f : (y - axisLeft.mAxisMinimum) / range) * content.height();
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void text(ComponentBase c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(c.getTextColor());
        paint.setTextSize(dp(c.getTextSize()));
        paint.setTypeface(c.getTypeface());
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        text(axis);
        float w = 0f;
        for (float v : axis.getLabelValues()) w = Math.max(w, paint.measureText(axis.getFormattedLabel(v)));
        return w + dp(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            // The no-data text is always gray here, unlike the library's default colour.
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTypeface(noDataTypeface);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        text(xAxis);
        float xBand = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getFontSpacing() + dp(4) : 0f;
        text(legend);
        float legendBand = legend.isEnabled() ? (paint.getFontSpacing() + dp(legend.getYEntrySpace()))
                * (legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? data.getDataSets().size() : 1) + dp(legend.getYOffset()) : 0f;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // As in the library, the plot keeps at least 15dp at its left and right, so the first and last x labels read whole.
        content.set(getPaddingLeft() + Math.max(dp(15), dp(extraLeft) + labelWidth(axisLeft)),
                getPaddingTop() + dp(extraTop) + (top ? xBand : 0f) + dp(4),
                getWidth() - getPaddingRight() - Math.max(dp(15), dp(extraRight) + labelWidth(axisRight)),
                getHeight() - getPaddingBottom() - dp(extraBottom) - (top ? 0f : xBand) - legendBand);
        if (content.width() <= 0 || content.height() <= 0) return;

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, top);
        canvas.save();
        canvas.clipRect(content.left, content.top - dp(24), content.right, content.bottom);
        drawData(canvas);
        canvas.restore();
        // The data stays inside the plot, but its values are drawn whole, also at the plot's edge.
        for (Runnable value : values) value.run();
        values.clear();
        drawLegend(canvas);
        // Only the marker shows the tapped entry; the library also draws a highlight over it.
        if (marker != null && drawMarkers && highlight != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            IDataSet<? extends Entry> set = data.getDataSets().get(highlight.getDataSetIndex());
            if (highlight.getEntryIndex() < set.getEntryCount()) {
                Entry e = set.getEntryForIndex(highlight.getEntryIndex());
                marker.refreshContent(e, highlight);
                marker.draw(canvas, px(e.getX()), py(e.getY() * phaseY));
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        List<Float> values = axis.getLabelValues();
        paint.setStrokeWidth(1f);
        for (float v : values) {
            float y = axis == axisLeft ? py(v) : content.bottom - (v - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                // Grid lines are always light gray here, whereas the library draws them in the
                // axis's grid colour, gray by default.
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                text(axis);
                paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(v), left ? content.left - dp(3) : content.right + dp(3), y + paint.getTextSize() / 3f, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) return;
        float edge = top ? content.top : content.bottom;
        for (float v : xAxis.getLabelValues()) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                text(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float y = top ? edge - dp(4) : edge + paint.getTextSize() + dp(2);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(xAxis.getFormattedLabel(v), x, y, paint);
                canvas.restore();
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, edge, content.right, edge, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        text(legend);
        float box = paint.getTextSize(), line = paint.getFontSpacing() + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float x = right ? getWidth() - dp(legend.getXOffset()) : dp(legend.getXOffset());
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(legend.getYOffset()) + box : getHeight() - dp(legend.getYOffset()) - (vertical ? line * (data.getDataSets().size() - 1) : 0f);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float w = box + dp(4) + paint.measureText(label);
            float left = right ? x - w : x;
            paint.setColor(set.getColor());
            canvas.drawRect(left, y - box, left + box, y, paint);
            paint.setColor(legend.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, left + box + dp(4), y, paint);
            if (vertical) y += line;
            else x = right ? x - w - dp(8) : x + w + dp(8);
        }
    }

    /** Draws the value of entry e of set above (or, inside a bar, below) the given top, once the data is drawn. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y, boolean above) {
        values.add(() -> {
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTypeface(null);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, above ? y - dp(3) : y + paint.getTextSize() + dp(2), paint);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTap && data.isHighlightEnabled()) {
                Highlight h = nearest(event.getX());
                highlight = h != null && highlight != null && h.getDataSetIndex() == highlight.getDataSetIndex()
                        && h.getEntryIndex() == highlight.getEntryIndex() ? null : h;
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Only horizontal distance counts, ties go to the first entry found, and no tap is too far;
     * the library also weighs vertical distance and ignores taps beyond a maximum highlight
     * distance.
     */
    private Highlight nearest(float touchX) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                Entry e = sets.get(s).getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(s, i);
                }
            }
        }
        return best;
    }
}
