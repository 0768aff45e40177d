/*
 * Gson model for one category of weekly points: point type, display name, icon link and an int
 * points value.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.weeklypoints;

import com.google.gson.annotations.SerializedName;

public class RGPWeeklyPointsCategorySchema {

    @SerializedName("pointType")
    private String pointType;

    @SerializedName("displayName")
    private String displayName;

    /**
     * Primitive, so a missing "points" key reads as 0.
     */
    @SerializedName("points")
    private int points;

    @SerializedName("iconUrl")
    private String iconUrl;

    public String getPointType() {
        return pointType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPoints() {
        return points;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
