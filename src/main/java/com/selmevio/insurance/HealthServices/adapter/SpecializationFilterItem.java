package com.selmevio.insurance.HealthServices.adapter;

/**
 * A row of the specialisation filter: the specialisation's name and whether it is ticked.
 */
public class SpecializationFilterItem {

    private final String name;
    private final boolean selected;

    public SpecializationFilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
