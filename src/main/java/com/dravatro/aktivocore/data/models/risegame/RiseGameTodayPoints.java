/*
 * Top of the day's points: a total and the per-category breakdown, each category holding its own
 * sub-category rows.
 */
package com.dravatro.aktivocore.data.models.risegame;

import java.util.List;

public class RiseGameTodayPoints {

    /**
     * Supplied by the caller, not computed from categoryList.
     */
    private int total;

    private List<RiseGameTodayPointCategory> categoryList;

    public RiseGameTodayPoints(int total, List<RiseGameTodayPointCategory> categoryList) {
        this.total = total;
        this.categoryList = categoryList;
    }

    public int getTotal() {
        return total;
    }

    public List<RiseGameTodayPointCategory> getCategoryList() {
        return categoryList;
    }
}
