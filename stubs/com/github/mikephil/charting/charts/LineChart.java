// Stand-in for MPAndroidChart's line chart: straight lines through each set's points, filled below where asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (shown == 0) continue;
            path.reset();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(px(e.getX()), py(e.getY() * phaseY));
                else path.lineTo(px(e.getX()), py(e.getY() * phaseY));
            }
            if (set.isDrawFilledEnabled()) {
                canvas.save();
                Path fill = new Path(path);
                fill.lineTo(px(set.getEntryForIndex(shown - 1).getX()), content.bottom);
                fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
                fill.close();
                canvas.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                } else {
                    // Fills with the set's line colour, its alpha masked to at most 0x55; the
                    // library uses a separate fill colour and fill alpha.
                    canvas.drawColor(set.getColor() & 0x55FFFFFF);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(2));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                // Dots are always 3 dp here; the library lets a set turn them off or resize them.
                canvas.drawCircle(px(e.getX()), py(e.getY() * phaseY), dp(3), paint);
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e, px(e.getX()), py(e.getY() * phaseY), true);
                paint.setColor(set.getColor());
            }
        }
    }
}
