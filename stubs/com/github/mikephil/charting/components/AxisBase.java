// Stand-in for MPAndroidChart's axis: its range (set or taken from the data), where its labels go and how they read.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter PLAIN = new ValueFormatter() {};

    public float mAxisMinimum, mAxisMaximum;
    private boolean customMinimum, customMaximum;
    private ValueFormatter valueFormatter;
    private float granularity = 1f, spaceMin, spaceMax;
    private boolean granularityEnabled, forceLabels, centerAxisLabels;
    private boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private int labelCount = 6, axisLineColor = Color.GRAY;

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { customMinimum = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { customMaximum = true; mAxisMaximum = max; }
    @Deprecated public void setAxisMinValue(float min) { setAxisMinimum(min); }

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    /**
     * No upper cap here; the library also limits the count to 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); forceLabels = force; }
    public void setCenterAxisLabels(boolean center) { centerAxisLabels = center; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    /**
     * Empty here, as nothing dashes the axis line; the library clears a dash effect set earlier.
     */
    public void disableAxisLineDashedLine() {}

    public ValueFormatter getValueFormatter() { return valueFormatter != null ? valueFormatter : PLAIN; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public float getSpaceMin() { return spaceMin; }
    public void setSpaceMin(float space) { spaceMin = space; }
    public float getSpaceMax() { return spaceMax; }
    public void setSpaceMax(float space) { spaceMax = space; }

    /** Sets the range from the data's, where the app has not fixed an end. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) mAxisMinimum = dataMin - spaceMin;
        if (!customMaximum) mAxisMaximum = dataMax + spaceMax;
        // An empty range widens upward only, so data all at 5 gives 5 to 6; the library widens
        // both ends, giving 4 to 6.
        if (mAxisMaximum <= mAxisMinimum && !customMaximum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** The values to label: labelCount of them end to end when forced, else steps of one significant digit, at least the granularity. */
    public List<Float> getLabelValues() {
        List<Float> out = new ArrayList<>();
        float min = mAxisMinimum, max = mAxisMaximum, range = max - min;
        if (!(range > 0)) return out;
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) out.add(min + i * range / (labelCount - 1));
            return out;
        }
        double step = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.floor(step / magnitude) * magnitude;
        if (granularityEnabled && step < granularity) step = granularity;
        double v = Math.ceil(min / step) * step;
        if (centerAxisLabels) v = Math.floor(min / step) * step + step / 2;
        for (; v <= max + step * 1e-4; v += step) if (v >= min - step * 1e-4) out.add((float) v);
        return out;
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }
}
