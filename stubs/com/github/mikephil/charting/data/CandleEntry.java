// Stand-in for MPAndroidChart's candle entry: a point with its high and low, its y halfway between.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    public float getHigh() { return high; }
}
