// Stand-in for MPAndroidChart's index formatter: the label at the value's nearest whole index, or "".
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter() {
        labels = new ArrayList<>();
    }

    public IndexAxisValueFormatter(String[] values) {
        labels = Arrays.asList(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        labels = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // Here 1.6 yields label 2; the library yields "" for 1.6.
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
