// Stand-in for MPAndroidChart's y axis: its range starts at zero or below and leaves spaceTop percent above the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private float spaceTop = 10f;

    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public void setPosition(YAxisLabelPosition position) {}

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = Math.min(0f, dataMin);
        super.calculate(min, dataMax + (dataMax - min) * spaceTop / 100f);
    }
}
