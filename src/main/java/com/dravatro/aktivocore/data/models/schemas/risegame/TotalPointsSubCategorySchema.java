/*
 * Gson model for one sub-category of points: display name, type, an int value, an enabled flag and
 * an awarded date; only Gson fills it.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;

public class TotalPointsSubCategorySchema {

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private int value;

    /**
     * Primitive, so a missing key reads as false; awardedDate below stays an unparsed string.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("awardedDate")
    private String awardedDate;

    public String getDisplayName() {
        return displayName;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAwardedDate() {
        return awardedDate;
    }
}
