// Stand-in for MPAndroidChart's marker view: a layout the chart fills with refreshContent and draws over the tapped entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** The stand-in's markers need nothing of their chart. */
    public void setChartView(Chart<?> chart) {}

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) { return getOffset(); }

    /** Called before each draw with the highlighted entry, to fill the view. */
    public void refreshContent(Entry e, Highlight highlight) {}

    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
