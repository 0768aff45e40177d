// Stand-in for MPAndroidChart's chart data: the data sets one chart draws, and their ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends IDataSet<? extends Entry>> {
    protected final List<S> dataSets;
    private boolean highlightEnabled = true;

    protected ChartData(List<S> sets) {
        // Copies the list; the library keeps the caller's list itself.
        dataSets = new ArrayList<>(sets);
    }

    @SafeVarargs
    protected ChartData(S... sets) {
        this(Arrays.asList(sets));
    }

    public List<S> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int n = 0;
        for (S s : dataSets) n += s.getEntryCount();
        return n;
    }

    /**
     * Recomputed each call; the library caches these until notifyDataChanged.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (S s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (S s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (S s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (S s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m; }

    public void setDrawValues(boolean enabled) { for (S s : dataSets) s.setDrawValues(enabled); }
    public void setValueFormatter(ValueFormatter formatter) { for (S s : dataSets) s.setValueFormatter(formatter); }
    public void setValueTextColor(int color) { for (S s : dataSets) s.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (S s : dataSets) s.setValueTextSize(size); }

    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void clearValues() { dataSets.clear(); }
}
