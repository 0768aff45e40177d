/*
 * A chart marker that shows the highlighted entry's y value after a currency string, plus a label
 * from a list. The label's index comes from the constructor, not from the entry, so every
 * highlight on this marker shows the same label.
 */
package com.selmevio.insurance.customViews;

import android.content.Context;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class CustomMarkerView extends MarkerView
{
    protected float drawingPosX, drawingPosY;
    private TextView txtMarkerValue, txtMarkerDate;
    private MPPointF mOffset;
    private List<String> allYearsList;
    private int position;

    public CustomMarkerView(Context context, int layoutResource, List<String> dataSet, int position)
    {
        super(context, layoutResource);
        txtMarkerValue = findViewById(R.id.txt_marker_value);
        txtMarkerDate = findViewById(R.id.txt_marker_date);
        this.allYearsList = dataSet;
        this.position = position;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
        // Uses the application instance for the Rs string rather than this view's context.
        txtMarkerValue.setText(ActivHealthApplication.getInstance().getString(R.string.Rs) + " " + e.getY());
        // Throws IndexOutOfBoundsException if position is outside allYearsList.
        txtMarkerDate.setText(allYearsList.get(position));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset()
    {
        // Centres the marker over the point and lifts it by its full height. Width 121 gives an x
        // offset of -60 because the halving is integer division.
        mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        return mOffset;
    }
}
