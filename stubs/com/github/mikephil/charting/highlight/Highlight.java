// Stand-in for MPAndroidChart's highlight: the entry a tap picked, by its data set and index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int dataSetIndex, entryIndex;

    public Highlight(int dataSetIndex, int entryIndex) {
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }

    public int getDataSetIndex() { return dataSetIndex; }
    public int getEntryIndex() { return entryIndex; }
}
