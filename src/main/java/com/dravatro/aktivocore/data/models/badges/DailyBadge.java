package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

public class DailyBadge {

    @SerializedName("date")
    private String date;

    @SerializedName("badgeType")
    private String badgeType;

    public String getDate() {
        return date;
    }

    public String getBadgeType() {
        return badgeType;
    }
}
