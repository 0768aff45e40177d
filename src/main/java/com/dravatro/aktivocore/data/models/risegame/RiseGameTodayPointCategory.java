/*
 * Groups the day's points under one category: its enum tag, a display name, the current value, a
 * tooltip key for the formula, and the sub-category rows that make it up. Instances are built once
 * and read through getters.
 */
package com.dravatro.aktivocore.data.models.risegame;

import java.util.List;

public class RiseGameTodayPointCategory {

    private String formulaTooltipKey;

    private String displayName;

    /**
     * Stored as passed and not summed from subCategoryList, so it matches the rows only if the
     * caller made it so.
     */
    private int currentValue;

    private List<RiseGameTodayPointsSubCategory> subCategoryList;

    private RiseGameTodayPointsCategoryEnum category;

    public RiseGameTodayPointCategory(String formulaTooltipKey, String displayName, int currentValue, List<RiseGameTodayPointsSubCategory> subCategoryList, RiseGameTodayPointsCategoryEnum category) {
        this.formulaTooltipKey = formulaTooltipKey;
        this.displayName = displayName;
        this.currentValue = currentValue;
        this.subCategoryList = subCategoryList;
        this.category = category;
    }

    public String getFormulaTooltipKey() {
        return formulaTooltipKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Returns the list the constructor received, not a copy, so changes made through it show in
     * this object.
     */
    public List<RiseGameTodayPointsSubCategory> getSubCategoryList() {
        return subCategoryList;
    }

    public RiseGameTodayPointsCategoryEnum getCategory() {
        return category;
    }
}
