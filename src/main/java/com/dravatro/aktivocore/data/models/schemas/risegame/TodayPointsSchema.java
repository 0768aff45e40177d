/*
 * Gson model for today's points: an int total that reads as 0 when missing, and the "categories"
 * list of TodayPointsCategorySchema entries, null when absent.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TodayPointsSchema {

    @SerializedName("total")
    private int total;

    @SerializedName("categories")
    private List<TodayPointsCategorySchema> todayPointCategoryList;

    public int getTotal() {
        return total;
    }

    public List<TodayPointsCategorySchema> getTodayPointCategoryList() {
        return todayPointCategoryList;
    }
}
