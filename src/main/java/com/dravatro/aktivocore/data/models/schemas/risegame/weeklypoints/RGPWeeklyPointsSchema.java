/*
 * Gson model for one week of points: start and end dates as unparsed strings, an int total and the
 * "weeklyPointCategories" list of RGPWeeklyPointsCategorySchema entries.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.weeklypoints;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RGPWeeklyPointsSchema {

    @SerializedName("weekStartDate")
    private String weekStartDate;

    @SerializedName("weekEndDate")
    private String weekEndDate;

    /**
     * Reads as 0 when missing; nothing here checks it against the sum of the category points.
     */
    @SerializedName("totalPoints")
    private int totalPoints;

    @SerializedName("weeklyPointCategories")
    private List<RGPWeeklyPointsCategorySchema> weeklyPointCategories;

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<RGPWeeklyPointsCategorySchema> getWeeklyPointCategories() {
        return weeklyPointCategories;
    }
}
