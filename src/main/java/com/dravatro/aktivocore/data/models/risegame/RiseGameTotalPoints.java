/*
 * Accumulated points: a total plus its breakdown into categories, each with its own points, icon
 * and text.
 */
package com.dravatro.aktivocore.data.models.risegame;

import java.util.List;

public class RiseGameTotalPoints {

    /**
     * Stored as given, not summed from categoryList.
     */
    private int points;

    private List<RiseGameTotalPointsCategory> categoryList;

    public RiseGameTotalPoints(int points, List<RiseGameTotalPointsCategory> categoryList) {
        this.points = points;
        this.categoryList = categoryList;
    }

    public int getPoints() {
        return points;
    }

    public List<RiseGameTotalPointsCategory> getCategoryList() {
        return categoryList;
    }
}
