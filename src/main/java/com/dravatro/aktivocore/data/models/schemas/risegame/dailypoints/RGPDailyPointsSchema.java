/*
 * Gson model for one day's points: the date as an unparsed "pointsDate" string and an int total
 * that reads as 0 when the key is missing.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.dailypoints;

import com.google.gson.annotations.SerializedName;

public class RGPDailyPointsSchema {

    @SerializedName("pointsDate")
    private String pointsDate;

    @SerializedName("totalPoints")
    private int totalPoints;

    public String getPointsDate() {
        return pointsDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
