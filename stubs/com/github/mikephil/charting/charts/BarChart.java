// Stand-in for MPAndroidChart's bar chart: each entry a solid bar from zero, in its set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean fitBars, drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() { return getData(); }

    public boolean isFitBars() { return fitBars; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    /** No shadow is drawn behind the bars. */
    public void setDrawBarShadow(boolean enabled) {}

    /** With fitBars the whole of the outer bars shows. */
    @Override
    protected void calcXRange(XAxis axis, float min, float max) {
        float half = fitBars ? getData().getBarWidth() / 2f : 0f;
        axis.calculate(min - half, max + half);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getEntryForIndex(i);
                // With values above the bar, a negative bar's value sits over the zero line,
                // whereas the library puts it past the bar's lower end.
                float y = e.getY() * phaseY, top = py(Math.max(y, 0f)), bottom = py(Math.min(y, 0f));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, paint);
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e, px(e.getX()), top, drawValueAboveBar);
            }
        }
    }
}
