/*
 * Formats chart values as whole minutes below 60, otherwise as hours.
 */
package com.selmevio.insurance.new_dashboard.my_health;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class MyValueFormatter extends IndexAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value < 60) {
            return ((int) value) + " min";
        } else {
            // Keeps two decimals, e.g. 90 becomes 1.5 hour.
            return Math.round((value / 60) * 100.0) / 100.00 + " hour";
        }
    }
}
