// Stand-in for MPAndroidChart's data set: a labelled list of entries with their colours and value text.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private static final ValueFormatter PLAIN = new ValueFormatter() {};
    private final List<E> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;

    public DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        // The library's default colour is rgb(140, 234, 255) instead.
        colors.add(Color.rgb(66, 133, 244));
    }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public E getEntryForIndex(int index) { return entries.get(index); }
    public int getEntryIndex(E e) { return entries.indexOf(e); }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... values) {
        colors.clear();
        for (int c : values) colors.add(c);
    }

    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    /**
     * Recomputed from the entries on each call; the library caches the set's bounds and updates
     * them through calcMinMax.
     */
    @Override public float getXMin() { float m = Float.MAX_VALUE; for (E e : entries) m = Math.min(m, e.getX()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (E e : entries) m = Math.max(m, e.getX()); return m; }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (E e : entries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (E e : entries) m = Math.max(m, e.getY()); return m; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public ValueFormatter getValueFormatter() { return valueFormatter != null ? valueFormatter : PLAIN; }
    @Override public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }

    /** Icons, the axis that scales a set and the legend's form are not drawn differently here. */
    public void setDrawIcons(boolean enabled) {}
    public void setAxisDependency(YAxis.AxisDependency dependency) {}
    public void setFormLineDashEffect(DashPathEffect effect) {}
    public void setFormSize(float size) {}
}
