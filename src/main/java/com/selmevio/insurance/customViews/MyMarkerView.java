/*
 * A chart marker with one TextView that labels the highlighted value as steps or calories. The
 * constructor stores the type string and finds the TextView. refreshContent is called on each
 * redraw: it reads the high value from candle entries and the y value from all other entries, then
 * appends a unit chosen from the type. getOffset places the marker centred above the point.
 */
package com.selmevio.insurance.customViews;

import android.content.Context;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Custom implementation of the MarkerView.
 */
public class MyMarkerView extends MarkerView
{
    private TextView tvContent;
    private String path;

    public MyMarkerView(Context context, int layoutResource, String type )
    {
        super(context, layoutResource);
        // type must not be null, or refreshContent throws when it calls equalsIgnoreCase.
        this.path = type;
        // this markerview only displays a textview
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
        super.refreshContent(e, highlight);

        // Candle entries carry several values, and only the high one is shown.
        if (e instanceof CandleEntry)
        {
            CandleEntry ce = (CandleEntry) e;
            // The match ignores case, so "Steps" also selects steps. Any other type, including an
            // empty string, is labelled calories.
            if (path.equalsIgnoreCase("steps"))
            {
                // Formats with zero decimal digits and no thousands separator.
                tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, false) + " steps");
            }
            else
            {
                tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, false) + " calories");
            }
        }
        else
        {
            if (path.equalsIgnoreCase("steps"))
            {
                tvContent.setText(Utils.formatNumber(e.getY(), 0, false) + " steps");
            }
            else
            {
                tvContent.setText(Utils.formatNumber(e.getY(), 0, false) + " calories");
            }
        }
    }


    @Override
    public MPPointF getOffset()
    {
        // A 100 by 40 marker gets offset (-50, -40), so it sits centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
