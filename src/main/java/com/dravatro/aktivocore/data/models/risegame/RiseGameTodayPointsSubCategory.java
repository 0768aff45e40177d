/*
 * Describes one source of points within a category: its enum tag, display name and tooltip key,
 * the current value together with ready-made text for it, a cap in maxValue, and the award date as
 * a raw string. All fields come from the constructor.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameTodayPointsSubCategory {

    /**
     * Nothing here keeps currentValue within maxValue; a row with currentValue 30 and maxValue 50
     * simply holds both numbers.
     */
    private int maxValue;

    private String formulaTooltipKey;

    private String displayName;

    /**
     * Carried alongside currentValue and not derived from it, so the two change only together
     * through the constructor.
     */
    private String currentText;

    private int currentValue;

    /**
     * Kept unparsed as the raw string passed in.
     */
    private String awardedDate;

    private RiseGameTodayPointsSubCategoryEnum subCategory;

    public RiseGameTodayPointsSubCategory(int maxValue, String formulaTooltipKey, String displayName, String currentText, int currentValue, String awardedDate, RiseGameTodayPointsSubCategoryEnum subCategory) {
        this.maxValue = maxValue;
        this.formulaTooltipKey = formulaTooltipKey;
        this.displayName = displayName;
        this.currentText = currentText;
        this.currentValue = currentValue;
        this.awardedDate = awardedDate;
        this.subCategory = subCategory;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String getFormulaTooltipKey() {
        return formulaTooltipKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCurrentText() {
        return currentText;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public String getAwardedDate() {
        return awardedDate;
    }

    public RiseGameTodayPointsSubCategoryEnum getSubCategory() {
        return subCategory;
    }
}
