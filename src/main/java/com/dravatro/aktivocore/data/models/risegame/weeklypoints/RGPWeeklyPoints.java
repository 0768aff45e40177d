/*
 * Points for one week: the week's start and end as raw date strings, the total, and the breakdown
 * into typed categories. The total is supplied by the caller and not summed from the categories
 * here.
 */
package com.dravatro.aktivocore.data.models.risegame.weeklypoints;

import java.util.List;

public class RGPWeeklyPoints {

    private String weekStartDate;

    private String weekEndDate;

    private int totalPoints;

    /**
     * Kept as the same list reference the constructor was given.
     */
    private List<RGPWeeklyPointsCategory> categories;

    public RGPWeeklyPoints(String weekStartDate, String weekEndDate, int totalPoints, List<RGPWeeklyPointsCategory> categories) {
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.totalPoints = totalPoints;
        this.categories = categories;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<RGPWeeklyPointsCategory> getCategories() {
        return categories;
    }
}
